// Stand-in for the host (Minecraft 1.10.2 + Forge): what a mob spawner spawns.
package net.minecraft.tileentity;

public class MobSpawnerBaseLogic {
    private String entityName = "Pig";

    public void func_98272_a(String name) {
        this.entityName = name;
    }

    public String getEntityName() { return entityName; }
}
