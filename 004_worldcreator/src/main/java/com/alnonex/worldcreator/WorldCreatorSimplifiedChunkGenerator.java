/*
 * Abstract base for chunk generators. It keeps the world, seed, generator option string and
 * feature flag passed at construction, and declares the IChunkGenerator methods abstract so that
 * concrete subclasses supply all chunk, structure and spawn-list behaviour.
 */
package com.alnonex.worldcreator;

import java.util.List;

import net.minecraft.entity.EnumCreatureType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.IChunkGenerator;

public abstract class WorldCreatorSimplifiedChunkGenerator implements IChunkGenerator {
    public final World world;
    public final long seed;
    public final String generatorOptions;
    public final boolean featuresEnabled;
    /**
     * The fields are public and final, so subclasses read them directly. The arguments are stored
     * without checks, so a null world or option string is kept as given.
     */
    public WorldCreatorSimplifiedChunkGenerator(World worldIn, long seedIn, String generatorOptionsIn, boolean enableFeaturesIn) {
        this.world = worldIn;
        this.seed = seedIn;
        this.generatorOptions = generatorOptionsIn;
        this.featuresEnabled = enableFeaturesIn;
    }
    
    /**
     * These methods are redeclared abstract, so every concrete generator must implement each of
     * them.
     */
    @Override public abstract Chunk func_185932_a(int chunkX, int chunkZ);

    @Override public abstract void func_185931_b(int chunkX, int chunkZ);

    @Override public abstract boolean func_185933_a(Chunk chunkIn, int x, int z);

    /* Recreate Structures */
    @Override public abstract void func_180514_a(Chunk chunkIn, int x, int z);
    
    /* Get Nearest Structure */
    @Override public abstract BlockPos func_180513_a(World worldIn, String structureName, BlockPos position);

    /* Get Possible Creatures */
    @Override public abstract List<Biome.SpawnListEntry> func_177458_a(EnumCreatureType creatureType, BlockPos pos);
}
