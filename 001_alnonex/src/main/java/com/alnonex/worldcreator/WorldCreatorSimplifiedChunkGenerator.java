package com.alnonex.worldcreator;

import java.util.List;

import net.minecraft.entity.EnumCreatureType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.IChunkGenerator;

/**
 * Base for generators built by a WorldCreatorWorldType: it keeps the constructor arguments and
 * leaves every IChunkGenerator method to the subclass.
 */
public abstract class WorldCreatorSimplifiedChunkGenerator implements IChunkGenerator {
	/**
	 * The {@link World} instance associated with this {@link IChunkGenerator}.
	 */
	public final World world;
	/**
	 * The seed associated with this {@link IChunkGenerator}.
	 */
	public final long seed;
	/**
	 * The generator options string associated with this {@link IChunkGenerator}.
	 */
	public final String generatorOptions;
	/**
	 * If Minecraft's normal generator features are/should be enabled.
	 */
	public final boolean featuresEnabled;

	/**
	 * Creates a new {@link WorldCreatorSimplifiedChunkGenerator} instance.
	 * 
	 * @param world The {@link World} instance associated with this {@link WorldCreatorSimplifiedChunkGenerator}.
	 * @param seed The seed associated with this {@link WorldCreatorSimplifiedChunkGenerator}.
	 * @param generatorOptions The generator options string associated with this {@link WorldCreatorSimplifiedChunkGenerator}.
	 * @param featuresEnabled If Minecraft's normal generator features are/should be enabled.
	 */
	public WorldCreatorSimplifiedChunkGenerator(World world, long seed, String generatorOptions, boolean featuresEnabled) {
		// Arguments are stored as given, without checks, and the fields are final, so one
		// generator stays bound to a single world, seed and options string.
		this.world = world;
		this.seed = seed;
		this.generatorOptions = generatorOptions;
		this.featuresEnabled = featuresEnabled;
	}

	/**
	 * These are redeclared abstract only to list here the methods each subclass must implement;
	 * the interface contract stays the same.
	 */
	@Override
	public abstract Chunk func_185932_a(int chunkX, int chunkZ);

	@Override
	public abstract void func_185931_b(int chunkX, int chunkZ);

	@Override
	public abstract boolean func_185933_a(Chunk chunk, int x, int z);

	@Override
	public abstract List<Biome.SpawnListEntry> func_177458_a(EnumCreatureType creatureType, BlockPos pos);

	@Override
	public abstract BlockPos func_180513_a(World worldIn, String structureName, BlockPos pos);

	@Override
	public abstract void func_180514_a(Chunk chunk, int x, int z);

}
