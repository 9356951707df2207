// Stand-in for the host (Minecraft 1.10.2 + Forge): a mob spawner.
package net.minecraft.tileentity;

public class TileEntityMobSpawner extends TileEntity {
    private final MobSpawnerBaseLogic logic = new MobSpawnerBaseLogic();

    public MobSpawnerBaseLogic func_145881_a() { return logic; }

    @Override
    public String toString() { return super.toString() + " spawning " + logic.getEntityName(); }
}
