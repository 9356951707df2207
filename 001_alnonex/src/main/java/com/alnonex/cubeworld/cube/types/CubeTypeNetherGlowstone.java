package com.alnonex.cubeworld.cube.types;

import com.alnonex.cubeworld.chunkprovider.ChunkGeneratorCube;
import com.alnonex.cubeworld.cube.CubeGeneratedInfo;
import com.alnonex.cubeworld.cube.CubeType;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;

/**
 * Variable-size cube: the same framed shell as the other types, with the interior filled
 * completely by one block.
 */
public class CubeTypeNetherGlowstone extends CubeType {
	
	public CubeTypeNetherGlowstone(ChunkGeneratorCube chunkGenerator, float genProbablity, int cubeSizeMin,
			int cubeSizeRand, byte biomeID, long seed) {
		super(chunkGenerator, genProbablity, cubeSizeMin, cubeSizeRand, biomeID, seed);
	}
	
	@Override
	public IBlockState getBlock(int chunkX, int chunkY, int chunkZ, int localX, int localY, int localZ, int cubeSize, CubeGeneratedInfo cubeGeneratedInfo) {
		
		// Edges get the frame block and face cells the glass block. Every cell not on a boundary
		// plane falls through to the fill below.
		if (localX==0 || localX==cubeSize-1 || localY==0 || localY==cubeSize-1 || localZ==0 || localZ==cubeSize-1) {
			if ((localX==0 && localY==0) || (localX==0 && localZ==0) ||
				(localX==0 && localY==cubeSize-1) || (localX==0 && localZ==cubeSize-1) ||
				(localX==cubeSize-1 && localY==0) || (localX==cubeSize-1 && localZ==0) ||
				(localX==cubeSize-1 && localY==cubeSize-1) || (localX==cubeSize-1 && localZ==cubeSize-1) ||
				(localY==cubeSize-1 && localZ==cubeSize-1) ||
				(localY==0 && localZ==cubeSize-1) ||
				(localY==cubeSize-1 && localZ==0) ||
				(localY==0 && localZ==0)) {
				return Blocks.field_150385_bj.func_176223_P();
			} else {
				return cubeGeneratedInfo.cubeType.chunkGenerator.getGlassBlock();
			}
		}
		
		return Blocks.field_150426_aN.func_176223_P();
	}
}
