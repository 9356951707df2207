package com.alnonex.cubeworld.cube.types;

import com.alnonex.cubeworld.chunkprovider.ChunkGeneratorCube;
import com.alnonex.cubeworld.cube.CubeGeneratedInfo;
import com.alnonex.cubeworld.cube.CubeType;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;

public class CubeTypeSurfaceDesert extends CubeType {
	
	public CubeTypeSurfaceDesert(ChunkGeneratorCube chunkGenerator, float genProbablity, int cubeSizeMin,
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
		
		// Layering by depth: air where the terrain test fails. Otherwise the probes above count
		// how far this cell lies below the first non-terrain cell.
		if (!cubeGeneratedInfo.getTerrain(localX, localY, localZ, cubeSize, 2)) {
			return Blocks.field_150350_a.func_176223_P();
		}
		// Checks run nearest first, so depth is measured to the closest gap above. Depths 1-3 get
		// the top layer, depth 4 the sub-layer, and anything deeper the base block.
		if (!cubeGeneratedInfo.getTerrain(localX, localY+1, localZ, cubeSize, 2)) {
			return Blocks.field_150354_m.func_176223_P();
		}
		if (!cubeGeneratedInfo.getTerrain(localX, localY+2, localZ, cubeSize, 2)) {
			return Blocks.field_150354_m.func_176223_P();
		}
		if (!cubeGeneratedInfo.getTerrain(localX, localY+3, localZ, cubeSize, 2)) {
			return Blocks.field_150354_m.func_176223_P();
		}
		if (!cubeGeneratedInfo.getTerrain(localX, localY+4, localZ, cubeSize, 2)) {
			return Blocks.field_150322_A.func_176223_P();
		}
		
		return Blocks.field_150348_b.func_176223_P();
	}
	
	@Override
	public float getTerrainScale() {
		return 0.1f;
	}

}
