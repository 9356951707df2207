/*
 * Defines a cube type whose interior is cliff terrain from getTerrain and whose twelve edges are
 * field_150343_Z. The remaining face cells take the generator's glass block. Its generation
 * probability falls off with chunk distance from (0, 8, 0).
 */
package com.alnonex.cubeworld.cube.types;

import com.alnonex.cubeworld.chunkprovider.ChunkGeneratorCube;
import com.alnonex.cubeworld.cube.CubeGeneratedInfo;
import com.alnonex.cubeworld.cube.CubeType;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;

public class CubeTypeEndCaves extends CubeType {
	
	public CubeTypeEndCaves(ChunkGeneratorCube chunkGenerator, float genProbability, int minSize, int randSize, byte biomeId, long seed) {
		super(chunkGenerator, genProbability, minSize, randSize, biomeId, seed);
	}
	
	@Override
	public IBlockState getBlock(int worldX, int worldY, int worldZ, int objectX, int objectY, int objectZ, int size, CubeGeneratedInfo cubeGeneratedInfo) {
		
		// Interior means no local coordinate is 0 or size-1; heightScale 0.6 makes lower cells
		// more often field_150377_bs.
		if(!(objectX == 0 || objectX == size - 1 || objectY == 0 || objectY == size - 1 || objectZ == 0 || objectZ == size - 1)) {
			if(cubeGeneratedInfo.getTerrain(objectX, objectY, objectZ, size, 0.6F)) {
				return Blocks.field_150377_bs.func_176223_P();
			}
			return Blocks.field_150350_a.func_176223_P();
		}
		else if (
				(objectX == 0 && objectY == 0) || 
				(objectX == 0 && objectZ == 0) ||
				(objectX == 0 && objectY == size - 1) ||
				(objectX == 0 && objectZ == size - 1) ||
				(objectX == size - 1 && objectY == 0) ||
				(objectX == size - 1 && objectZ == 0) ||
				(objectX == size - 1 && objectY == size - 1) ||
				(objectX == size - 1 && objectZ == size - 1) ||
				(objectY == size - 1 && objectZ == size - 1) ||
				(objectY == 0 && objectZ == size - 1) ||
				(objectY == size - 1 && objectZ == 0) ||
				(objectY == 0 && objectZ == 0)) {
			// Two coordinates on the boundary mark an edge, corners included.
			return Blocks.field_150343_Z.func_176223_P();
		}
		else {
			return cubeGeneratedInfo.cubeType.chunkGenerator.getGlassBlock();
		}
	}
	
	@Override
	public float getGenerationProbability(int chunkX, int chunkY, int chunkZ) {
		// Zero inside the 7 by 5 by 7 block of chunks around (0, 8, 0).
		if(chunkX >= -3 && chunkX <= 3 && chunkZ >= -3 && chunkZ <= 3 && (chunkY == 6 || chunkY == 7 || chunkY == 8 || chunkY == 9 || chunkY == 10)) {
			return 0;
		}
		// Chunk (4, 8, 0) gives a divisor of 1 + 1.5 * 16 = 25, so the result is genProbability /
		// 25.
		return genProbability / (1 + 1.5F * (
				chunkX * chunkX +
				(chunkY - 8) * (chunkY - 8) +
				chunkZ * chunkZ));
	}
	
	@Override	
	public float getTerrainScale() {
		return 0.1F;
	}
}
