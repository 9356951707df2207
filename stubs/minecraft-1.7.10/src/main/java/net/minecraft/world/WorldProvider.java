// Stand-in for the host (Minecraft 1.7.10 + Forge): what makes one dimension of a world.
package net.minecraft.world;

import net.minecraft.init.Blocks;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.ChunkProviderGenerate;

public abstract class WorldProvider
{
    /** The world. */
    public World field_76579_a;
    /** The level type. */
    public WorldType field_76577_b;
    /** The dimension id. */
    public int field_76574_g;

    /** Ties the provider to its world and takes the world's level type. */
    public final void func_76558_a(World world)
    {
        this.field_76579_a = world;
        this.field_76577_b = world.func_72912_H().getTerrainType();
    }

    /** Creates the chunk provider. */
    public IChunkProvider func_76555_c()
    {
        return new ChunkProviderGenerate(field_76579_a, field_76579_a.func_72905_C(), field_76579_a.func_72912_H().func_76089_r());
    }

    /** Whether the sky has a colour. */
    public boolean func_76564_j()
    {
        return true;
    }

    /** Whether a player may spawn in this column: its top block is grass. */
    public boolean func_76566_a(int x, int z)
    {
        return field_76579_a.func_147439_a(x, field_76579_a.func_72976_f(x, z) - 1, z) == Blocks.field_150349_c;
    }

    /** The fixed point where players enter this dimension, or null. */
    public ChunkCoordinates func_76554_h()
    {
        return null;
    }

    /** Where a player spawns: the world's spawn point. */
    public ChunkCoordinates getRandomizedSpawnPoint()
    {
        return field_76579_a.func_72861_E();
    }
}
