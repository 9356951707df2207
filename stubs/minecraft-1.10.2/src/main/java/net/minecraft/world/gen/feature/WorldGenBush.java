// Stand-in for the host (Minecraft 1.10.2 + Forge): a small plant such as a mushroom, one block where there is room.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class WorldGenBush extends WorldGenerator {
    private final Block block;

    public WorldGenBush(Block block) {
        this.block = block;
    }

    @Override
    public boolean func_180709_b(World world, Random rand, BlockPos position) {
        return placeOnGround(world, position, block.func_176223_P());
    }
}
