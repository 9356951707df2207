// Stand-in for the host (Minecraft 1.10.2 + Forge): an item; every block has one.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class Item {
    private static final Map<Block, Item> BLOCK_TO_ITEM = new HashMap<Block, Item>();

    private ResourceLocation registryName;
    private String unlocalizedName;

    /** The item of the block: the registered one for mod blocks, made when first asked for vanilla ones. */
    public static Item func_150898_a(Block block) {
        Item item = BLOCK_TO_ITEM.get(block);
        if (item == null) {
            item = new ItemBlock(block);
            BLOCK_TO_ITEM.put(block, item);
        }
        return item;
    }

    public static void registerItemBlock(Block block, Item item) {
        BLOCK_TO_ITEM.put(block, item);
    }

    public static void reset() {
        BLOCK_TO_ITEM.clear();
    }

    public Item func_77655_b(String name) {
        this.unlocalizedName = name;
        return this;
    }

    public String getUnlocalizedName() { return "item." + unlocalizedName; }

    public Item setRegistryName(String name) {
        this.registryName = GameRegistry.qualify(name);
        return this;
    }

    public ResourceLocation getRegistryName() { return registryName; }

    @Override
    public String toString() { return String.valueOf(registryName); }
}
