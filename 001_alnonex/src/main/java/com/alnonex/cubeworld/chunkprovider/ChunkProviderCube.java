/*
 * Builds a world of scattered cubes. Each chunk column is generated as sixteen 16-block cells
 * stacked on cell y 0 to 15, and every cell may hold the origin of one cube picked from the
 * registered cube types by an RNG reseeded from the world seed and the cell coordinates. When a
 * cell is generated, cubes anchored up to maxCubeSize cells below it on each axis draw into it,
 * after any cube that intersects a higher-priority neighbour has been discarded. Per-cell results
 * are cached in two weak maps, with a shared sentinel standing for "no cube". Subclasses supply
 * the default biome and population, and may force cubes at chosen cells.
 */
package com.alnonex.cubeworld.chunkprovider;

import com.alnonex.cubeworld.cube.CubeGeneratedInfo;
import com.alnonex.cubeworld.cube.CubeType;
import com.alnonex.worldcreator.WorldCreatorSimplifiedChunkProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.WeakHashMap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.world.SpawnerAnimals;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.ChunkPrimer;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.terraingen.PopulateChunkEvent;
import net.minecraftforge.event.terraingen.TerrainGen;

public abstract class ChunkProviderCube extends WorldCreatorSimplifiedChunkProvider {

    /**
     * Both getInfoForPos and func_73153_a reseed it before drawing, so those draws depend on the
     * seed and coordinates rather than on what ran earlier.
     */
    public final Random RNG;

    /**
     * Per-axis multipliers mixed into the reseed; each starts at 0 so the constructor loop always
     * draws at least once, and it redraws until the magnitude is at least 100000.
     */
    private int seedMultX = 0;
    private int seedMultY = 0;
    private int seedMultZ = 0;

    private final ArrayList<CubeType> cubeTypes;
    /**
     * Gap in blocks that the intersection test applies between cubes; it also widens maxCubeSize.
     */
    private final int minCubeSeperation;
    /**
     * Search radius in 16-block cells, grown by addCubeType to cover the largest type plus
     * separation; it stays zero until a type is added.
     */
    private int maxCubeSize;
    /**
     * Cache of getInfoForPosCheckIntersection results, with suppressed cubes stored as the
     * sentinel.
     */
    private WeakHashMap<Long,CubeGeneratedInfo> cubeGeneratedInfoIntersectedWeakMap;
    /**
     * Cache of raw getInfoForPos results per cell, before any intersection check.
     */
    private WeakHashMap<Long,CubeGeneratedInfo> cubeGeneratedInfoWeakMap;
    /**
     * Sentinel for a cell cached as empty, which keeps a stored negative result apart from a cache
     * miss, since get reports a miss as null.
     */
    private CubeGeneratedInfo cubeGeneratedInfoNull;

    public ChunkProviderCube(World world, long seed, String generatorOptions, boolean featuresEnabled, int minCubeSeperation) {
        super(world, seed, generatorOptions, featuresEnabled);

        RNG = new Random(seed);

        // The draws run in X, Y, Z order from the seeded RNG, so one seed always yields the same
        // three multipliers.
        while (seedMultX < 100000 && seedMultX > -100000)
            seedMultX = RNG.nextInt();
        while (seedMultY < 100000 && seedMultY > -100000)
            seedMultY = RNG.nextInt();
        while (seedMultZ < 100000 && seedMultZ > -100000)
            seedMultZ = RNG.nextInt();

        this.cubeTypes = new ArrayList<>();
        this.minCubeSeperation = minCubeSeperation;
        this.maxCubeSize = 0;
        this.cubeGeneratedInfoIntersectedWeakMap = new WeakHashMap<>();
        this.cubeGeneratedInfoWeakMap = new WeakHashMap<>();
        this.cubeGeneratedInfoNull = new CubeGeneratedInfo();
    }

    public void addCubeType(CubeType cubeType) {
        // Cells needed to span the largest cube plus separation, plus one; e.g. minSize 15,
        // randSize 20 and separation 2 give 37 / 16 + 1 = 3.
        if ( (cubeType.minSize + cubeType.randSize + minCubeSeperation) / 16 + 1 > maxCubeSize)
            maxCubeSize = (cubeType.minSize + cubeType.randSize + minCubeSeperation) / 16 + 1;
        cubeTypes.add(cubeType);
    }

