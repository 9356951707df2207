// Stand-in for the host (Minecraft 1.10.2 + Forge): a squid.
package net.minecraft.entity.passive;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntitySquid extends Entity {
    public EntitySquid(World world) {
        super(world);
    }
}
