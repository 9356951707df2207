// Stand-in for the host (Minecraft 1.10.2 + Forge): a sign on a wall, facing one way.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyDirection;

public class BlockWallSign extends Block {
    public static final PropertyDirection field_176412_a = new PropertyDirection("facing");

    public BlockWallSign() {
        super(Material.PLANTS);
    }
}
