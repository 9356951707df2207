/*
 * Starts one shared server of the cubeworld level type with seed 3 before all tests, then inspects
 * its worlds through field_71305_c in the order overworld, Nether, End. Tests prepare areas around
 * a point and gather the blocks, tile entities or entities of those chunks, checking them against
 * what each cube generator should produce. Other tests cover spawn placement, the stronghold
 * lookup and the creature lists per biome. Because the server is shared, a test may read chunks
 * that an earlier test already loaded.
 */
package com.alnonex.cubeworld;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alnonex.cubeworld.chunkprovider.ChunkGeneratorCubeEnd;
import com.alnonex.cubeworld.chunkprovider.ChunkGeneratorCubeHell;
import com.alnonex.cubeworld.chunkprovider.ChunkGeneratorCubeSurface;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.item.EntityEnderCrystal;
import net.minecraft.init.Biomes;
import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityMobSpawner;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.IChunkGenerator;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.terraingen.DecorateBiomeEvent;
import net.minecraftforge.event.terraingen.OreGenEvent;
import net.minecraftforge.event.terraingen.PopulateChunkEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** A cube world of seed 3 as the server starts it: overworld, Nether and End. */
class CubeWorldServerTest {
    /**
     * Shared by every test and started once in startServer.
     */
    private static MinecraftServer server;

    @BeforeAll
    static void startServer() throws Exception {
        server = MinecraftServer.startServer(CubeWorldMod.class.getName(), "cubeworld", 3, "", true);
    }

    /**
     * Counts Forge events; registering one on the buses before an area is prepared lets a test
     * confirm that each new chunk went through population, decoration and ore generation.
     */
    static class PopulationListener {
        int populated, decorated, oresGenerated;

        @SubscribeEvent
        public void populated(PopulateChunkEvent.Post event) { populated++; }

        @SubscribeEvent
        public void decorated(DecorateBiomeEvent.Post event) { decorated++; }

        @SubscribeEvent
        public void oresGenerated(OreGenEvent.Post event) { oresGenerated++; }
    }

    /**
     * Collects the distinct blocks of every cell, scanning each chunk's full 16 by 256 by 16
     * column, so the set shows which blocks occur but not how often.
     */
    private static Set<Block> blocksOf(List<Chunk> chunks) {
        Set<Block> blocks = new HashSet<Block>();
        for (Chunk chunk : chunks)
            for (int x = 0; x < 16; x++)
                for (int z = 0; z < 16; z++)
                    for (int y = 0; y < 256; y++) blocks.add(chunk.getBlockState(x, y, z).func_177230_c());
        return blocks;
    }

    @Test
    void overworldIsMadeOfGlassFacedCubesWithBiomesAndIsPopulated() {
        WorldServer overworld = server.field_71305_c[0];
        assertTrue(overworld.getChunkGenerator() instanceof ChunkGeneratorCubeSurface);
        PopulationListener listener = new PopulationListener();
        // Ore events arrive on ORE_GEN_BUS and the other two on EVENT_BUS, so the listener is
        // registered on both.
        MinecraftForge.EVENT_BUS.register(listener);
        MinecraftForge.ORE_GEN_BUS.register(listener);
        // A radius of 1 around spawn prepares the area whose nine chunks each count once, which is
        // why every counter must read 9.
        List<Chunk> area = MinecraftServer.prepareArea(overworld, overworld.func_175694_M(), 1);
        assertEquals(9, listener.populated);
        assertEquals(9, listener.decorated);
        assertEquals(9, listener.oresGenerated);
        Set<Block> blocks = blocksOf(area);
        // Each listed block must occur somewhere in the area; the block's text is the failure
        // message, so a missing one is named.
        for (Block block : new Block[] { CubeWorldMod.PLATE_GLASS, Blocks.field_150347_e, Blocks.field_150349_c, Blocks.field_150346_d,
                Blocks.field_150348_b, Blocks.field_150365_q }) assertTrue(blocks.contains(block), block.toString());
        // The biome at spawn must not be Biomes.field_76771_b, the same biome the creature test
        // walks away from spawn to find.
        assertNotEquals(Biomes.field_76771_b, overworld.func_180494_b(overworld.func_175694_M()));
    }

    @Test
    void spawnIsOnGrassAndTheRandomizedSpawnIsTheTopBlockThere() {
        WorldServer overworld = server.field_71305_c[0];
        BlockPos spawn = overworld.func_175694_M();
        // Spawn names the block itself, not the cell above it, so func_180495_p at spawn must
        // return field_150349_c.
        assertSame(Blocks.field_150349_c, overworld.func_180495_p(spawn).func_177230_c());
        assertEquals(spawn, overworld.func_72912_H().getSpawn());
        // The world info stores the same spawn, and the randomized spawn point equals
        // func_175672_r applied to it.
        assertEquals(overworld.func_175672_r(spawn), overworld.provider.getRandomizedSpawnPoint());
    }

