// Stand-in for the host (Minecraft 1.7.10 + Forge): what a saved world records about itself.
package net.minecraft.world.storage;

import net.minecraft.world.WorldType;

public class WorldInfo
{
    private final long seed;
    private final WorldType terrainType;
    private final boolean mapFeaturesEnabled;

    public WorldInfo(long seed, WorldType terrainType, boolean mapFeaturesEnabled)
    {
        this.seed = seed;
        this.terrainType = terrainType;
        this.mapFeaturesEnabled = mapFeaturesEnabled;
    }

    public long getSeed()
    {
        return seed;
    }

    public WorldType getTerrainType()
    {
        return terrainType;
    }

    /** Whether map features (structures) are generated. */
    public boolean func_76089_r()
    {
        return mapFeaturesEnabled;
    }
}
