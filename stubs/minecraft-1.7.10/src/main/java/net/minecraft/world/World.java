// Stand-in for the host (Minecraft 1.7.10 + Forge): a world of blocks with metadata, kept chunk by chunk.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.storage.WorldInfo;

/**
 * A chunk that is read or written before it exists is made by the provider's chunk provider.
 * Population runs only when asked for, once per chunk.
 */
public class World
{
    /** The provider. */
    public final WorldProvider field_73011_w;
    public final IChunkProvider chunkProvider;
    /** Loaded entities. */
    public final List<Entity> field_72996_f = new ArrayList<Entity>();
    private final WorldInfo worldInfo;
    private final Map<Long, Chunk> chunks = new LinkedHashMap<Long, Chunk>();
    private final Map<ChunkCoordinates, TileEntity> tileEntities = new LinkedHashMap<ChunkCoordinates, TileEntity>();
    private ChunkCoordinates spawn = new ChunkCoordinates(0, 64, 0);

    public World(WorldInfo worldInfo, WorldProvider provider)
    {
        this.worldInfo = worldInfo;
        this.field_73011_w = provider;
        provider.func_76558_a(this);
        this.chunkProvider = provider.func_76555_c();
    }

    /** The chunk at chunk coordinates, generated if it does not exist yet. */
    public Chunk func_72964_e(int chunkX, int chunkZ)
    {
        Long key = ((long)chunkX << 32) ^ (chunkZ & 0xffffffffL);
        Chunk chunk = chunks.get(key);
        if (chunk == null)
        {
            chunk = chunkProvider.func_73154_d(chunkX, chunkZ);
            chunks.put(key, chunk);
        }
        return chunk;
    }

    /** Populates the chunk unless it has been populated before. */
    public void populateChunk(int chunkX, int chunkZ)
    {
        Chunk chunk = func_72964_e(chunkX, chunkZ);
        if (!chunk.field_76646_k)
        {
            chunk.field_76646_k = true;
            chunkProvider.func_73153_a(chunkProvider, chunkX, chunkZ);
        }
    }

    public Collection<Chunk> getLoadedChunks()
    {
        return chunks.values();
    }

    public Collection<TileEntity> getTileEntities()
    {
        return tileEntities.values();
    }

    /** The block at a position; air outside heights 0-255. */
    public Block func_147439_a(int x, int y, int z)
    {
        if (y < 0 || y > 255) return Blocks.field_150350_a;
        return func_72964_e(x >> 4, z >> 4).func_150810_a(x & 15, y, z & 15);
    }

    /** The metadata at a position. */
    public int func_72805_g(int x, int y, int z)
    {
        if (y < 0 || y > 255) return 0;
        return func_72964_e(x >> 4, z >> 4).func_76628_c(x & 15, y, z & 15);
    }

    /** Sets a block with metadata 0. */
    public boolean func_147449_b(int x, int y, int z, Block block)
    {
        return func_147465_d(x, y, z, block, 0, 3);
    }

    /**
     * Sets a block and its metadata; the flags (block updates) have nothing to act on here. The
     * tile entity of the old block goes, and a block that carries one gets a new one.
     */
    public boolean func_147465_d(int x, int y, int z, Block block, int metadata, int flags)
    {
        if (y < 0 || y > 255) return false;
        func_72964_e(x >> 4, z >> 4).func_150807_a(x & 15, y, z & 15, block, metadata);
        ChunkCoordinates position = new ChunkCoordinates(x, y, z);
        tileEntities.remove(position);
        TileEntity tileEntity = block.createTileEntity(this, metadata);
        if (tileEntity != null)
        {
            tileEntity.field_145851_c = x;
            tileEntity.field_145848_d = y;
            tileEntity.field_145849_e = z;
            tileEntities.put(position, tileEntity);
        }
        return true;
    }

    /** The tile entity at a position, or null. */
    public TileEntity func_147438_o(int x, int y, int z)
    {
        return tileEntities.get(new ChunkCoordinates(x, y, z));
    }

    /** The height just above the column's top block that is not air (0 for an empty column). */
    public int func_72976_f(int x, int z)
    {
        return func_72964_e(x >> 4, z >> 4).func_76611_b(x & 15, z & 15);
    }

    /** A copy of the spawn point. */
    public ChunkCoordinates func_72861_E()
    {
        return new ChunkCoordinates(spawn);
    }

    public void setSpawnLocation(int x, int y, int z)
    {
        spawn = new ChunkCoordinates(x, y, z);
    }

    /** The seed. */
    public long func_72905_C()
    {
        return worldInfo.getSeed();
    }

    /** The world info. */
    public WorldInfo func_72912_H()
    {
        return worldInfo;
    }

    /** Adds an entity to the world. */
    public boolean func_72838_d(Entity entity)
    {
        return field_72996_f.add(entity);
    }
}
