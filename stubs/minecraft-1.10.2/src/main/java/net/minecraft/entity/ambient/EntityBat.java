// Stand-in for the host (Minecraft 1.10.2 + Forge): a bat.
package net.minecraft.entity.ambient;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityBat extends Entity {
    public EntityBat(World world) {
        super(world);
    }
}
