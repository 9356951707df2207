// Stand-in for the host (Minecraft 1.10.2 + Forge): a lily pad, on air above water.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class WorldGenWaterlily extends WorldGenerator {
    @Override
    public boolean func_180709_b(World world, Random rand, BlockPos position) {
        if (!world.func_175623_d(position) || world.func_180495_p(position.func_177977_b()).func_185904_a() != Material.WATER) return false;
        return world.func_175656_a(position, Blocks.field_150392_bi.func_176223_P());
    }
}
