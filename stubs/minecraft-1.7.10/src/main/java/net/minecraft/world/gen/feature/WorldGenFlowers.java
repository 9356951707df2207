// Stand-in for the host (Minecraft 1.7.10 + Forge): one small plant placed where there is room.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

public class WorldGenFlowers extends WorldGenerator
{
    private final Block block;
    private final int metadata;

    public WorldGenFlowers(Block block)
    {
        this(block, 0);
    }

    protected WorldGenFlowers(Block block, int metadata)
    {
        this.block = block;
        this.metadata = metadata;
    }

    /** Places the block at the position when that is air standing on something. */
    @Override
    public boolean func_76484_a(World world, Random random, int x, int y, int z)
    {
        if (world.func_147439_a(x, y, z) != Blocks.field_150350_a || world.func_147439_a(x, y - 1, z) == Blocks.field_150350_a)
            return false;
        return world.func_147465_d(x, y, z, block, metadata, 2);
    }
}
