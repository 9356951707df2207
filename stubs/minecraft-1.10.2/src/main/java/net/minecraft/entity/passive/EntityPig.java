// Stand-in for the host (Minecraft 1.10.2 + Forge): a pig.
package net.minecraft.entity.passive;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityPig extends Entity {
    public EntityPig(World world) {
        super(world);
    }
}
