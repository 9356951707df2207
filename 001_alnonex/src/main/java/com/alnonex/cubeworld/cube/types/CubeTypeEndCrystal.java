/*
 * Builds a fixed 5-block cube (minSize 5, randSize 0), centred on each chunk's x and z start. It
 * has a field_150343_Z edge frame and a floor of the same at objectY 1. field_150357_h sits at
 * (2,2,2) with field_150480_ab above it. Face cells become glass only where abs(worldX) >
 * abs(worldZ).
 */
package com.alnonex.cubeworld.cube.types;

import com.alnonex.cubeworld.chunkprovider.ChunkGeneratorCube;
import com.alnonex.cubeworld.cube.CubeGeneratedInfo;
import com.alnonex.cubeworld.cube.CubeType;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;

public class CubeTypeEndCrystal extends CubeType {
	
	public CubeTypeEndCrystal(ChunkGeneratorCube chunkGenerator, float genProbability, byte biomeId, long seed) {
		super(chunkGenerator, genProbability, 5, 0, biomeId, seed);
	}
	
	@Override
	public IBlockState getBlock(int worldX, int worldY, int worldZ, int objectX, int objectY, int objectZ, int size, CubeGeneratedInfo cubeGeneratedInfo) {	
		if(!(objectX == 0 || objectX == size - 1 || objectY == 0 || objectY == size - 1 || objectZ == 0 || objectZ == size - 1)) {
			// With size 5 the interior spans 1 to 3, so (2,2,2) is its centre and (2,3,2) the cell
			// above at the interior's top.
			if(objectX == 2 && objectY == 2 && objectZ == 2) {
				return Blocks.field_150357_h.func_176223_P();
			}
			else if(objectX == 2 && objectY == 3 && objectZ == 2) {
				return Blocks.field_150480_ab.func_176223_P();
			}
			else if(objectY == 1) {
				return Blocks.field_150343_Z.func_176223_P();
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
			return Blocks.field_150343_Z.func_176223_P();
		}
		else if(Math.abs(worldX) > Math.abs(worldZ)) {
			return cubeGeneratedInfo.cubeType.chunkGenerator.getGlassBlock();
		}
		else {
			return Blocks.field_150350_a.func_176223_P();
		}
	}
	
	@Override
	public CubeGeneratedInfo generateInfo(int chunkX, int chunkY, int chunkZ) {
		CubeGeneratedInfo newInfo = super.generateInfo(chunkX, chunkY, chunkZ);
		// Replaces the random origin so the five cells run from chunkX*16-2 to chunkX*16+2, with y
		// at the chunk's bottom; the probability roll and priority from the base constructor are
		// kept.
		newInfo.x = chunkX * 16 - 2;
		newInfo.y = chunkY * 16;
		newInfo.z = chunkZ * 16 - 2;
		return newInfo;
	}
}
