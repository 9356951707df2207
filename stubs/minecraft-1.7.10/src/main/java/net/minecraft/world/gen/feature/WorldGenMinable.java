// Stand-in for the host (Minecraft 1.7.10 + Forge): an ore vein, a short random walk through the target block.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.world.World;

public class WorldGenMinable extends WorldGenerator
{
    private final Block ore;
    private final int count;
    private final Block target;

    public WorldGenMinable(Block ore, int count, Block target)
    {
        this.ore = ore;
        this.count = count;
        this.target = target;
    }

    /** Walks count steps from the position, replacing the target block wherever it meets it. */
    @Override
    public boolean func_76484_a(World world, Random random, int x, int y, int z)
    {
        for (int i = 0; i < count; i++)
        {
            if (world.func_147439_a(x, y, z) == target)
                world.func_147465_d(x, y, z, ore, 0, 2);
            x += random.nextInt(3) - 1;
            y += random.nextInt(3) - 1;
            z += random.nextInt(3) - 1;
        }
        return true;
    }
}
