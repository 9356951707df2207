// Stand-in for the host (Minecraft 1.10.2 + Forge): the ender dragon.
package net.minecraft.entity.boss;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityDragon extends Entity {
    public EntityDragon(World world) {
        super(world);
    }
}
