// Stand-in for the host (Minecraft 1.7.10 + Forge): a count of one item with a damage value.
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemStack
{
    /** Stack size. */
    public int field_77994_a;
    private final Item item;
    private final int damage;

    public ItemStack(Block block, int size)
    {
        this(Item.func_150898_a(block), size, 0);
    }

    public ItemStack(Item item, int size, int damage)
    {
        this.item = item;
        this.field_77994_a = size;
        this.damage = damage;
    }

    /** The item. */
    public Item func_77973_b()
    {
        return item;
    }

    /** A copy. */
    public ItemStack func_77946_l()
    {
        return new ItemStack(item, field_77994_a, damage);
    }

    @Override
    public String toString()
    {
        return field_77994_a + " " + item;
    }
}
