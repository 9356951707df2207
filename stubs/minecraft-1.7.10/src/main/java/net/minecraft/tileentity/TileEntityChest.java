// Stand-in for the host (Minecraft 1.7.10 + Forge): a chest, an inventory of 27 slots.
package net.minecraft.tileentity;

import net.minecraft.item.ItemStack;

public class TileEntityChest extends TileEntity
{
    private final ItemStack[] slots = new ItemStack[27];

    /** Number of slots. */
    public int func_70302_i_()
    {
        return slots.length;
    }

    /** The stack in a slot, or null. */
    public ItemStack func_70301_a(int slot)
    {
        return slots[slot];
    }

    /** Puts a stack into a slot, replacing what was there. */
    public void func_70299_a(int slot, ItemStack stack)
    {
        slots[slot] = stack;
    }
}
