// Stand-in for the host (Minecraft 1.10.2 + Forge): a see-through block such as glass.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockBreakable extends Block {
    private final boolean ignoreSimilarity;

    public BlockBreakable(Material material, boolean ignoreSimilarity) {
        super(material);
        this.ignoreSimilarity = ignoreSimilarity;
    }

    public boolean ignoresSimilarity() { return ignoreSimilarity; }
}
