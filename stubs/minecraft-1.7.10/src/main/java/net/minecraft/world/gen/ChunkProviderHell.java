// Stand-in for the host (Minecraft 1.7.10 + Forge): the host's own Nether generator, flat netherrack.
package net.minecraft.world.gen;

import net.minecraft.init.Blocks;
import net.minecraft.world.World;

public class ChunkProviderHell extends ChunkProviderGenerate
{
    public ChunkProviderHell(World world, long seed)
    {
        super(world, Blocks.field_150424_aL, Blocks.field_150424_aL, 64);
    }
}
