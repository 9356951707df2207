// Stand-in for the host (Minecraft 1.10.2 + Forge): a flower, one block where there is room.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.BlockFlower;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class WorldGenFlowers extends WorldGenerator {
    private BlockFlower flower;
    private BlockFlower.EnumFlowerType type;

    public WorldGenFlowers(BlockFlower flower, BlockFlower.EnumFlowerType type) {
        func_175914_a(flower, type);
    }

    public void func_175914_a(BlockFlower flower, BlockFlower.EnumFlowerType type) {
        this.flower = flower;
        this.type = type;
    }

    @Override
    public boolean func_180709_b(World world, Random rand, BlockPos position) {
        // Places one default-state flower; the host scatters 64 tries using the type.
        return placeOnGround(world, position, flower.func_176223_P());
    }
}
