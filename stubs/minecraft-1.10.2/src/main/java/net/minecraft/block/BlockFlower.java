// Stand-in for the host (Minecraft 1.10.2 + Forge): a flower block and its kinds.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;

public class BlockFlower extends Block {
    public enum EnumFlowerColor {
        YELLOW, RED;

        public BlockFlower func_180346_a() {
            return this == YELLOW ? Blocks.field_150327_N : Blocks.field_150328_O;
        }
    }

    public enum EnumFlowerType {
        /**
         * Only three flower types exist here, unlike the real enum, which has ten.
         */
        DANDELION(EnumFlowerColor.YELLOW), POPPY(EnumFlowerColor.RED), BLUE_ORCHID(EnumFlowerColor.RED);

        private final EnumFlowerColor color;

        EnumFlowerType(EnumFlowerColor color) {
            this.color = color;
        }

        public EnumFlowerColor func_176964_a() { return color; }
    }

    public BlockFlower() {
        super(Material.PLANTS);
    }
}
