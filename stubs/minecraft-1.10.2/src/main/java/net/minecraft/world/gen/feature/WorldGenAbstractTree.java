// Stand-in for the host (Minecraft 1.10.2 + Forge): a tree: a log column with leaves around its top, where leaves may replace what is there.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class WorldGenAbstractTree extends WorldGenerator {
    private final int minHeight;

    public WorldGenAbstractTree(boolean notify, int minHeight) {
        super(notify);
        this.minHeight = minHeight;
    }

    public void func_175904_e() {
    }

    /** This host grows no saplings, so there is nothing to clean up after a tree. */
    public void func_180711_a(World world, Random rand, BlockPos pos) {
    }

    @Override
    public boolean func_180709_b(World world, Random rand, BlockPos position) {
        int height = minHeight + rand.nextInt(3);
        if (position.func_177956_o() < 1 || position.func_177956_o() + height + 1 > 255) return false;
        if (world.func_180495_p(position.func_177977_b()).func_177230_c() != Blocks.field_150349_c
                && world.func_180495_p(position.func_177977_b()).func_177230_c() != Blocks.field_150346_d) return false;
        for (int y = 0; y < height; y++) if (!world.func_175623_d(position.func_177982_a(0, y, 0))) return false;
        for (int dx = -2; dx <= 2; dx++)
            for (int dz = -2; dz <= 2; dz++)
                for (int dy = height - 2; dy <= height; dy++) {
                    BlockPos at = position.func_177982_a(dx, dy, dz);
                    IBlockState there = world.func_180495_p(at);
                    if (there.func_177230_c().canBeReplacedByLeaves(there, world, at)) world.func_175656_a(at, Blocks.field_150362_t.func_176223_P());
                }
        for (int y = 0; y < height; y++) world.func_175656_a(position.func_177982_a(0, y, 0), Blocks.field_150364_r.func_176223_P());
        world.func_175656_a(position.func_177977_b(), Blocks.field_150346_d.func_176223_P());
        return true;
    }
}
