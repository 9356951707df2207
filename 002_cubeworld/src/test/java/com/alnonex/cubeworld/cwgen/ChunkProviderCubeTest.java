/*
 * Builds cubeworld worlds through the host and checks the generator's rules by reading blocks
 * back. The blocks are compared with what the layout methods predict. Most tests use the fixed
 * SEED, so the cubes they walk are the same on each run. The cubes helper asserts a minimum count,
 * so no test passes over an empty set. The static startMod is also called from
 * CubeWorldDimensionsTest.
 */
package com.alnonex.cubeworld.cwgen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alnonex.cubeworld.CubeWorldMod;
import com.alnonex.cubeworld.StrongholdCubeGenerator;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The generator's rules, on worlds of type cubeworld made by the host after the mod's init.
 */
class ChunkProviderCubeTest
{
    /**
     * A fixed seed, so the counts the tests require hold on every run.
     */
    static final long SEED = 3L;

    @BeforeAll
    static void startMod(@TempDir File gameDir) throws Exception
    {
        MinecraftServer.resetHost();
        MinecraftServer.setGameDir(gameDir);
        MinecraftServer.loadMod(CubeWorldMod.class.getName());
    }

    static World world(int dimension, long seed)
    {
        return MinecraftServer.createWorld(dimension, "cubeworld", seed, true);
    }

    /** Origin cell and size of every generated cube with its cell in the box. */
    static List<int[]> cubes(ChunkProviderCube gen, int radius)
    {
        // Walks a square of 2*radius+1 cells on x and z over rows 0 to 15. Radius 3 gives 7*7*16 =
        // 784 cells. The edge is recomputed as 16 plus getSeedAddSize, as the chunk builder does.
        List<int[]> cubes = new ArrayList<int[]>();
        for (int x = -radius; x <= radius; x++)
            for (int y = 0; y < 16; y++)
                for (int z = -radius; z <= radius; z++)
                    if (gen.isChunkSeedWithExistanceCheck(x, y, z))
                        cubes.add(new int[] {x, y, z, 16 + gen.getSeedAddSize(x, y, z)});
        // More than five cubes are required, so the checks that use them cannot pass on nothing.
        assertTrue(cubes.size() > 5);
        return cubes;
    }

    @Test
    void endSeedsKeepTheirDistanceFromTheEnlargedSpawnCube()
    {
        World end = world(1, SEED);
        ChunkProviderCubeEnd gen = (ChunkProviderCubeEnd)end.chunkProvider;
        // The spawn cell (0, 5, 0) must grow a cube.
        assertTrue(gen.isChunkSeed(0, 5, 0));
        int seeds = 0;
        for (int x = -6; x <= 6; x++)
            for (int y = -2; y <= 17; y++)
                for (int z = -6; z <= 6; z++)
                {
                    // Clear cells share a slab with the spawn cell on at least one axis, or lie
                    // outside rows 0 to 14. Other seeds may therefore sit only two or more cells
                    // away on every axis. For example, (2, 7, 2) may be a seed but (1, 9, 4) may
                    // not.
                    boolean clear = Math.abs(x) <= 1 || Math.abs(y - 5) <= 1 || Math.abs(z) <= 1 || y < 0 || y > 14;
                    if (gen.isChunkSeed(x, y, z)) seeds++;
                    if (clear && !(x == 0 && y == 5 && z == 0)) assertFalse(gen.isChunkSeed(x, y, z), x + " " + y + " " + z);
                }
        // More than ten seeds in the box, so the absence checks are not met by an empty End.
        assertTrue(seeds > 10);
        // The spawn cube spans (0, 80, 0) to (31, 111, 31), around the entrance at (16, 96, 16).
        assertSame(CubeWorldMod.blockEnderGlass, end.func_147439_a(0, 80, 0));
        // With an edge of 32, the spawn cube runs from 0 to 31 on x and z and from 80 to 111 on y.
        assertSame(CubeWorldMod.blockEnderGlass, end.func_147439_a(31, 111, 31));
        assertSame(CubeWorldMod.blockEnderGlass, end.func_147439_a(16, 111, 16));
        assertNotSame(CubeWorldMod.blockEnderGlass, end.func_147439_a(16, 96, 16));
        // One block past the shell on x, and one above its top, is air.
        assertSame(Blocks.field_150350_a, end.func_147439_a(32, 96, 16));
        assertSame(Blocks.field_150350_a, end.func_147439_a(16, 112, 16));
    }

    @Test
    void everyCubeIsGlassOnItsWholeShellAndNowhereInside()
    {
        World world = world(0, SEED);
        ChunkProviderCube gen = (ChunkProviderCube)world.chunkProvider;
        boolean reachesOut = false;
        for (int[] c : cubes(gen, 3))
        {
            int s = c[3];
            // Records a cube whose edge is over 16, so the walk is known to reach into
            // neighbouring cells.
            reachesOut |= s > 16;
            for (int x = 0; x < s; x++)
                for (int y = 0; y < s; y++)
                    for (int z = 0; z < s; z++)
                    {
                        boolean shell = x == 0 || y == 0 || z == 0 || x == s - 1 || y == s - 1 || z == s - 1;
                        // A block is plain glass exactly when it lies on the shell, ore and lava
                        // cubes included.
                        assertEquals(shell, world.func_147439_a(c[0]*16 + x, c[1]*16 + y, c[2]*16 + z) == Blocks.field_150359_w);
                    }
        }
        assertTrue(reachesOut);
    }

