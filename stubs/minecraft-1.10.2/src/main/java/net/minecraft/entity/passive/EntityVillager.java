// Stand-in for the host (Minecraft 1.10.2 + Forge): a villager.
package net.minecraft.entity.passive;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityVillager extends Entity {
    public EntityVillager(World world) {
        super(world);
    }
}
