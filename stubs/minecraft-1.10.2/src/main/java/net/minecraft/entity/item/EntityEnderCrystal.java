// Stand-in for the host (Minecraft 1.10.2 + Forge): an ender crystal.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityEnderCrystal extends Entity {
    public EntityEnderCrystal(World world, double x, double y, double z) {
        super(world);
        func_70107_b(x, y, z);
    }
}
