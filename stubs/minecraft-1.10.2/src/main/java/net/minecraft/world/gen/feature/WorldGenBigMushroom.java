// Stand-in for the host (Minecraft 1.10.2 + Forge): a big mushroom, one mushroom block where there is room.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class WorldGenBigMushroom extends WorldGenerator {
    @Override
    public boolean func_180709_b(World world, Random rand, BlockPos position) {
        return placeOnGround(world, position, Blocks.field_150420_aW.func_176223_P());
    }
}
