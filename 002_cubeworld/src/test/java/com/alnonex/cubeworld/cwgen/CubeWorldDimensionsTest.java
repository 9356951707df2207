/*
 * Builds the overworld, Nether and End of the cubeworld type with a fixed seed and checks their
 * contents. The checks cover the block kinds after population, the stronghold's rooms and chests,
 * the spawn rules, the Nether blaze room, and the End's dragon and crystal towers. The last test
 * repeats the spawn checks on the default type, where the host's own providers must stay. Several
 * tests set up state by hand. The column helper overwrites a whole column, and the stronghold and
 * blaze tests reseed or replace the provider's public RNG to reach the positions or rolls they
 * need.
 */
package com.alnonex.cubeworld.cwgen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alnonex.cubeworld.CubeWorldMod;
import com.alnonex.cubeworld.StrongholdCubeGenerator;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.entity.item.EntityEnderCrystal;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.tileentity.TileEntityMobSpawner;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.WeightedRandomChestContent;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.gen.ChunkProviderEnd;
import net.minecraft.world.gen.ChunkProviderGenerate;
import net.minecraft.world.gen.ChunkProviderHell;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The worlds 0, -1 and 1 the host makes after the mod's init, as the host's runner makes them.
 */
class CubeWorldDimensionsTest
{
    static final long SEED = 42L;

    @BeforeAll
    static void startMod(@TempDir File gameDir) throws Exception
    {
        // The mod is loaded the same way as for ChunkProviderCubeTest.
        ChunkProviderCubeTest.startMod(gameDir);
    }

    static Map<Block, Integer> countBlocks(World world)
    {
        // Tallies each block kind over every loaded chunk.
        Map<Block, Integer> counts = new HashMap<Block, Integer>();
        for (Chunk chunk : world.getLoadedChunks())
            for (int i = 0; i < 65536; i++)
                counts.merge(chunk.func_150810_a(i >> 12, i & 255, i >> 8 & 15), 1, Integer::sum);
        return counts;
    }

    static void assertHas(Map<Block, Integer> counts, Block... blocks)
    {
        // Only the presence of each block is checked, not its amount.
        for (Block block : blocks)
            assertTrue(counts.containsKey(block), "no " + block);
    }

    @Test
    void overworldIsMadeOfGlassShelledCubesWithStrongholds()
    {
        World world = MinecraftServer.createWorld(0, "cubeworld", SEED, true);
        ChunkProviderCube provider = (ChunkProviderCube)world.chunkProvider;
        // The exact class is required, not merely an instance of it.
        assertSame(ChunkProviderCube.class, provider.getClass());
        MinecraftServer.populateAround(world, 0, 0, 1);
        assertHas(countBlocks(world), Blocks.field_150359_w, Blocks.field_150349_c, Blocks.field_150346_d, Blocks.field_150348_b);

        // The provider drew its strongholds from its freshly seeded RNG, so these are its positions.
        provider.RNG.setSeed(SEED);
        StrongholdCubeGenerator strongholds = new StrongholdCubeGenerator(provider);
        int x = strongholds.xyzPositions.get(0), y = strongholds.xyzPositions.get(1), z = strongholds.xyzPositions.get(2);
        // Populates only the chunk column holding the stronghold's cell.
        world.populateChunk(x, z);
        int bricks = 0, frames = 0;
        for (int bx = x * 16; bx < x * 16 + 16; bx++)
            for (int by = y * 16; by < y * 16 + 16; by++)
                for (int bz = z * 16; bz < z * 16 + 16; bz++)
                {
                    if (world.func_147439_a(bx, by, bz) == Blocks.field_150417_aV) bricks++;
                    if (world.func_147439_a(bx, by, bz) == Blocks.field_150378_br) frames++;
                }
        // More than 600 stone bricks and exactly 12 of the block counted as frames, inside the
        // 16-cubed cell.
        assertTrue(bricks > 600, "stone bricks " + bricks);
        assertEquals(12, frames);

        // Each side room has a chest with three picks from the loot table.
        List<Item> loot = new ArrayList<Item>();
        for (WeightedRandomChestContent content : StrongholdCubeGenerator.strongholdChestContents)
            loot.add(content.field_76297_b.func_77973_b());
        int chests = 0;
        // Every chest tile entity in the world must stand on a chest block and hold one to three
        // stacks from the loot table.
        for (TileEntity tileEntity : world.getTileEntities())
            if (tileEntity instanceof TileEntityChest)
            {
                chests++;
                assertSame(Blocks.field_150486_ae, world.func_147439_a(tileEntity.field_145851_c, tileEntity.field_145848_d, tileEntity.field_145849_e));
                int stacks = 0;
                TileEntityChest chest = (TileEntityChest)tileEntity;
                for (int slot = 0; slot < chest.func_70302_i_(); slot++)
                    if (chest.func_70301_a(slot) != null)
                    {
                        stacks++;
                        assertTrue(loot.contains(chest.func_70301_a(slot).func_77973_b()));
                    }
                assertTrue(stacks >= 1 && stacks <= 3);
            }
        // One to three chests in all.
        assertTrue(chests >= 1 && chests <= 3, "chests " + chests);
    }

