// Stand-in for the host (Minecraft 1.10.2 + Forge): the registry of mod blocks, their items and recipes.
package net.minecraftforge.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.util.ResourceLocation;

public class GameRegistry {
    private static final Map<ResourceLocation, Block> BLOCKS = new LinkedHashMap<ResourceLocation, Block>();
    private static String activeModId = "minecraft";

    /** The mod whose init is running; names it registers without a domain get its id. */
    public static void setActiveModId(String modId) {
        activeModId = modId;
    }

    public static ResourceLocation qualify(String name) {
        return name.indexOf(':') < 0 ? new ResourceLocation(activeModId, name) : new ResourceLocation(name);
    }

    /** Registers the block under the name and makes its item. */
    public static Block registerBlock(Block block, String name) {
        block.setRegistryName(name);
        BLOCKS.put(block.getRegistryName(), block);
        Item.registerItemBlock(block, new ItemBlock(block));
        return block;
    }

    public static Block findBlock(String name) { return BLOCKS.get(new ResourceLocation(name)); }

    public static void addShapelessRecipe(ItemStack output, Object... params) {
        CraftingManager.addShapelessRecipe(output, params);
    }

    /** Forgets every mod block, item and recipe. */
    public static void reset() {
        BLOCKS.clear();
        Item.reset();
        CraftingManager.reset();
        activeModId = "minecraft";
    }
}
