// Stand-in for the host (Minecraft 1.7.10 + Forge): one plant block with metadata placed where there is room.
package net.minecraft.world.gen.feature;

import net.minecraft.block.Block;

public class WorldGenTallGrass extends WorldGenFlowers
{
    public WorldGenTallGrass(Block block, int metadata)
    {
        super(block, metadata);
    }
}