    @Test
    void playerSpawnsOnGrassFoundThroughTheCubesGlass()
    {
        World world = MinecraftServer.createWorld(0, "cubeworld", SEED, true);
        ChunkCoordinates spawn = MinecraftServer.findSpawn(world);
        // The found spawn column must pass the provider's spawn check.
        assertTrue(world.field_73011_w.func_76566_a(spawn.field_71574_a, spawn.field_71573_c));
        ChunkCoordinates player = world.field_73011_w.getRandomizedSpawnPoint();
        // The player's point keeps the world spawn's x and z.
        assertEquals(spawn.field_71574_a, player.field_71574_a);
        assertEquals(spawn.field_71573_c, player.field_71573_c);
        // The player lands on the grass block inside the cube, while the world spawn's height sits
        // just above its glass.
        assertSame(Blocks.field_150349_c, world.func_147439_a(player.field_71574_a, player.field_71572_b, player.field_71573_c));
        assertSame(Blocks.field_150359_w, world.func_147439_a(player.field_71574_a, spawn.field_71572_b - 1, player.field_71573_c));
    }

    /** Clears the column at (x, z) and puts the given blocks into it from height 100 up. */
    static void column(World world, int x, int z, Block... blocks)
    {
        // Every other height becomes air. For example, column(w, 5, 5, grass, air, glass) puts
        // grass at 100, air at 101 and glass at 102.
        for (int y = 0; y < 256; y++)
            world.func_147449_b(x, y, z, y >= 100 && y < 100 + blocks.length ? blocks[y - 100] : Blocks.field_150350_a);
    }

    @Test
    void spawnNeedsGrassWithTwoAirAboveSeenThroughGlassAndAir()
    {
        World world = MinecraftServer.createWorld(0, "cubeworld", SEED, true);
        Block grass = Blocks.field_150349_c, air = Blocks.field_150350_a, glass = Blocks.field_150359_w;
        // Glass above the air does not block the spawn.
        column(world, 5, 5, grass, air, air, air, glass);
        assertTrue(world.field_73011_w.func_76566_a(5, 5));
        // Grass needs two air above it, so glass in the second slot fails.
        column(world, 5, 5, grass, air, glass);
        assertFalse(world.field_73011_w.func_76566_a(5, 5));
        // A solid block other than glass above the air fails, and so does dirt in place of grass.
        column(world, 5, 5, grass, air, air, Blocks.field_150348_b);
        assertFalse(world.field_73011_w.func_76566_a(5, 5));
        column(world, 5, 5, Blocks.field_150346_d, air, air);
        assertFalse(world.field_73011_w.func_76566_a(5, 5));

        column(world, 5, 5, Blocks.field_150354_m, glass, air, glass);
        world.setSpawnLocation(5, 200, 5);
        // The player's point drops to the sand at 100, the block that is neither glass nor air,
        // though sand fails the spawn check. The world spawn stays at 200.
        assertEquals(100, world.field_73011_w.getRandomizedSpawnPoint().field_71572_b);
        assertEquals(200, world.func_72861_E().field_71572_b);
        // A column of only glass and air keeps the world spawn's height.
        column(world, 5, 5, glass, air, glass);
        assertEquals(200, world.field_73011_w.getRandomizedSpawnPoint().field_71572_b);
    }

    @Test
    void netherIsMadeOfNetherGlassCubesOfNetherrackAndLava()
    {
        World nether = MinecraftServer.createWorld(-1, "cubeworld", SEED, true);
        assertSame(ChunkProviderCubeNether.class, nether.chunkProvider.getClass());
        MinecraftServer.populateAround(nether, 0, 0, 2);
        assertHas(countBlocks(nether), CubeWorldMod.blockNetherGlass, Blocks.field_150424_aL, Blocks.field_150353_l,
            Blocks.field_150425_aM, Blocks.field_150449_bY, Blocks.field_150480_ab, Blocks.field_150338_P);
    }

