// Stand-in for the host (Minecraft 1.7.10 + Forge): the End's boss.
package net.minecraft.entity.boss;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityDragon extends Entity
{
    public EntityDragon(World world)
    {
        super(world);
    }
}
