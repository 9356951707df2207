// Stand-in for the host (Minecraft 1.7.10 + Forge): the End's provider.
package net.minecraft.world;

import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.ChunkProviderEnd;

public class WorldProviderEnd extends WorldProvider
{
    @Override
    public IChunkProvider func_76555_c()
    {
        return new ChunkProviderEnd(field_76579_a, field_76579_a.func_72905_C());
    }
}
