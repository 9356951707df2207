/*
 * Starts the mod on a reset host and checks what its init leaves behind: providers for dimensions
 * -1, 0 and 1, the plate-glass block and its item under the name cubeworld:plateglass, a crafting
 * recipe, the cubeworld world type, and an item model that exists only after a client-side start.
 * Each test resets the host and starts the mod again, so no test depends on registrations made by
 * another. The last test starts a whole server with the default level type to show that the cube
 * generators and the cube spawn rules stay out of it.
 */
package com.alnonex.cubeworld;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alnonex.cubeworld.chunkprovider.ChunkGeneratorCube;
import com.alnonex.worldcreator.WorldCreatorWorldProviderEnd;
import com.alnonex.worldcreator.WorldCreatorWorldProviderHell;
import com.alnonex.worldcreator.WorldCreatorWorldProviderSurface;

import net.minecraft.client.Minecraft;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldProviderEnd;
import net.minecraft.world.WorldServer;
import net.minecraft.world.WorldType;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.jupiter.api.Test;

class CubeWorldModTest {

    @Test
    void initRegistersProvidersGlassRecipeAndWorldTypeAndTheModelOnlyOnTheClient() throws Exception {
        MinecraftServer.resetHost();
        MinecraftServer.startMod(CubeWorldMod.class.getName(), Side.SERVER);
        assertNotNull(CubeWorldMod.logger);
        assertTrue(DimensionManager.createProviderFor(-1) instanceof WorldCreatorWorldProviderHell);
        assertTrue(DimensionManager.createProviderFor(0) instanceof WorldCreatorWorldProviderSurface);
        assertTrue(DimensionManager.createProviderFor(1) instanceof WorldCreatorWorldProviderEnd);
        assertSame(CubeWorldMod.PLATE_GLASS, GameRegistry.findBlock("cubeworld:plateglass"));
        Item item = Item.func_150898_a(CubeWorldMod.PLATE_GLASS);
        assertEquals("cubeworld:plateglass", String.valueOf(item.getRegistryName()));
        assertTrue(WorldType.byName("cubeworld") instanceof WorldCreatorWorldTypeCubeWorld);
        // On the server side no model is registered for the item, so the lookup yields null.
        assertNull(Minecraft.func_71410_x().func_175599_af().func_175037_a().getModel(item, 0));

        // The host is reset and the mod started again as the client, and the item is looked up
        // anew rather than reusing the one from the server-side start.
        MinecraftServer.resetHost();
        MinecraftServer.startMod(CubeWorldMod.class.getName(), Side.CLIENT);
        Item clientItem = Item.func_150898_a(CubeWorldMod.PLATE_GLASS);
        // The client start registers the inventory variant, so the model's text is the registry
        // name followed by #inventory.
        assertEquals("cubeworld:plateglass#inventory",
                String.valueOf(Minecraft.func_71410_x().func_175599_af().func_175037_a().getModel(clientItem, 0)));
    }

    @Test
    void twoGlassCraftOnePlateGlassAndOneGlassNothing() throws Exception {
        MinecraftServer.resetHost();
        MinecraftServer.startMod(CubeWorldMod.class.getName(), Side.SERVER);
        // Two stacks of Blocks.field_150359_w yield a single plate-glass item, while one stack
        // alone matches no recipe and returns null.
        ItemStack plates = CraftingManager.findMatchingRecipe(new ItemStack(Blocks.field_150359_w), new ItemStack(Blocks.field_150359_w));
        assertSame(Item.func_150898_a(CubeWorldMod.PLATE_GLASS), plates.getItem());
        assertEquals(1, plates.getCount());
        assertNull(CraftingManager.findMatchingRecipe(new ItemStack(Blocks.field_150359_w)));
    }

    @Test
    void defaultLevelTypeKeepsTheHostsGeneratorsAndSpawn() throws Exception {
        MinecraftServer server = MinecraftServer.startServer(CubeWorldMod.class.getName(), "default", 3, "", true);
        // Under this level type none of the server's worlds may use a cube generator.
        for (WorldServer world : server.field_71305_c) assertFalse(world.getChunkGenerator() instanceof ChunkGeneratorCube);
        WorldServer overworld = server.field_71305_c[0];
        // Spawn must equal what func_175672_r gives at the origin, the host's own placement rather
        // than a cube-world search.
        assertEquals(overworld.func_175672_r(new BlockPos(0, 0, 0)), overworld.func_175694_M());
        // The End's spawn coordinate must match a plain WorldProviderEnd, so the mod's End
        // provider leaves it unchanged here.
        assertEquals(new WorldProviderEnd().func_177496_h(), server.field_71305_c[2].provider.func_177496_h());
    }
}
