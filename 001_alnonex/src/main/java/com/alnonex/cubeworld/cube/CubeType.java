package com.alnonex.cubeworld.cube;

import com.alnonex.cubeworld.chunkprovider.ChunkGeneratorCube;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Base for a kind of cube. Subclasses supply blocks and may add entities, per-chunk probability
 * and terrain scale.
 */
public abstract class CubeType {
	
	//Core Values
	public final ChunkGeneratorCube chunkGenerator;
	public final float genProbability;
	public final int minSize;
	public final int randSize;
	public final byte biomeId;
	public final long seed;
	
	//Advanced Values
	public final Random RNG;
	public final int seedMultX;
	public final int seedMultY;
	public final int seedMultZ;
	
	public CubeType(
			ChunkGeneratorCube chunkGenerator,
			float genProbability, 
			int minSize,
			int randSize,
			byte biomeId,
			long seed) {
		this.chunkGenerator = chunkGenerator;
		this.genProbability = genProbability;
		this.minSize = minSize;
		this.randSize = randSize;
		this.biomeId = biomeId;
		this.seed = seed;
		// One Random per type, reseeded before each placement or grid draw, so those results
		// depend only on the seed given.
		this.RNG = new Random(seed);
		int multX = 0, multY = 0, multZ = 0;
		// Redraws until the magnitude is at least 100000. The result is deterministic for a given
		// seed.
		while(multX < 100000 && multX > -100000) {multX = RNG.nextInt();}
		while(multY < 100000 && multY > -100000) {multY = RNG.nextInt();}
		while(multZ < 100000 && multZ > -100000) {multZ = RNG.nextInt();}
		this.seedMultX = multX;
		this.seedMultY = multY;
		this.seedMultZ = multZ;
	}
	
	//Cubegen Constructor Callback
	public CubeGeneratedInfo generateInfo(int chunkX, int chunkY, int chunkZ) {
		return new CubeGeneratedInfo(this, chunkX, chunkY, chunkZ);
	}
	
	//Get Block At The Given Coordinates
	public abstract IBlockState getBlock(int worldX, int worldY, int worldZ, int objectX, int objectY, int objectZ, int size, CubeGeneratedInfo cubeGeneratedInfo);
	
	//Get TileEntites In Object Coordinates In The World
	public List<TileEntity> getTileEntites(int originX, int originY, int originZ) {
		return Collections.emptyList();
	}
	
	//Get Entites In Object Coordinates In The World
	public List<Entity> getEntites(int originX, int originY, int originZ, World world) {
		return Collections.emptyList();
	}
	
	//Get The Generation Probability Of The Cubes At The Given Coordinates
	public float getGenerationProbability(int chunkX, int chunkY, int chunkZ) {
		// Default ignores the coordinates.
		return genProbability;
	}
	
	//Get The Multiple To Multiply Object Coordinates For Terrain Generation
	public float getTerrainScale() {
		// NaN default: interpolated terrain values become NaN, so getTerrain and getTerrainCaves
		// return false unless this is overridden.
		return Float.NaN;	
	}
}