    @Test
    void netherHasGlowstoneAndFortressSpawners() {
        WorldServer nether = server.field_71305_c[1];
        assertTrue(nether.getChunkGenerator() instanceof ChunkGeneratorCubeHell);
        List<Chunk> area = MinecraftServer.prepareArea(nether, new BlockPos(0, 0, 0), 3);
        assertTrue(blocksOf(area).contains(Blocks.field_150426_aN));
        List<String> mobs = new ArrayList<String>();
        for (Chunk chunk : area)
            for (TileEntity tileEntity : chunk.getTileEntityMap().values())
                if (tileEntity instanceof TileEntityMobSpawner) mobs.add(((TileEntityMobSpawner) tileEntity).func_145881_a().getEntityName());
        // At least one spawner must exist, and each must name one of the three listed mobs.
        assertTrue(mobs.size() > 0);
        for (String mob : mobs) assertTrue(mob.equals("Blaze") || mob.equals("LavaSlime") || mob.equals("Skeleton"), mob);
    }

    @Test
    void endHasCrystalPillarsWithCrystalsAtY131AndItsEntryPoint() {
        WorldServer end = server.field_71305_c[2];
        assertTrue(end.getChunkGenerator() instanceof ChunkGeneratorCubeEnd);
        // The End's spawn coordinate is fixed at (0, 130, 0).
        assertEquals(new BlockPos(0, 130, 0), end.provider.func_177496_h());
        List<BlockPos> crystals = new ArrayList<BlockPos>();
        for (Chunk chunk : MinecraftServer.prepareArea(end, new BlockPos(0, 0, 0), 3))
            for (Entity entity : chunk.getEntities()) if (entity instanceof EntityEnderCrystal) crystals.add(entity.func_180425_c());
        // Exactly four crystals in the area, each at y 131 with a field_150343_Z block two below
        // it at y 129.
        assertEquals(4, crystals.size());
        for (BlockPos crystal : crystals) {
            assertEquals(131, crystal.func_177956_o());
            assertSame(Blocks.field_150343_Z, end.func_180495_p(new BlockPos(crystal.func_177958_n(), 129, crystal.func_177952_p())).func_177230_c());
        }
    }

    @Test
    void nearestStrongholdIsTheCentreOfAFortressCube() {
        WorldServer overworld = server.field_71305_c[0];
        ChunkGeneratorCubeSurface generator = (ChunkGeneratorCubeSurface) overworld.getChunkGenerator();
        // The lookup from spawn returns a cube centre; subtracting 5 and dividing by 16 recovers
        // the cell, for example (21, 69, -11) gives cell (1, 4, -1), whose override info must
        // exist.
        BlockPos fortress = generator.func_180513_a(overworld, "Stronghold", overworld.func_175694_M());
        assertNotNull(generator.getOverrideInfoForPos((fortress.func_177958_n() - 5) / 16, (fortress.func_177956_o() - 5) / 16,
                (fortress.func_177952_p() - 5) / 16));
    }

    @Test
    void creaturesAreThoseOfTheBiomeAtThePosition() {
        WorldServer overworld = server.field_71305_c[0];
        IChunkGenerator generator = overworld.getChunkGenerator();
        BlockPos spawn = overworld.func_175694_M();
        BlockPos sky = spawn;
        while (overworld.func_180494_b(sky) != Biomes.field_76771_b) sky = sky.func_177982_a(7, 0, 0);
        for (BlockPos pos : new BlockPos[] { spawn, sky }) {
            Biome biome = overworld.func_180494_b(pos);
            // For every creature type, the generator's list at a position must equal the list of
            // the biome found there.
            for (EnumCreatureType type : EnumCreatureType.values())
                assertEquals(biome.func_76747_a(type), generator.func_177458_a(type, pos));
        }
        // The two positions must give different creature lists, so the comparison really spans two
        // biomes.
        assertNotEquals(generator.func_177458_a(EnumCreatureType.CREATURE, spawn), generator.func_177458_a(EnumCreatureType.CREATURE, sky));
        World nether = server.field_71305_c[1];
        // The Nether's generator must return the monster list of Biomes.field_76778_j at a fixed
        // point.
        assertEquals(Biomes.field_76778_j.func_76747_a(EnumCreatureType.MONSTER),
                nether.getChunkGenerator().func_177458_a(EnumCreatureType.MONSTER, new BlockPos(0, 64, 0)));
    }
}
