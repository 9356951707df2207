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
        // Seed and mapFeatures are ignored, unlike the host, whose generator seeds its noise
        // terrain and uses the flag for structures.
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
        Block[] blocks = new Block[65536];
        for (int column = 0; column < 256; column++)
        {
            blocks[column << 8] = Blocks.field_150357_h;
            for (int y = 1; y < height - 1; y++)
                blocks[column << 8 | y] = filler;
            blocks[column << 8 | height - 1] = top;
        }
        return new Chunk(world, blocks, chunkX, chunkZ);
    }

    /**
     * Does nothing here, unlike the host, which adds ores, plants and structures.
     */
    @Override
    public void func_73153_a(IChunkProvider provider, int chunkX, int chunkZ) {}
}
