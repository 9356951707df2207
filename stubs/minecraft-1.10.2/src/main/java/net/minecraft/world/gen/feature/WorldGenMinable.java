// Stand-in for the host (Minecraft 1.10.2 + Forge): an ore vein: replaces matching blocks near the position.
package net.minecraft.world.gen.feature;

import java.util.Random;
import java.util.function.Predicate;

import net.minecraft.block.state.IBlockState;
import net.minecraft.block.state.pattern.BlockMatcher;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class WorldGenMinable extends WorldGenerator {
    private final IBlockState oreBlock;
    private final int numberOfBlocks;
    private final Predicate<IBlockState> predicate;

    public WorldGenMinable(IBlockState state, int blockCount) {
        this(state, blockCount, BlockMatcher.func_177642_a(Blocks.field_150348_b));
    }

    public WorldGenMinable(IBlockState state, int blockCount, Predicate<IBlockState> predicate) {
        this.oreBlock = state;
        this.numberOfBlocks = blockCount;
        this.predicate = predicate;
    }

    @Override
    public boolean func_180709_b(World world, Random rand, BlockPos position) {
        boolean placed = false;
        BlockPos at = position;
        // A random walk of numberOfBlocks steps, at most one block per step; the host fills
        // spheres along a random line, so veins differ in shape.
        for (int i = 0; i < numberOfBlocks; i++) {
            if (at.func_177956_o() >= 0 && at.func_177956_o() < 256 && predicate.test(world.func_180495_p(at))) {
                world.func_175656_a(at, oreBlock);
                placed = true;
            }
            at = at.func_177982_a(rand.nextInt(3) - 1, rand.nextInt(3) - 1, rand.nextInt(3) - 1);
        }
        return placed;
    }
}
