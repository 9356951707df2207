// Stand-in for the host (Minecraft 1.7.10 + Forge): which mob a spawner spawns.
package net.minecraft.tileentity;

public class MobSpawnerBaseLogic
{
    private String entityName;

    /** Sets the name of the mob to spawn. */
    public void func_98272_a(String name)
    {
        this.entityName = name;
    }

    /** The name of the mob to spawn, null until set. */
    public String func_98276_e()
    {
        return entityName;
    }
}
