// Stand-in for the host (Minecraft 1.10.2 + Forge): something that lives in a world at a position.
package net.minecraft.entity;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class Entity {
    public World world;
    public double posX;
    public double posY;
    public double posZ;

    public Entity(World world) {
        this.world = world;
    }

    public void func_70107_b(double x, double y, double z) {
        this.posX = x;
        this.posY = y;
        this.posZ = z;
    }

    public BlockPos func_180425_c() { return new BlockPos(posX, posY, posZ); }

    @Override
    public String toString() { return getClass().getSimpleName() + " at " + func_180425_c(); }
}
