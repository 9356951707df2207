// Stand-in for the host (Minecraft 1.10.2 + Forge): the host's plain layered generator for the worlds no mod generates.
package net.minecraft.world.gen;

import java.util.Arrays;
import java.util.List;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.ChunkPrimer;
import net.minecraft.world.chunk.IChunkGenerator;

public class ChunkProviderFlat implements IChunkGenerator {
    private final World world;
    private final Biome biome;
    private final int height;
    private final IBlockState bottom;
    private final IBlockState fill;
    private final IBlockState top;

    /** Bottom block at y 0, fill up to the top block at y height - 1, one biome everywhere. */
    public ChunkProviderFlat(World world, Biome biome, int height, IBlockState bottom, IBlockState fill, IBlockState top) {
        this.world = world;
        this.biome = biome;
        this.height = height;
        this.bottom = bottom;
        this.fill = fill;
        this.top = top;
    }

    @Override
    public Chunk func_185932_a(int chunkX, int chunkZ) {
        ChunkPrimer primer = new ChunkPrimer();
        for (int x = 0; x < 16; x++)
            for (int z = 0; z < 16; z++)
                for (int y = 0; y < height; y++) primer.func_177855_a(x, y, z, y == 0 ? bottom : y == height - 1 ? top : fill);
        Chunk chunk = new Chunk(world, primer, chunkX, chunkZ);
        byte[] biomes = new byte[256];
        Arrays.fill(biomes, (byte) Biome.func_185362_a(biome));
        chunk.func_76616_a(biomes);
        return chunk;
    }

    /**
     * Places nothing here, while the host's flat generator adds lakes, dungeons, structures and
     * biome decoration when its layer settings enable them.
     */
    @Override
    public void func_185931_b(int chunkX, int chunkZ) {
    }

    @Override
    public boolean func_185933_a(Chunk chunk, int x, int z) { return false; }

    @Override
    public List<Biome.SpawnListEntry> func_177458_a(EnumCreatureType creatureType, BlockPos pos) {
        return world.func_180494_b(pos).func_76747_a(creatureType);
    }

    /**
     * Always null here; the host finds the nearest structure its flat settings generate.
     */
    @Override
    public BlockPos func_180513_a(World worldIn, String structureName, BlockPos pos) { return null; }

    @Override
    public void func_180514_a(Chunk chunk, int x, int z) {
    }
}
