// Stand-in for the host (Minecraft 1.10.2 + Forge): the settings and spawn of a world.
package net.minecraft.world.storage;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldType;

/**
 * Keeps only the seed, terrain type, generator options, structure flag and spawn, unlike the
 * host's WorldInfo, which also holds time, weather and game rules.
 */
public class WorldInfo {
    private final long seed;
    private final WorldType terrainType;
    private final String generatorOptions;
    private final boolean mapFeatures;
    private BlockPos spawn = new BlockPos(0, 64, 0);

    public WorldInfo(long seed, WorldType terrainType, String generatorOptions, boolean mapFeatures) {
        this.seed = seed;
        this.terrainType = terrainType;
        this.generatorOptions = generatorOptions;
        this.mapFeatures = mapFeatures;
    }

    public long getSeed() { return seed; }

    public WorldType getTerrainType() { return terrainType; }

    public String func_82571_y() { return generatorOptions; }

    public boolean func_76089_r() { return mapFeatures; }

    public BlockPos getSpawn() { return spawn; }

    public void func_176143_a(BlockPos spawn) {
        this.spawn = spawn;
    }
}
