package com.alnonex.cubeworld.cube.types;

import com.alnonex.cubeworld.chunkprovider.ChunkGeneratorCube;
import com.alnonex.cubeworld.cube.CubeGeneratedInfo;
import com.alnonex.cubeworld.cube.CubeType;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;

/**
 * Variable-size cube: a framed shell around layered terrain, with one surface block over a subsoil
 * three cells deep and a base block below.
 */
public class CubeTypeSurfaceForest extends CubeType {
	
	public CubeTypeSurfaceForest(ChunkGeneratorCube chunkGenerator, float genProbablity, int cubeSizeMin,
			int cubeSizeRand, byte biomeID, long seed) {
		super(chunkGenerator, genProbablity, cubeSizeMin, cubeSizeRand, biomeID, seed);
	}

	@Override
	public IBlockState getBlock(int chunkX, int chunkY, int chunkZ, int localX, int localY, int localZ, int cubeSize, CubeGeneratedInfo cubeGeneratedInfo) {
		
		if (localX==0 || localX==cubeSize-1 || localY==0 || localY==cubeSize-1 || localZ==0 || localZ==cubeSize-1) {
			if ((localX==0 && localY==0) || (localX==0 && localZ==0) ||
				(localX==0 && localY==cubeSize-1) || (localX==0 && localZ==cubeSize-1) ||
				(localX==cubeSize-1 && localY==0) || (localX==cubeSize-1 && localZ==0) ||
				(localX==cubeSize-1 && localY==cubeSize-1) || (localX==cubeSize-1 && localZ==cubeSize-1) ||
				(localY==cubeSize-1 && localZ==cubeSize-1) ||
				(localY==0 && localZ==cubeSize-1) ||
				(localY==cubeSize-1 && localZ==0) ||
				(localY==0 && localZ==0)) {
				return Blocks.field_150347_e.func_176223_P();
			} else {
				return cubeGeneratedInfo.cubeType.chunkGenerator.getGlassBlock();
			}
		}
		
		// Air where the terrain test fails. Otherwise the probes below count how far this cell
		// lies below the first non-terrain cell above it.
		if (!cubeGeneratedInfo.getTerrain(localX, localY, localZ, cubeSize, 1)) {
			return Blocks.field_150350_a.func_176223_P();
		}
		// Only depth 1 gets the surface block. Depths 2-4 get the subsoil, and anything deeper
		// falls to the base block; checks run nearest first.
		if (!cubeGeneratedInfo.getTerrain(localX, localY+1, localZ, cubeSize, 1)) {
			return Blocks.field_150349_c.func_176223_P();
		}
		if (!cubeGeneratedInfo.getTerrain(localX, localY+2, localZ, cubeSize, 1)) {
			return Blocks.field_150346_d.func_176223_P();
		}
		if (!cubeGeneratedInfo.getTerrain(localX, localY+3, localZ, cubeSize, 1)) {
			return Blocks.field_150346_d.func_176223_P();
		}
		if (!cubeGeneratedInfo.getTerrain(localX, localY+4, localZ, cubeSize, 1)) {
			return Blocks.field_150346_d.func_176223_P();
		}
		
		return Blocks.field_150348_b.func_176223_P();
	}
	
	@Override
	public float getTerrainScale() {
		return 0.1f;
	}
}
