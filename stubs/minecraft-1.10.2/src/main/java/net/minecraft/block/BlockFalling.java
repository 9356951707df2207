// Stand-in for the host (Minecraft 1.10.2 + Forge): a block that falls, such as sand.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockFalling extends Block {
    /** Set while chunks are populated, so falling blocks settle at once instead of as entities. */
    public static boolean field_149832_M;

    public BlockFalling(Material material) {
        super(material);
    }
}
