// Stand-in for the host (Minecraft 1.7.10 + Forge): a crystal on top of an End tower.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityEnderCrystal extends Entity
{
    public EntityEnderCrystal(World world)
    {
        super(world);
    }
}
