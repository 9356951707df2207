/*
 * Loads the mod once over a temporary game folder and then checks what init left behind. The saves
 * hold four worlds with chosen generator names and one folder without a level file. The static
 * fields set in startModOverSavedWorlds are shared by every test. The saves folder is read back
 * through generatorName, and the thread count taken before loading lets a test require exactly one
 * new converter thread. The converter keeps running while the tests run, so the last test rewrites
 * and adds worlds and then waits for it to react.
 */
package com.alnonex.cubeworld;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alnonex.cubeworld.cwgen.WorldProviderCube;
import com.alnonex.cubeworld.cwgen.WorldProviderCubeEnd;
import com.alnonex.cubeworld.cwgen.WorldProviderCubeNether;

import cpw.mods.fml.common.registry.GameRegistry;

import java.io.File;
import java.io.FileInputStream;
import java.util.Random;
import java.util.Scanner;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.entity.item.EntityEnderCrystal;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.WorldType;
import net.minecraftforge.common.DimensionManager;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The mod started once by the host over a game folder with saved worlds: registrations, recipes,
 * its glass blocks and the old-world converter (the only one running in this test JVM).
 */
class CubeWorldModTest
{
    @TempDir
    static File gameDir;
    static File saves;
    /**
     * Threads named as the converter's, counted before the mod loads, so a test can require
     * exactly one more afterwards.
     */
    static long threadsBefore;

    /**
     * The worlds are written before the mod loads, so the converter finds them on its first pass.
     */
    @BeforeAll
    static void startModOverSavedWorlds() throws Exception
    {
        saves = new File(gameDir, "saves");
        // Old and Sample carry the two names that must be converted.
        MinecraftServer.writeLevel(new File(saves, "Old"), "custom.cubeworld");
        MinecraftServer.writeLevel(new File(saves, "Sample"), "custom.sampleauthor_cubeworld");
        // Plain keeps a name that must stay as it is. Near differs from Old only by a trailing
        // digit, so a prefix match would wrongly convert it.
        MinecraftServer.writeLevel(new File(saves, "Plain"), "default");
        MinecraftServer.writeLevel(new File(saves, "Near"), "custom.cubeworld2");
        // A save folder with no level.dat, which the mod must load past.
        new File(saves, "NoLevel").mkdirs();
        threadsBefore = converterThreads();
        MinecraftServer.resetHost();
        MinecraftServer.setGameDir(gameDir);
        MinecraftServer.loadMod(CubeWorldMod.class.getName());
    }

    private static long converterThreads()
    {
        // Counts by name over every live thread in the JVM.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().equals("World Add Watch Thread")).count();
    }

    private static String generatorName(File world) throws Exception
    {
        // Reads the compressed NBT of level.dat and returns the generatorName string of its Data
        // tag.
        return CompressedStreamTools.func_74796_a(new FileInputStream(new File(world, "level.dat"))).func_74775_l("Data").func_74779_i("generatorName");
    }

    @Test
    void initReplacesTheProvidersAndRegistersTypeBlocksAndConverter()
    {
        // Dimension ids -1, 1 and 0 map to the Nether, End and overworld providers of the mod.
        assertSame(WorldProviderCubeNether.class, DimensionManager.getProviderType(-1));
        assertSame(WorldProviderCubeEnd.class, DimensionManager.getProviderType(1));
        assertSame(WorldProviderCube.class, DimensionManager.getProviderType(0));
        assertTrue(WorldType.func_77130_a("cubeworld") instanceof WorldTypeCubeWorld);
        assertSame(CubeWorldMod.blockEnderGlass, GameRegistry.findBlock("cubeworld", "enderglass"));
        assertSame(CubeWorldMod.blockNetherGlass, GameRegistry.findBlock("cubeworld", "netherglass"));
        // Exactly one converter thread is started by loading the mod.
        assertEquals(threadsBefore + 1, converterThreads());
    }

