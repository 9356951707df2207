// Stand-in for the host (Minecraft 1.10.2 + Forge): a world-gen feature placed at a position.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class WorldGenerator {
    public WorldGenerator() {
    }

    public WorldGenerator(boolean notify) {
    }

    public abstract boolean func_180709_b(World world, Random rand, BlockPos position);

    /** Places the state where there is air over a solid block; tells whether it did. */
    protected static boolean placeOnGround(World world, BlockPos pos, IBlockState state) {
        if (pos.func_177956_o() < 1 || pos.func_177956_o() > 255 || !world.func_175623_d(pos)
                || !world.func_180495_p(pos.func_177977_b()).func_185904_a().blocksMovement()) return false;
        return world.func_175656_a(pos, state);
    }
}
