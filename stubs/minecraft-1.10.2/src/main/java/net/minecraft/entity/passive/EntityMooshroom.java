// Stand-in for the host (Minecraft 1.10.2 + Forge): a mooshroom.
package net.minecraft.entity.passive;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityMooshroom extends Entity {
    public EntityMooshroom(World world) {
        super(world);
    }
}
