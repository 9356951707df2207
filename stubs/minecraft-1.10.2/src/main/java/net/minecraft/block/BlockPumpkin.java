// Stand-in for the host (Minecraft 1.10.2 + Forge): a pumpkin facing one way.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyDirection;

public class BlockPumpkin extends Block {
    public static final PropertyDirection field_185512_D = new PropertyDirection("facing");

    public BlockPumpkin() {
        super(Material.ROCK);
    }
}
