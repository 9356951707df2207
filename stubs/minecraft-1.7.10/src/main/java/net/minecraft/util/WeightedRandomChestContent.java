// Stand-in for the host (Minecraft 1.7.10 + Forge): loot entries that fill a chest, each picked by its weight.
package net.minecraft.util;

import java.util.Random;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityChest;

public class WeightedRandomChestContent
{
    /** The item and damage of what is put in. */
    public final ItemStack field_76297_b;
    private final int minCount;
    private final int maxCount;
    /** Weight. */
    public final int field_76292_a;

    public WeightedRandomChestContent(Item item, int damage, int minCount, int maxCount, int weight)
    {
        this.field_76297_b = new ItemStack(item, 1, damage);
        this.minCount = minCount;
        this.maxCount = maxCount;
        this.field_76292_a = weight;
    }

    /** Puts count picks into random slots of the chest; an entry is picked with chance weight / total weight. */
    public static void func_76293_a(Random random, WeightedRandomChestContent[] contents, TileEntityChest chest, int count)
    {
        int totalWeight = 0;
        for (WeightedRandomChestContent content : contents)
            totalWeight += content.field_76292_a;
        for (int i = 0; i < count; i++)
        {
            int roll = random.nextInt(totalWeight);
            WeightedRandomChestContent picked = contents[0];
            for (WeightedRandomChestContent content : contents)
            {
                picked = content;
                roll -= content.field_76292_a;
                if (roll < 0) break;
            }
            ItemStack stack = picked.field_76297_b.func_77946_l();
            stack.field_77994_a = picked.minCount + random.nextInt(picked.maxCount - picked.minCount + 1);
            chest.func_70299_a(random.nextInt(chest.func_70302_i_()), stack);
        }
    }
}
