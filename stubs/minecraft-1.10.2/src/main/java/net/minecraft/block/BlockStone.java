// Stand-in for the host (Minecraft 1.10.2 + Forge): stone with its variants.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyEnum;

public class BlockStone extends Block {
    public enum EnumType { STONE, GRANITE, DIORITE, ANDESITE }

    public static final PropertyEnum<EnumType> field_176247_a = PropertyEnum.create("variant", EnumType.class);

    public BlockStone() {
        super(Material.ROCK);
    }
}
