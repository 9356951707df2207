// Stand-in for the host (Minecraft 1.7.10 + Forge): what the host asks of a world's chunk generator.
package net.minecraft.world.chunk;

public interface IChunkProvider
{
    /** Makes the chunk at chunk coordinates. */
    Chunk func_73154_d(int chunkX, int chunkZ);

    /** Adds the features of the chunk at chunk coordinates, once its blocks exist. */
    void func_73153_a(IChunkProvider provider, int chunkX, int chunkZ);
}
