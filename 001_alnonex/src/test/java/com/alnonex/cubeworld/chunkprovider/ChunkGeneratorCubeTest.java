/*
 * Tests the cube chunk generators of the overworld, Nether and End, mostly through worlds built by
 * createWorlds without a spawn search. Options are read as V for vanilla glass, G1 or G2 for the
 * ground and D with three digits for density; tests read back the glass block, the density and the
 * blocks in column (7, 7). Other tests scan cube cells for fortress overrides, check stronghold
 * lookups, compare structures with map features on and off, and trace End pillar cells to their
 * anchors and crystals.
 */
package com.alnonex.cubeworld.chunkprovider;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alnonex.cubeworld.CubeWorldMod;
import com.alnonex.cubeworld.cube.CubeGeneratedInfo;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityEnderCrystal;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.tileentity.TileEntityMobSpawner;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.WorldType;
import net.minecraft.world.chunk.Chunk;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ChunkGeneratorCubeTest {

    @BeforeAll
    static void startMod() throws Exception {
        MinecraftServer.resetHost();
        MinecraftServer.startMod(CubeWorldMod.class.getName(), Side.SERVER);
    }

    /** The overworld, Nether and End of a new cube-world server, without a spawn search. */
    private static WorldServer[] worlds(long seed, String generatorOptions, boolean mapFeatures) {
        // Each call builds a new server and returns its three worlds.
        return new MinecraftServer().createWorlds(WorldType.byName("cubeworld"), seed, generatorOptions, mapFeatures);
    }

    private static Block blockAt(World world, int x, int y, int z) {
        return world.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
    }

    @Test
    void optionsVG2D045GiveVanillaGlassAFloorUnderWaterOrLavaAndFewerCubes() throws Exception {
        // Unlike the other tests, this one uses a fully started server with options VG2D045.
        MinecraftServer server = MinecraftServer.startServer(CubeWorldMod.class.getName(), "cubeworld", 3, "VG2D045", true);
        World overworld = server.field_71305_c[0];
        World nether = server.field_71305_c[1];
        assertSame(Blocks.field_150359_w, ((ChunkGeneratorCube) overworld.getChunkGenerator()).getGlassBlock().func_177230_c());
        assertSame(Blocks.field_150359_w, ((ChunkGeneratorCube) nether.getChunkGenerator()).getGlassBlock().func_177230_c());
        assertEquals(0.45f, ((ChunkGeneratorCube) overworld.getChunkGenerator()).getCubeDensity());
        for (int y = 0; y < 5; y++) {
            // In column (7, 7), y 0 must be field_150357_h and y 1 to 4 field_150355_j in the
            // overworld and field_150353_l in the Nether, with field_150350_a above at y 5.
            assertSame(y == 0 ? Blocks.field_150357_h : Blocks.field_150355_j, blockAt(overworld, 7, y, 7));
            assertSame(y == 0 ? Blocks.field_150357_h : Blocks.field_150353_l, blockAt(nether, 7, y, 7));
        }
        assertSame(Blocks.field_150350_a, blockAt(overworld, 7, 5, 7));
    }

    @Test
    void optionDefaultsG1AndTheDensityOfTheNetherAndTheEnd() {
        WorldServer[] plain = worlds(3, "", true);
        ChunkGeneratorCube surface = (ChunkGeneratorCube) plain[0].getChunkGenerator();
        assertSame(CubeWorldMod.PLATE_GLASS, surface.getGlassBlock().func_177230_c());
        assertEquals(0.8f, surface.getCubeDensity());
        // With no D entry the Nether gets 0.6 while the overworld gets 0.8.
        assertEquals(0.6f, ((ChunkGeneratorCube) plain[1].getChunkGenerator()).getCubeDensity(), 1e-6);
        assertSame(Blocks.field_150350_a, blockAt(plain[0], 7, 0, 7));

        WorldServer[] floor = worlds(3, "G1D010", true);
        assertSame(Blocks.field_150357_h, blockAt(floor[0], 7, 0, 7));
        assertSame(Blocks.field_150350_a, blockAt(floor[0], 7, 1, 7));
        assertEquals(0.1f, ((ChunkGeneratorCube) floor[0].getChunkGenerator()).getCubeDensity());
        assertEquals(0.1f, ((ChunkGeneratorCube) floor[1].getChunkGenerator()).getCubeDensity());
        // D010 gives 0.1 in both the overworld and the Nether, yet D100 gives the Nether 0.75
        // rather than 1.
        assertEquals(0.75f, ((ChunkGeneratorCube) worlds(3, "D100", true)[1].getChunkGenerator()).getCubeDensity());

        WorldServer end = worlds(3, "G2D010", true)[2];
        // Neither option changes the End: its density stays 1 and no floor appears at y 0 or 1.
        assertEquals(1f, ((ChunkGeneratorCube) end.getChunkGenerator()).getCubeDensity());
        assertSame(Blocks.field_150350_a, blockAt(end, 7, 0, 7));
        assertSame(Blocks.field_150350_a, blockAt(end, 7, 1, 7));
    }

    /**
     * Scans cube cells with x and z from -20 to 20 and y from 4 to 13, turning each cell that has
     * override info into its centre at cell times 16 plus 5; cell (1, 4, -1) becomes (21, 69,
     * -11).
     */
    private static List<BlockPos> fortresses(ChunkGeneratorCubeSurface generator) {
        List<BlockPos> found = new ArrayList<BlockPos>();
        for (int x = -20; x <= 20; x++)
            for (int y = 4; y <= 13; y++)
                for (int z = -20; z <= 20; z++)
                    if (generator.getOverrideInfoForPos(x, y, z) != null) found.add(new BlockPos(x * 16 + 5, y * 16 + 5, z * 16 + 5));
        return found;
    }

    @Test
    void threeFortressesFarApartAndTheNearestIsFound() {
        for (long seed : new long[] { 3, 7, 123456789 }) {
            World overworld = worlds(seed, "", true)[0];
            // Obtaining the generator must finish within 10 seconds, which bounds any work done
            // when it is first requested.
            ChunkGeneratorCubeSurface generator = assertTimeoutPreemptively(Duration.ofSeconds(10),
                    () -> (ChunkGeneratorCubeSurface) overworld.getChunkGenerator());
            List<BlockPos> fortresses = fortresses(generator);
            // Each of the three seeds must place exactly three fortresses within the scanned
            // cells.
            assertEquals(3, fortresses.size(), "seed " + seed);
            for (BlockPos a : fortresses) {
                // A lookup from a fortress centre must return that centre, and the square root of
                // func_177954_c between any two centres must be at least 150.
                assertEquals(a, generator.func_180513_a(overworld, "Stronghold", a));
                for (BlockPos b : fortresses)
                    if (a != b) assertTrue(Math.sqrt(a.func_177954_c(b.func_177958_n(), b.func_177956_o(), b.func_177952_p())) >= 150);
            }
            BlockPos query = new BlockPos(100, 64, -250);
            // From an arbitrary point, the returned position must be no farther by func_177957_d
            // than any fortress found by the scan.
            BlockPos nearest = generator.func_180513_a(overworld, "Stronghold", query);
            for (BlockPos fortress : fortresses)
                assertTrue(query.func_177957_d(nearest.func_177958_n(), nearest.func_177956_o(), nearest.func_177952_p())
                        <= query.func_177957_d(fortress.func_177958_n(), fortress.func_177956_o(), fortress.func_177952_p()));
        }
    }

    /**
     * Loads the 20 by 20 chunks from -10 to 9 on both axes.
     */
    private static List<Chunk> chunks(World world) {
        List<Chunk> chunks = new ArrayList<Chunk>();
        for (int x = -10; x < 10; x++)
            for (int z = -10; z < 10; z++) chunks.add(world.getChunkFromChunkCoords(x, z));
        return chunks;
    }

    @Test
    void structuresComeWithMapFeaturesAndCubesLeftOutByTheDensityAddNothing() {
        Set<Class<?>> withFeatures = new HashSet<Class<?>>();
        // D100 with map features keeps every cube, and both villagers and mob spawners must
        // appear.
        for (Chunk chunk : chunks(worlds(3, "D100", true)[0])) {
            for (Entity entity : chunk.getEntities()) withFeatures.add(entity.getClass());
            for (TileEntity tileEntity : chunk.getTileEntityMap().values()) withFeatures.add(tileEntity.getClass());
        }
        assertTrue(withFeatures.contains(EntityVillager.class) && withFeatures.contains(TileEntityMobSpawner.class));

        // Without map features no entity appears, and the only tile entities left are chests.
        for (Chunk chunk : chunks(worlds(3, "D100", false)[0])) {
            assertTrue(chunk.getEntities().isEmpty());
            for (TileEntity tileEntity : chunk.getTileEntityMap().values()) assertTrue(tileEntity instanceof TileEntityChest);
        }

        // D000 leaves cubes out; any tile entity that remains must stand on a field_150486_ae
        // block, the block the pyramid cube places in the same cell as its chest.
        World leftOut = worlds(3, "D000", true)[0];
        for (Chunk chunk : chunks(leftOut)) {
            assertTrue(chunk.getEntities().isEmpty(), chunk.getEntities().toString());
            for (TileEntity tileEntity : chunk.getTileEntityMap().values())
                assertSame(Blocks.field_150486_ae, leftOut.func_180495_p(tileEntity.func_174877_v()).func_177230_c(), tileEntity.toString());
        }
    }

    @Test
    void endPillarCellsShareTheirAnchorWinOverCavesAndCarryCrystals() {
        // Seed 0; cube cells in layers 7 and 8 are scanned for x and z from -5 to 5.
        World end = worlds(0, "", true)[2];
        ChunkGeneratorCubeEnd generator = (ChunkGeneratorCubeEnd) end.getChunkGenerator();
        Set<BlockPos> anchors = new HashSet<BlockPos>();
        int cells = 0;
        for (int x = -5; x <= 5; x++)
            for (int z = -5; z <= 5; z++) {
                // Layer 7 must have no override, while layer 8 must hold exactly 16 pillar cells.
                assertNull(generator.getOverrideInfoForPos(x, 7, z));
                CubeGeneratedInfo info = generator.getOverrideInfoForPos(x, 8, z);
                if (info == null) continue;
                cells++;
                // The info's x and z plus 2 give the pillar's centre column; the 16 cells yield
                // only four anchors, 48 blocks out from the origin along each axis at y 128, so
                // four cells share each anchor.
                anchors.add(new BlockPos(info.x + 2, info.y, info.z + 2));
                // Spawns entities for each pillar cell; the crystals are then read from
                // loadedEntityList rather than from chunks.
                generator.generateSpawnEntities(x, z);
            }
        assertEquals(16, cells);
        assertEquals(new HashSet<BlockPos>(Arrays.asList(new BlockPos(-48, 128, 0), new BlockPos(48, 128, 0),
                new BlockPos(0, 128, -48), new BlockPos(0, 128, 48))), anchors);

        List<BlockPos> crystals = new ArrayList<BlockPos>();
        for (Entity entity : end.loadedEntityList) if (entity instanceof EntityEnderCrystal) crystals.add(entity.func_180425_c());
        // Four crystals for 16 cells, one three above each anchor, so spawning for several cells
        // of one pillar still adds a single crystal.
        assertEquals(4, crystals.size());
        for (BlockPos anchor : anchors) {
            assertTrue(crystals.contains(anchor.func_177982_a(0, 3, 0)), anchor.toString());
            // Checks a 9 by 9 by 9 box: everything outside the 5 by 5 by 5 pillar, which runs from
            // the anchor's y up to y plus 4, must be field_150350_a, and nothing inside may be
            // field_150377_bs.
            for (int dx = -4; dx <= 4; dx++)
                for (int dy = -2; dy <= 6; dy++)
                    for (int dz = -4; dz <= 4; dz++) {
                        Block block = blockAt(end, anchor.func_177958_n() + dx, anchor.func_177956_o() + dy, anchor.func_177952_p() + dz);
                        boolean inPillar = Math.abs(dx) <= 2 && dy >= 0 && dy <= 4 && Math.abs(dz) <= 2;
                        if (!inPillar) assertSame(Blocks.field_150350_a, block, "around " + anchor);
                        else assertTrue(block != Blocks.field_150377_bs, "in " + anchor);
                    }
            // The block one step along x and one up from the anchor must be field_150343_Z.
            assertSame(Blocks.field_150343_Z, blockAt(end, anchor.func_177958_n() + 1, anchor.func_177956_o() + 1, anchor.func_177952_p()));
        }
    }
}
