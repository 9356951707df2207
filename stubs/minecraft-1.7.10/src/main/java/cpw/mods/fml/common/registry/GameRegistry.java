// Stand-in for the host (Minecraft 1.7.10 + Forge): the block registry, shapeless recipes and the crafting lookup.
package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class GameRegistry
{
    private static final Map<String, Block> blocks = new LinkedHashMap<String, Block>();
    private static final List<ItemStack[]> shapelessRecipes = new ArrayList<ItemStack[]>();
    private static String activeModId = "minecraft";

    /** Registers the block as modid:name for the mod being loaded, with the item that stands for it. */
    public static Block registerBlock(Block block, String name)
    {
        blocks.put(activeModId + ":" + name, block);
        Item.func_150898_a(block);
        return block;
    }

    public static Block findBlock(String modId, String name)
    {
        return blocks.get(modId + ":" + name);
    }

    /** Ingredients are blocks, items or stacks; their order does not matter. */
    public static void addShapelessRecipe(ItemStack output, Object... ingredients)
    {
        ItemStack[] recipe = new ItemStack[ingredients.length + 1];
        recipe[0] = output;
        for (int i = 0; i < ingredients.length; i++)
        {
            Object o = ingredients[i];
            recipe[i + 1] = o instanceof ItemStack ? (ItemStack)o : o instanceof Item ? new ItemStack((Item)o, 1, 0) : new ItemStack((Block)o, 1);
        }
        shapelessRecipes.add(recipe);
    }

    /** The output of the first shapeless recipe whose ingredients are exactly the grid's stacks (empty slots null), else null. */
    public static ItemStack findMatchingRecipe(ItemStack... grid)
    {
        List<Item> items = new ArrayList<Item>();
        for (ItemStack stack : grid)
            if (stack != null) items.add(stack.func_77973_b());
        for (ItemStack[] recipe : shapelessRecipes)
        {
            List<Item> left = new ArrayList<Item>(items);
            boolean matches = left.size() == recipe.length - 1;
            for (ItemStack ingredient : Arrays.asList(recipe).subList(1, recipe.length))
                matches = matches && left.remove(ingredient.func_77973_b());
            if (matches) return recipe[0].func_77946_l();
        }
        return null;
    }

    public static void setActiveMod(String modId)
    {
        activeModId = modId;
    }

    /** Forgets every registered block and recipe. */
    public static void reset()
    {
        blocks.clear();
        shapelessRecipes.clear();
        activeModId = "minecraft";
    }
}
