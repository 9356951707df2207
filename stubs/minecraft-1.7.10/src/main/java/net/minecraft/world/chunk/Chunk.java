// Stand-in for the host (Minecraft 1.7.10 + Forge): a 16 x 256 x 16 column of blocks with metadata and biomes.
package net.minecraft.world.chunk;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

/** Positions inside a chunk run 0-15 in x and z and 0-255 in y. */
public class Chunk
{
    /** The world. */
    public final World field_76637_e;
    /** Chunk coordinates x and z. */
    public final int field_76635_g;
    public final int field_76647_h;
    /** Whether the chunk has been populated. */
    public boolean field_76646_k;
    private final Block[] blocks = new Block[16 * 256 * 16];
    private final byte[] metadata = new byte[16 * 256 * 16];
    private final byte[] biomeArray = new byte[256];

    /** A chunk of air. */
    public Chunk(World world, int chunkX, int chunkZ)
    {
        this(world, new Block[16 * 256 * 16], chunkX, chunkZ);
    }

    /** A chunk of the given blocks, at index x << 12 | z << 8 | y; null is air. */
    public Chunk(World world, Block[] blocks, int chunkX, int chunkZ)
    {
        this.field_76637_e = world;
        this.field_76635_g = chunkX;
        this.field_76647_h = chunkZ;
        for (int i = 0; i < blocks.length; i++)
            this.blocks[i] = blocks[i] == null ? Blocks.field_150350_a : blocks[i];
    }

    private static int index(int x, int y, int z)
    {
        return x << 12 | z << 8 | y;
    }

    /** The block at a position. */
    public Block func_150810_a(int x, int y, int z)
    {
        return blocks[index(x, y, z)];
    }

    /** The metadata at a position. */
    public int func_76628_c(int x, int y, int z)
    {
        return metadata[index(x, y, z)];
    }

    /** Sets a block and its metadata. */
    public boolean func_150807_a(int x, int y, int z, Block block, int meta)
    {
        blocks[index(x, y, z)] = block;
        metadata[index(x, y, z)] = (byte)meta;
        return true;
    }

    /** The biome ids, one per column, at index z * 16 + x. */
    public byte[] func_76605_m()
    {
        return biomeArray;
    }

    /** The height just above the column's top block that is not air. */
    public int func_76611_b(int x, int z)
    {
        int y = 256;
        while (y > 0 && blocks[index(x, y - 1, z)] == Blocks.field_150350_a) y--;
        return y;
    }
}
