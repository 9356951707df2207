// Stand-in for the host (Minecraft 1.7.10 + Forge): an item type; every block has one item standing for it.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;

public class Item
{
    private static final Map<Block, Item> blockItems = new HashMap<Block, Item>();

    private final String name;

    public Item(String name)
    {
        this.name = name;
    }

    /** The item that stands for the block, made the first time it is asked for. */
    public static Item func_150898_a(Block block)
    {
        Item item = blockItems.get(block);
        if (item == null)
        {
            item = new Item(block.toString());
            blockItems.put(block, item);
        }
        return item;
    }

    @Override
    public String toString()
    {
        return name;
    }
}
