// Stand-in for the host (Minecraft 1.7.10 + Forge): the host's own generator, plain flat layers.
package net.minecraft.world.gen;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.IChunkProvider;

/** Bedrock at height 0, the filler above it and the top block at height - 1. */
public class ChunkProviderGenerate implements IChunkProvider
{
    private final World world;
    private final Block top;
    private final Block filler;
    private final int height;

    public ChunkProviderGenerate(World world, long seed, boolean mapFeatures)
    {
        this(world, Blocks.field_150349_c, Blocks.field_150348_b, 64);
    }

    protected ChunkProviderGenerate(World world, Block top, Block filler, int height)
    {
        this.world = world;
        this.top = top;
        this.filler = filler;
        this.height = height;
    }

    @Override
    public Chunk func_73154_d(int chunkX, int chunkZ)
    {
        Chunk chunk = new Chunk(world, chunkX, chunkZ);
        for (int x = 0; x < 16; x++)
            for (int z = 0; z < 16; z++)
            {
                chunk.func_150807_a(x, 0, z, Blocks.field_150357_h, 0);
                for (int y = 1; y < height - 1; y++)
                    chunk.func_150807_a(x, y, z, filler, 0);
                chunk.func_150807_a(x, height - 1, z, top, 0);
            }
        return chunk;
    }

    @Override
    public void func_73153_a(IChunkProvider provider, int chunkX, int chunkZ) {}
}
