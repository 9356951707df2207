// Stand-in for the host (Minecraft 1.7.10 + Forge): the host's own End generator, flat end stone.
package net.minecraft.world.gen;

import net.minecraft.init.Blocks;
import net.minecraft.world.World;

public class ChunkProviderEnd extends ChunkProviderGenerate
{
    public ChunkProviderEnd(World world, long seed)
    {
        super(world, Blocks.field_150377_bs, Blocks.field_150377_bs, 48);
    }
}