    @Test
    void glassWithEndStoneOrNetherrackCraftsTheModGlass()
    {
        // End stone, an empty slot and glass yield one ender glass. Glass with netherrack yields
        // nether glass.
        ItemStack ender = GameRegistry.findMatchingRecipe(new ItemStack(Blocks.field_150377_bs, 1), null, new ItemStack(Blocks.field_150359_w, 1));
        assertSame(Item.func_150898_a(CubeWorldMod.blockEnderGlass), ender.func_77973_b());
        assertEquals(1, ender.field_77994_a);
        ItemStack nether = GameRegistry.findMatchingRecipe(new ItemStack(Blocks.field_150359_w, 1), new ItemStack(Blocks.field_150424_aL, 1));
        assertSame(Item.func_150898_a(CubeWorldMod.blockNetherGlass), nether.func_77973_b());
        // Glass with stone, and glass alone, match no recipe.
        assertNull(GameRegistry.findMatchingRecipe(new ItemStack(Blocks.field_150359_w, 1), new ItemStack(Blocks.field_150348_b, 1)));
        assertNull(GameRegistry.findMatchingRecipe(new ItemStack(Blocks.field_150359_w, 1)));
    }

    @Test
    void enderAndNetherGlassAreSeeThroughGlassThatDropsNothingAndResistsTheDragon()
    {
        // The "\A" delimiter makes next() return the whole resource as one string.
        String lang = new Scanner(getClass().getResourceAsStream("/assets/cubeworld/lang/en_US.lang"), "UTF-8").useDelimiter("\\A").next();
        for (Block glass : new Block[] {CubeWorldMod.blockEnderGlass, CubeWorldMod.blockNetherGlass})
        {
            assertSame(Material.field_151592_s, glass.func_149688_o());
            assertFalse(glass.func_149662_c());
            assertEquals(0, glass.func_149745_a(new Random()));
            // The dragon may not break either glass, while another entity, the ender crystal, may.
            assertFalse(glass.canEntityDestroy(null, 0, 0, 0, new EntityDragon(null)));
            assertTrue(glass.canEntityDestroy(null, 0, 0, 0, new EntityEnderCrystal(null)));
            // Each block's unlocalized name must have a ".name=" entry in the language file.
            assertTrue(lang.contains(glass.func_149739_a() + ".name="), glass.func_149739_a());
        }
    }

    @Test
    void initConvertsWorldsOfBothOldNamesAndNoOthers() throws Exception
    {
        // Both old names end as "cubeworld", while the plain and near names are left untouched.
        assertEquals("cubeworld", generatorName(new File(saves, "Old")));
        assertEquals("cubeworld", generatorName(new File(saves, "Sample")));
        assertEquals("default", generatorName(new File(saves, "Plain")));
        assertEquals("custom.cubeworld2", generatorName(new File(saves, "Near")));
    }

    @Test
    void runningConverterRescansTheSavesOnlyWhenTheirListingChanges() throws Exception
    {
        // Rewriting the level of a world that already exists leaves the saves listing as it was.
        // Old therefore keeps its old name after the wait.
        File old = new File(saves, "Old");
        MinecraftServer.writeLevel(old, "custom.cubeworld");
        // The 600 ms waits give the converter thread time to look again, and the test relies on
        // them being long enough.
        Thread.sleep(600);
        assertEquals("custom.cubeworld", generatorName(old));

        // A world appears whole, as when the game creates or copies one.
        File added = new File(gameDir, "Added");
        MinecraftServer.writeLevel(added, "custom.sampleauthor_cubeworld");
        // Renaming into saves adds a new entry at once, which changes the listing. The next pass
        // converts the new world and the rewritten Old alike.
        assertTrue(added.renameTo(new File(saves, "Added")));
        Thread.sleep(600);
        assertEquals("cubeworld", generatorName(old));
        assertEquals("cubeworld", generatorName(new File(saves, "Added")));
    }
}
