/*
 * Starts a host server with CubeWorldMod and the "cubeworld" level type, then checks three things.
 * The mod's plate glass block is registered under "cubeworld:plateglass", two glass stacks craft
 * into its item, and the overworld spawn sits on field_150349_c with plate glass generated nearby.
 * Every check after the first line reads the registry, recipes or worlds as they stand once the
 * server has started with the mod.
 */
package com.alnonex.cubeworld;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraft.world.chunk.Chunk;
import net.minecraftforge.fml.common.registry.GameRegistry;

import org.junit.jupiter.api.Test;

class CubeWorldModTest {

    @Test
    void thisPartsModStartsACubeWorldBuiltFromTheGlassItRegisters() throws Exception {
        MinecraftServer server = MinecraftServer.startServer(CubeWorldMod.class.getName(), "cubeworld", 3, "", true);
        assertSame(CubeWorldMod.PLATE_GLASS, GameRegistry.findBlock("cubeworld:plateglass"));
        // The recipe is looked up with exactly two stacks of field_150359_w. Its result is
        // compared by identity against the item form of PLATE_GLASS.
        assertSame(Item.func_150898_a(CubeWorldMod.PLATE_GLASS),
                CraftingManager.findMatchingRecipe(new ItemStack(Blocks.field_150359_w), new ItemStack(Blocks.field_150359_w)).getItem());
        WorldServer overworld = server.field_71305_c[0];
        BlockPos spawn = overworld.func_175694_M();
        assertSame(Blocks.field_150349_c, overworld.func_180495_p(spawn).func_177230_c());
        int plateGlass = 0;
        // With radius 0, prepareArea gives the chunks around spawn. Each chunk is scanned over its
        // whole 16 by 16 by 256 volume, so one plate glass block anywhere in them is enough to
        // pass.
        for (Chunk chunk : MinecraftServer.prepareArea(overworld, spawn, 0))
            for (int x = 0; x < 16; x++)
                for (int z = 0; z < 16; z++)
                    for (int y = 0; y < 256; y++) if (chunk.getBlockState(x, y, z).func_177230_c() == CubeWorldMod.PLATE_GLASS) plateGlass++;
        assertTrue(plateGlass > 0);
    }
}
