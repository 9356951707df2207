// Stand-in for the host (Minecraft 1.10.2 + Forge): the item of a block.
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemBlock extends Item {
    private final Block block;

    public ItemBlock(Block block) {
        this.block = block;
        if (block.getRegistryName() != null) setRegistryName(block.getRegistryName().toString());
    }

    public Block getBlock() { return block; }
}