    @Test
    void layersGoByDepthUnderOpenSpaceAndLakesFillTheLowerHalf()
    {
        World world = world(0, SEED);
        ChunkProviderCube gen = (ChunkProviderCube)world.chunkProvider;
        int lakeBlocks = 0;
        for (int[] c : cubes(gen, 4))
        {
            // Ore and lava ore cubes are half ore by a per-block roll, so they have no layers to
            // check.
            if (gen.isOreCube(c[0], c[1], c[2]) || gen.isLavaOreCube(c[0], c[1], c[2])) continue;
            int s = c[3];
            int biome = gen.getBiomeId(c[0], c[1], c[2]);
            boolean desert = biome == BiomeGenBase.field_76769_d.field_76756_M;
            boolean lake = biome == BiomeGenBase.field_76780_h.field_76756_M;
            // Only inner columns are checked, since the shell is glass whatever lies inside.
            for (int x = 1; x < s - 1; x++)
                for (int z = 1; z < s - 1; z++)
                {
                    int depth = 0;
                    // Starts as air with depth 0, as the builder does below the top shell, which
                    // changes neither value.
                    Block above = Blocks.field_150350_a;
                    for (int y = s - 2; y >= 1; y--)
                    {
                        Block block = world.func_147439_a(c[0]*16 + x, c[1]*16 + y, c[2]*16 + z);
                        Block expected;
                        if (block == Blocks.field_150350_a || block == Blocks.field_150355_j)
                        {
                            // Open space is water only in a lake biome and below half the edge.
                            // For an edge of 20, that means rows 1 to 9.
                            expected = lake && y < s / 2 ? Blocks.field_150355_j : Blocks.field_150350_a;
                            depth = 0;
                        }
                        else
                        {
                            // Row 1 is always stone, even right under water.
                            if (y == 1) expected = Blocks.field_150348_b;
                            else if (above == Blocks.field_150355_j) expected = Blocks.field_150354_m;
                            else if (depth == 0) expected = desert ? Blocks.field_150354_m : Blocks.field_150349_c;
                            else if (depth < 4) expected = desert ? Blocks.field_150354_m : Blocks.field_150346_d;
                            else expected = Blocks.field_150348_b;
                            depth++;
                        }
                        assertSame(expected, block, "cube " + c[0] + " " + c[1] + " " + c[2] + " at " + x + " " + y + " " + z);
                        // Water is counted so the test fails if no lake appears in the 9 by 9 cell
                        // area.
                        if (block == Blocks.field_150355_j) lakeBlocks++;
                        above = block;
                    }
                }
        }
        assertTrue(lakeBlocks > 0);
    }

    @Test
    void aSeedGivesTheSameWorldAndTheLayoutLeavesRngAlone()
    {
        World first = world(0, SEED);
        World second = world(0, SEED);
        World other = world(0, SEED + 1);
        boolean differs = false;
        for (int x = -16; x < 32; x++)
            for (int z = -16; z < 32; z++)
                for (int y = 0; y < 256; y++)
                {
                    assertSame(first.func_147439_a(x, y, z), second.func_147439_a(x, y, z));
                    differs |= first.func_147439_a(x, y, z) != other.func_147439_a(x, y, z);
                }
        assertTrue(differs);

        ChunkProviderCube gen = (ChunkProviderCube)first.chunkProvider;
        // After seeding with 42, the terrain and layout calls run. The next long must still be the
        // first one of a fresh Random(42), so neither call draws from RNG.
        gen.RNG.setSeed(42L);
        float terrain = gen.getTerrainVal(5, 70, -9, 8);
        gen.isChunkSeedWithExistanceCheck(1, 2, 3);
        assertEquals(new Random(42L).nextLong(), gen.RNG.nextLong());
        // A second world of the same seed gives the same noise, since it depends only on the seed
        // and the coordinates.
        assertEquals(terrain, ((ChunkProviderCube)second.chunkProvider).getTerrainVal(5, 70, -9, 8));
        assertTrue(terrain >= 0.0F && terrain <= 1.0F);
        // 64 blocks along x is eight lattice boxes of scale 8 further, so the corner values differ
        // for this seed.
        assertNotEquals(gen.getTerrainVal(5, 70, -9, 8), gen.getTerrainVal(5 + 64, 70, -9, 8));
    }

    @Test
    void strongholdsStayClearOfEveryCube()
    {
        World world = world(0, SEED);
        ChunkProviderCube gen = (ChunkProviderCube)world.chunkProvider;
        // The generator's own strongholds were drawn from the RNG as freshly seeded with the world.
        gen.RNG.setSeed(SEED);
        // A flat list of cell coordinates, three entries per stronghold.
        List<Integer> positions = new StrongholdCubeGenerator(gen).xyzPositions;
        assertTrue(positions.size() >= 3);
        for (int i = 0; i < positions.size(); i += 3)
        {
            // Cell coordinates times 16 give the lower corner of the stronghold's cell in blocks.
            int baseX = positions.get(i) * 16, baseY = positions.get(i + 1) * 16, baseZ = positions.get(i + 2) * 16;
            // The rooms with their side, lower and upper boxes and the outer shell.
            for (int x = baseX - 4; x <= baseX + 18; x++)
                for (int y = baseY - 4; y <= baseY + 18; y++)
                    for (int z = baseZ - 4; z <= baseZ + 18; z++)
                        assertNotSame(Blocks.field_150359_w, world.func_147439_a(x, y, z));
        }
    }
}
