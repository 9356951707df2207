// Stand-in for the host (Minecraft 1.10.2 + Forge): a zombie pigman.
package net.minecraft.entity.monster;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityPigZombie extends Entity {
    public EntityPigZombie(World world) {
        super(world);
    }
}