    /**
     * Builds one chunk column: it fills the biome array with the default id, runs generateChunk
     * for each of the 16 vertical cells into the same primer and lists, then builds the Chunk and
     * attaches the biomes, tile entities and entities.
     */
    public Chunk func_73154_d(int x, int z) {
        // Biome Array //
        ChunkPrimer primer = new ChunkPrimer();
        byte[] biomeArray = new byte[256];
        List<TileEntity> tileEntites = new ArrayList<>();
        List<Entity> entites = new ArrayList<>();
        for (int i = 0; i < 256; i++)
            biomeArray[i] = this.getDefaultBiomeId();
        for (int y = 0; y < 16; y++)
            this.generateChunk(primer, biomeArray, tileEntites, entites, x, y, z);

        // Generation Completed //
        Chunk chunk = new Chunk(world, primer, x, z);
        chunk.func_76616_a(biomeArray);
        for (int i = 0; i < tileEntites.size(); i++)
            chunk.func_150813_a(tileEntites.get(i));
        for (int i = 0; i < entites.size(); i++)
            chunk.func_76612_a(entites.get(i));

        // Finish Loading Up Chunk //
        chunk.func_76603_b();
        chunk.func_76613_n();
        return chunk;
    }

    /**
     * Initial value of all 256 entries of each chunk's biome array, which every cube generate call
     * then receives.
     */
    public abstract byte getDefaultBiomeId();

    /**
     * Hook for subclasses to force a cube at a cell; it runs after the RNG is reseeded for that
     * cell, and a returned cube gets Long.MAX_VALUE priority.
     */
    public CubeGeneratedInfo getOverrideInfoForPos(int x, int y, int z) {
        return null;
    }

    /**
     * Hook run during population after animal spawning; by default it adds nothing.
     */
    public void generateSpawnEntities(int x, int z) {

    }

    /**
     * Draws one cell at chunk x, cell y, chunk z. Only origin cells at or below this one on every
     * axis are scanned, so with maxCubeSize 3 the 64 cells from (x-3, y-3, z-3) to (x, y, z) are
     * checked.
     */
    public void generateChunk(ChunkPrimer primer, byte[] biomeArray, List<TileEntity> tileEntites, List<Entity> entites, int x, int y, int z) {
        for (int ix = -maxCubeSize; ix <= 0; ix++) {
            for (int iy = -maxCubeSize; iy <= 0; iy++) {
                for (int iz = -maxCubeSize; iz <= 0; iz++) {
                    CubeGeneratedInfo info = this.getInfoForPosCheckIntersection(x + ix, y + iy, z + iz);
                    if (info != null) {

                        // Receives this cell's block origin; the same cube is visited again from
                        // each other cell whose scan reaches it.
                        info.generate(primer, biomeArray, x << 4, y << 4, z << 4);

                        // Tile Entity Adding + Block Ownership //
                        List<TileEntity> tileEntitesToAdd = info.getTileEntites();
                        // The list is fetched on every visit, so a tile entity is kept only by the
                        // cell whose half-open box holds its position, e.g. cell x 2 owns block x
                        // 32 to 47; otherwise a cube spanning several cells would add it several
                        // times.
                        for (int i = 0; i < tileEntitesToAdd.size(); i++)
                            if (tileEntitesToAdd.get(i).func_174877_v().func_177958_n() >= x << 4 && tileEntitesToAdd.get(i).func_174877_v().func_177956_o() >= y << 4 && tileEntitesToAdd.get(i).func_174877_v().func_177952_p() >= z << 4 && tileEntitesToAdd.get(i).func_174877_v().func_177958_n() < ((x + 1) << 4) && tileEntitesToAdd.get(i).func_174877_v().func_177956_o() < ((y + 1) << 4) && tileEntitesToAdd.get(i).func_174877_v().func_177952_p() < ((z + 1) << 4))
                                tileEntites.add(tileEntitesToAdd.get(i));

                        // Entity Adding + Block Ownership //
                        List<Entity> entitesToAdd = info.getEntites(world);
                        // Same ownership test for entities, using their block position.
                        for (int i = 0; i < entitesToAdd.size(); i++)
                            if (entitesToAdd.get(i).func_180425_c().func_177958_n() >= x << 4 && entitesToAdd.get(i).func_180425_c().func_177956_o() >= y << 4 && entitesToAdd.get(i).func_180425_c().func_177952_p() >= z << 4 && entitesToAdd.get(i).func_180425_c().func_177958_n() < ((x + 1) << 4) && entitesToAdd.get(i).func_180425_c().func_177956_o() < ((y + 1) << 4) && entitesToAdd.get(i).func_180425_c().func_177952_p() < ((z + 1) << 4))
                                entites.add(entitesToAdd.get(i));

                    }
                }
            }
        }
    }

