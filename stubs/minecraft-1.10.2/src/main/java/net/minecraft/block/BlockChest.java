// Stand-in for the host (Minecraft 1.10.2 + Forge): a chest block facing one way.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyDirection;

public class BlockChest extends Block {
    public static final PropertyDirection field_176459_a = new PropertyDirection("facing");

    public BlockChest() {
        super(Material.ROCK);
    }
}
