// Stand-in for the host (Minecraft 1.7.10 + Forge): a mob spawner's block data.
package net.minecraft.tileentity;

public class TileEntityMobSpawner extends TileEntity
{
    private final MobSpawnerBaseLogic logic = new MobSpawnerBaseLogic();

    /** The spawner's logic. */
    public MobSpawnerBaseLogic func_145881_a()
    {
        return logic;
    }
}