    /**
     * Returns the cube anchored at this cell unless a neighbour within maxCubeSize cells on every
     * axis has strictly higher priority and intersects it with the separation applied. Equal
     * priorities never suppress each other, and a forced cube at Long.MAX_VALUE can never be
     * suppressed.
     */
    private CubeGeneratedInfo getInfoForPosCheckIntersection(int x, int y, int z) {

        // Cached Info Retrieval //
        CubeGeneratedInfo mappedInfo = cubeGeneratedInfoIntersectedWeakMap.get((long)(x & 0xFFFFFFF) << 36 | (long)(z & 0xFFFFFFF) << 8 | y);
        // The key above packs the low 28 bits of x from bit 36 up, the low 28 bits of z into bits
        // 8 to 35, and y below; e.g. x 1, z 2, y 3 gives 68719476736 + 512 + 3 = 68719477251.
        if (mappedInfo != null)
            if (mappedInfo.equals(cubeGeneratedInfoNull))
                return null;
            else
                return mappedInfo;

        // Get Info Generated For X and Z and if it == null return null //
        CubeGeneratedInfo info = this.getInfoForPos(x, y, z);
        // An empty cell skips the scan and is stored as null; that reads back like a miss, so
        // later calls fall through to the cache in getInfoForPos.
        if (info != null) {
            // Scans (2 * maxCubeSize + 1)^3 - 1 neighbours, 342 when maxCubeSize is 3. Neighbours
            // come from getInfoForPos without their own intersection check, so a neighbour that is
            // itself suppressed still suppresses this cube.
            for (int ix = -maxCubeSize; ix <= maxCubeSize; ix++) {
                for (int iy = -maxCubeSize; iy <= maxCubeSize; iy++) {
                    for (int iz = -maxCubeSize; iz <= maxCubeSize; iz++) {
                        if (ix != 0 || iy != 0 || iz != 0) {
                            CubeGeneratedInfo infoC = this.getInfoForPos(x + ix, y + iy, z + iz);
                            if (infoC != null)
                                if (infoC.priority > info.priority)
                                    if (info.intersects(infoC, minCubeSeperation)) {
                                        cubeGeneratedInfoIntersectedWeakMap.put((long)(x & 0xFFFFFFF) << 36 | (long)(z & 0xFFFFFFF) << 8 | y, cubeGeneratedInfoNull);
                                        return null;
                                    }
                        }
                    }
                }
            }
        }

        // Say No Intersection //
        cubeGeneratedInfoIntersectedWeakMap.put((long)(x & 0xFFFFFFF) << 36 | (long)(z & 0xFFFFFFF) << 8 | y, info);
        return info;
    }

