// Stand-in for the host (Minecraft 1.10.2 + Forge): a 16x256x16 column of blocks with its biomes, tile entities and entities.
package net.minecraft.world.chunk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Chunk {
    public final int x;
    public final int z;
    private final World world;
    private final ChunkPrimer blocks;
    private final byte[] biomes = new byte[256];
    private final int[] heights = new int[256];
    private final Map<BlockPos, TileEntity> tileEntities = new LinkedHashMap<BlockPos, TileEntity>();
    private final List<Entity> entities = new ArrayList<Entity>();

    public Chunk(World world, ChunkPrimer primer, int x, int z) {
        this.world = world;
        this.blocks = primer;
        this.x = x;
        this.z = z;
        Arrays.fill(biomes, (byte) -1);
        func_76603_b();
    }

    public World getWorld() { return world; }

    public IBlockState getBlockState(int localX, int y, int localZ) {
        return blocks.getBlockState(localX, y, localZ);
    }

    public void setBlockState(int localX, int y, int localZ, IBlockState state) {
        blocks.func_177855_a(localX, y, localZ, state);
        int column = localZ << 4 | localX;
        if (y >= heights[column] - 1) heights[column] = computeHeight(localX, localZ);
    }

    /** One above the top block that is not air, 0 for an empty column. */
    public int getHeight(int localX, int localZ) {
        return heights[localZ << 4 | localX];
    }

    private int computeHeight(int localX, int localZ) {
        for (int y = 255; y >= 0; y--) {
            IBlockState state = blocks.states[ChunkPrimer.index(localX, y, localZ)];
            if (state != null && state.func_185904_a() != Material.field_151579_a) return y + 1;
        }
        return 0;
    }

    public byte[] getBiomeArray() { return biomes; }

    public void func_76616_a(byte[] biomeArray) {
        System.arraycopy(biomeArray, 0, biomes, 0, biomes.length);
    }

    public void func_150813_a(TileEntity tileEntity) {
        tileEntities.put(tileEntity.func_174877_v(), tileEntity);
    }

    public Map<BlockPos, TileEntity> getTileEntityMap() { return tileEntities; }

    public void func_76612_a(Entity entity) {
        entities.add(entity);
    }

    public List<Entity> getEntities() { return entities; }

    /** Works out the height of every column; this host keeps no light values. */
    public void func_76603_b() {
        for (int lx = 0; lx < 16; lx++)
            for (int lz = 0; lz < 16; lz++) heights[lz << 4 | lx] = computeHeight(lx, lz);
    }

    /** This host keeps no light values, so there are no relight checks to reset. */
    public void func_76613_n() {
    }
}
