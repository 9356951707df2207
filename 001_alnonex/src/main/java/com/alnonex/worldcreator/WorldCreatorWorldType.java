package com.alnonex.worldcreator;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldType;
import net.minecraft.world.chunk.IChunkGenerator;

public abstract class WorldCreatorWorldType extends WorldType {

	public WorldCreatorWorldType(String name) {
		super(name);
	}

	/**
	 * Creates an instance of a new {@link IChunkGenerator}.
	 */
	public final IChunkGenerator getChunkGenerator(World world, String generatorOptions) {
		// Always uses dimension id 0 and the world's own seed and features flag; it is final so
		// subclasses cannot change this mapping.
		return this.getChunkGenerator(world, world.func_72905_C(), generatorOptions, world.func_72912_H().func_76089_r(), 0);
	}

	/**
	 * Creates an instance of a new {@link IChunkGenerator}.
	 */
	public abstract IChunkGenerator getChunkGenerator(World world, long seed, String generatorOptions, boolean featuresEnabled, int dimensionId);

	/**
	 * Returns the BlockPos that the player entering the end dimension will spawn at.
	 */
	public BlockPos getEndEntryCoordinates(World world) {
		// Null means no override, and callers fall back to the vanilla coordinates.
		return null;
	}

	/**
	 * Returns the BlockPos that the player entering the surface dimension will spawn at.<br>
	 * This method can be used to override vanilla spawn logic
	 */
	public BlockPos getSurfaceEntryCoordinates(World world) {
		return null;
	}

}
