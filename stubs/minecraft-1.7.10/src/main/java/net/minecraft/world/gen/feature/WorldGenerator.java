// Stand-in for the host (Minecraft 1.7.10 + Forge): a feature placed into a world at a position.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.world.World;

public abstract class WorldGenerator
{
    /** Places the feature; false when there was no room. */
    public abstract boolean func_76484_a(World world, Random random, int x, int y, int z);
}
