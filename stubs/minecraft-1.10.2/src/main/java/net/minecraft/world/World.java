// Stand-in for the host (Minecraft 1.10.2 + Forge): a world that keeps its chunks in a map and has a missing one made by its chunk generator.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.init.Biomes;
import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.IChunkGenerator;
import net.minecraft.world.storage.WorldInfo;

public abstract class World implements IBlockAccess {
    public final WorldProvider provider;
    public final Random rand = new Random();
    public final List<Entity> loadedEntityList = new ArrayList<Entity>();
    protected final WorldInfo worldInfo;
    private final Map<Long, Chunk> chunks = new HashMap<Long, Chunk>();
    private IChunkGenerator chunkGenerator;

    protected World(WorldInfo worldInfo, WorldProvider provider) {
        this.worldInfo = worldInfo;
        this.provider = provider;
        provider.registerWorld(this);
    }

    /** Made by the provider when first needed, so every world of the server exists by then. */
    public IChunkGenerator getChunkGenerator() {
        if (chunkGenerator == null) chunkGenerator = provider.func_186060_c();
        return chunkGenerator;
    }

    public boolean isChunkLoaded(int chunkX, int chunkZ) {
        return chunks.containsKey(key(chunkX, chunkZ));
    }

    public Chunk getChunkFromChunkCoords(int chunkX, int chunkZ) {
        Chunk chunk = chunks.get(key(chunkX, chunkZ));
        if (chunk == null) {
            chunk = getChunkGenerator().func_185932_a(chunkX, chunkZ);
            chunks.put(key(chunkX, chunkZ), chunk);
            loadedEntityList.addAll(chunk.getEntities());
        }
        return chunk;
    }

    public List<Chunk> getLoadedChunks() { return new ArrayList<Chunk>(chunks.values()); }

    private static long key(int chunkX, int chunkZ) {
        return (long) chunkX << 32 | (chunkZ & 0xffffffffL);
    }

    private Chunk chunkAt(BlockPos pos) {
        return getChunkFromChunkCoords(pos.func_177958_n() >> 4, pos.func_177952_p() >> 4);
    }

    @Override
    public IBlockState func_180495_p(BlockPos pos) {
        if (pos.func_177956_o() < 0 || pos.func_177956_o() > 255) return Blocks.field_150350_a.func_176223_P();
        return chunkAt(pos).getBlockState(pos.func_177958_n() & 15, pos.func_177956_o(), pos.func_177952_p() & 15);
    }

    public boolean func_175656_a(BlockPos pos, IBlockState state) {
        if (pos.func_177956_o() < 0 || pos.func_177956_o() > 255) return false;
        // Only stores the state: no neighbour updates, lighting or client notice, unlike
        // Minecraft.
        chunkAt(pos).setBlockState(pos.func_177958_n() & 15, pos.func_177956_o(), pos.func_177952_p() & 15, state);
        return true;
    }

    public boolean func_175623_d(BlockPos pos) {
        return func_180495_p(pos).func_185904_a() == Material.field_151579_a;
    }

    /** The position above the top block of the column that is not air. */
    public BlockPos func_175645_m(BlockPos pos) {
        // A missing chunk is generated to read its height; Minecraft gives 0 for a column whose
        // chunk is not loaded.
        return new BlockPos(pos.func_177958_n(), chunkAt(pos).getHeight(pos.func_177958_n() & 15, pos.func_177952_p() & 15), pos.func_177952_p());
    }

    /** The position above the top block of the column that is solid or liquid; leaves and foliage are looked through. */
    public BlockPos func_175672_r(BlockPos pos) {
        BlockPos at = func_175645_m(pos).func_177977_b();
        for (; at.func_177956_o() >= 0; at = at.func_177977_b()) {
            Material material = func_180495_p(at).func_185904_a();
            // Liquid also stops the search here; Minecraft stops only at blocks that block
            // movement, so it sinks through water.
            if ((material.blocksMovement() || material.isLiquid()) && material != Material.LEAVES
                    && !func_180495_p(at).func_177230_c().isFoliage(this, at)) break;
        }
        return at.up();
    }

    public Biome func_180494_b(BlockPos pos) {
        int id = chunkAt(pos).getBiomeArray()[(pos.func_177952_p() & 15) << 4 | (pos.func_177958_n() & 15)] & 255;
        Biome biome = Biome.getBiome(id);
        return biome != null ? biome : Biomes.field_76772_c;
    }

    public boolean func_72838_d(Entity entity) {
        // Always succeeds, generating a missing chunk; Minecraft returns false for an entity whose
        // chunk is not loaded.
        chunkAt(entity.func_180425_c()).func_76612_a(entity);
        loadedEntityList.add(entity);
        return true;
    }

    public long func_72905_C() { return worldInfo.getSeed(); }

    public WorldInfo func_72912_H() { return worldInfo; }

    public WorldType func_175624_G() { return worldInfo.getTerrainType(); }

    public abstract MinecraftServer func_73046_m();

    public BlockPos func_175694_M() { return worldInfo.getSpawn(); }

    public void func_175652_B(BlockPos pos) {
        worldInfo.func_176143_a(pos);
    }
}