    /**
     * Decides whether a cube is anchored at this cell. The RNG reseed uses int products such as x
     * * seedMultX, which wrap before being XORed with the long seed, and makes the draws here the
     * same whichever neighbour asks first.
     */
    private CubeGeneratedInfo getInfoForPos(int x, int y, int z) {

        // Cached Info Retrieval //
        CubeGeneratedInfo mappedInfo = cubeGeneratedInfoWeakMap.get((long)(x & 0xFFFFFFF) << 36 | (long)(z & 0xFFFFFFF) << 8 | y);
        if (mappedInfo != null)
            if (mappedInfo.equals(cubeGeneratedInfoNull))
                return null;
            else
                return mappedInfo;

        // Y check //
        if (y < 0 || y > (15)) {
            // Cells outside the 16 vertical cells of a column are cached as empty.
            cubeGeneratedInfoWeakMap.put((long)(x & 0xFFFFFFF) << 36 | (long)(z & 0xFFFFFFF) << 8 | y, cubeGeneratedInfoNull);
            return null;
        }

        // Reseat Seed For New Generation //
        RNG.setSeed((seed ^ x * seedMultX) ^ (y * seedMultY) ^ (z * seedMultZ));

        // Special Case Checking //
        CubeGeneratedInfo overrideInfo = this.getOverrideInfoForPos(x, y, z);
        if (overrideInfo != null) {
            // The top priority means the intersection check never discards a forced cube.
            overrideInfo.priority = Long.MAX_VALUE;
            cubeGeneratedInfoWeakMap.put((long)(x & 0xFFFFFFF) << 36 | (long)(z & 0xFFFFFFF) << 8 | y, overrideInfo);
            return overrideInfo;
        }

        // Check If Cube Exists //
        for (int i = 0; i < cubeTypes.size(); i++) {
            // Types roll in list order with one nextFloat each, and the first success wins; e.g.
            // with two types at 0.5, the second is only tried after the first fails, giving it a
            // 0.25 chance per cell.
            if (RNG.nextFloat() < cubeTypes.get(i).getGenerationProbability(x, y, z)) {
                CubeGeneratedInfo info = cubeTypes.get(i).generateInfo(x, y, z);
                // When info.y + info.size exceeds 255 the cell is left empty, not retried with
                // later types.
                if (info.y + info.size > 255) {
                    cubeGeneratedInfoWeakMap.put((long)(x & 0xFFFFFFF) << 36 | (long)(z & 0xFFFFFFF) << 8 | y, cubeGeneratedInfoNull);
                    return null;
                }
                else {
                    cubeGeneratedInfoWeakMap.put((long)(x & 0xFFFFFFF) << 36 | (long)(z & 0xFFFFFFF) << 8 | y, info);
                    return info;
                }
            }
        }

        // No Cube On This Generation //
        cubeGeneratedInfoWeakMap.put((long)(x & 0xFFFFFFF) << 36 | (long)(z & 0xFFFFFFF) << 8 | y, cubeGeneratedInfoNull);
        return null;
    }

    /**
     * Populates a column in a fixed order: reseed from x and z, Pre event, subclass populate,
     * animal spawning if the terrain event allows it, subclass entities, then the Post event.
     * Being final, it lets subclasses hook in only through populate and generateSpawnEntities.
     */
    public final void func_73153_a(IChunkProvider chunkProvider, int x, int z) {
        RNG.setSeed(seed ^ x * seedMultX ^ z * seedMultZ);
        MinecraftForge.EVENT_BUS.post(new PopulateChunkEvent.Pre(this, world, RNG, x, z, false));
        this.populate(x, z);
        if (TerrainGen.populate(this, world, RNG, x, z, false, PopulateChunkEvent.Populate.EventType.ANIMALS)) {
            SpawnerAnimals.func_77191_a(world, world.func_180494_b(new BlockPos((x + 1) << 4, 0, (z + 1) << 4)), (x << 4) + 8, (z << 4) + 8, 16, 16, RNG);
        }
        this.generateSpawnEntities(x, z);
        MinecraftForge.EVENT_BUS.post(new PopulateChunkEvent.Post(this, world, RNG, x, z, false));
    }

    /**
     * Subclass population, run after the Pre event with the RNG already reseeded for the chunk.
     */
    protected abstract void populate(int x, int z);

    @Override
    public void func_180514_a(Chunk chunk, int x, int z) {

    }

    @Override
    public BlockPos func_180513_a(World worldIn, String name, BlockPos pos) {
        return null;
    }

    @Override
    public boolean generateOceanMonuments(final IChunkProvider provider, final Chunk chunk, final int x, final int z) {
        return false;
    }

    @Override
    public List getSpawnableCreatureList(EnumCreatureType creatureType, BlockPos pos) {
        // Creature lists come straight from the biome at the given position.
        BiomeGenBase biome = world.func_180494_b(pos);
        return biome.func_76747_a(creatureType);
    }
}
