// Stand-in for the host (Minecraft 1.10.2 + Forge): a count of one item.
package net.minecraft.item;

import net.minecraft.block.Block;

public final class ItemStack {
    private final Item item;
    private final int count;

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public ItemStack(Block block, int count) {
        this(Item.func_150898_a(block), count);
    }

    public ItemStack(Block block) {
        this(block, 1);
    }

    public Item getItem() { return item; }

    public int getCount() { return count; }

    /**
     * The host prints count, "x", unlocalized name, "@" and damage instead.
     */
    @Override
    public String toString() { return count + " " + item; }
}
