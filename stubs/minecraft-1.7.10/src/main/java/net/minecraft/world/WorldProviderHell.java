// Stand-in for the host (Minecraft 1.7.10 + Forge): the Nether's provider.
package net.minecraft.world;

import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.ChunkProviderHell;

public class WorldProviderHell extends WorldProvider
{
    @Override
    public IChunkProvider func_76555_c()
    {
        return new ChunkProviderHell(field_76579_a, field_76579_a.func_72905_C());
    }
}
