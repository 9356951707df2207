package com.alnonex.cubeworld.item;

import com.alnonex.cubeworld.block.BlockPlateGlass;

import net.minecraft.item.ItemBlock;

/**
 * ItemBlock inventory representation of the Block this class represents.
 * @see com.alnonex.cubeworld.block.BlockPlateGlass
 */
public class ItemPlateGlass extends ItemBlock {

    /** Creates the item for the given plate glass block, named after it. */
    public ItemPlateGlass(BlockPlateGlass block) {
        super(block);
        // The registry name and the name set on the next line both come from the block's reference
        // name, so item and block share it.
        this.setRegistryName(block.getReferenceName());
        this.func_77655_b(block.getReferenceName());
    }

}