    @Test
    void netherSpawnerRoomHoldsABlazeSpawner()
    {
        World nether = MinecraftServer.createWorld(-1, "cubeworld", SEED, true);
        ChunkProviderCubeNether provider = (ChunkProviderCubeNether)nether.chunkProvider;
        int row = 0;
        // A row whose eight cells around the chunk corner (0, 0) grow no cube
        while (provider.isChunkSeed(0, row, 0) || provider.isChunkSeed(-1, row, 0) || provider.isChunkSeed(0, row - 1, 0) || provider.isChunkSeed(-1, row - 1, 0)
            || provider.isChunkSeed(0, row, -1) || provider.isChunkSeed(-1, row, -1) || provider.isChunkSeed(0, row - 1, -1) || provider.isChunkSeed(-1, row - 1, -1))
            row++;
        // Each row takes two rolls, counted from row 0. For row 3, rolls 0 to 7 are made and the
        // room roll is number 7.
        final int roomRoll = 2 * row + 1;
        // Every roll fails but the room roll of that row: per row the glowstone roll, then the room roll.
        provider.RNG = new Random()
        {
            int rolls;

            @Override
            public float nextFloat()
            {
                return rolls++ == roomRoll ? 0.9995F : 0.0F;
            }
        };
        // Called directly, so only this step runs on the replaced RNG, not ores or strongholds.
        provider.generateExtraneousCubes(0, 0);
        int y = row * 16;
        // The spawner sits at (3, y+1, 3) in the room cell and spawns blazes.
        assertSame(Blocks.field_150474_ac, nether.func_147439_a(3, y + 1, 3));
        assertEquals("Blaze", ((TileEntityMobSpawner)nether.func_147438_o(3, y + 1, 3)).func_145881_a().func_98276_e());
        // Four more blocks of the room are fixed at set offsets from the cell corner (0, y, 0).
        assertSame(Blocks.field_150385_bj, nether.func_147439_a(0, y, 0));
        assertSame(Blocks.field_150386_bk, nether.func_147439_a(0, y + 3, 3));
        assertSame(Blocks.field_150388_bm, nether.func_147439_a(1, y + 2, 3));
        assertSame(Blocks.field_150426_aN, nether.func_147439_a(3, y + 5, 3));
    }

    @Test
    void endHasItsEntranceDragonAndFourCrystalTowers()
    {
        World end = MinecraftServer.createWorld(1, "cubeworld", SEED, true);
        assertSame(ChunkProviderCubeEnd.class, end.chunkProvider.getClass());
        // The End spawn point is the entrance inside the spawn cube.
        assertEquals(new ChunkCoordinates(16, 96, 16), end.field_73011_w.func_76554_h());
        MinecraftServer.populateAround(end, 16, 16, 1);
        List<String> entities = new ArrayList<String>();
        for (Entity entity : end.field_72996_f)
            entities.add(entity.getClass().getSimpleName() + " " + entity.field_70165_t + " " + entity.field_70163_u + " " + entity.field_70161_v);
        // Five entities in all: the dragon and one crystal per tower.
        assertEquals(5, entities.size());
        assertTrue(entities.contains("EntityDragon 16.0 112.0 16.0"));
        // The tower centres lie 46 blocks from the entrance at 16 on x or z. This gives 62 and -30
        // on each.
        int[][] towers = {{62, 16}, {-30, 16}, {16, 62}, {16, -30}};
        for (int[] tower : towers)
        {
            // Each crystal stands on the block centre at height 99.
            assertTrue(entities.contains("EntityEnderCrystal " + (tower[0] + 0.5) + " 99.0 " + (tower[1] + 0.5)), tower[0] + " " + tower[1]);
            // Two of each tower's blocks are checked at fixed offsets from its centre.
            assertSame(Blocks.field_150343_Z, end.func_147439_a(tower[0] + 2, 98, tower[1] - 2));
            assertSame(Blocks.field_150357_h, end.func_147439_a(tower[0], 99, tower[1]));
        }
    }

    @Test
    void otherLevelTypesKeepTheHostsOwnWorlds()
    {
        World overworld = MinecraftServer.createWorld(0, "default", SEED, true);
        assertSame(ChunkProviderGenerate.class, overworld.chunkProvider.getClass());
        assertSame(ChunkProviderHell.class, MinecraftServer.createWorld(-1, "default", SEED, true).chunkProvider.getClass());
        World end = MinecraftServer.createWorld(1, "default", SEED, true);
        assertSame(ChunkProviderEnd.class, end.chunkProvider.getClass());
        assertNull(end.field_73011_w.func_76554_h());
        column(overworld, 5, 5, Blocks.field_150349_c, Blocks.field_150359_w);
        // Grass under glass is not a spawn there.
        assertFalse(overworld.field_73011_w.func_76566_a(5, 5));
        overworld.setSpawnLocation(5, 200, 5);
        // The randomized point keeps the height set on the world.
        assertEquals(200, overworld.field_73011_w.getRandomizedSpawnPoint().field_71572_b);
    }
}
