// Stand-in for the host (Minecraft 1.7.10 + Forge): something that moves in a world.
package net.minecraft.entity;

import net.minecraft.world.World;

public class Entity
{
    /** The world. */
    public World field_70170_p;
    /** Position x, y, z, then yaw and pitch. */
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    public float field_70177_z;
    public float field_70125_A;

    public Entity(World world)
    {
        this.field_70170_p = world;
    }

    /** Sets position and angles. */
    public void func_70012_b(double x, double y, double z, float yaw, float pitch)
    {
        this.field_70165_t = x;
        this.field_70163_u = y;
        this.field_70161_v = z;
        this.field_70177_z = yaw;
        this.field_70125_A = pitch;
    }
}
