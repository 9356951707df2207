package com.alnonex.cubeworld.cube.types;

import com.alnonex.cubeworld.chunkprovider.ChunkGeneratorCube;
import com.alnonex.cubeworld.cube.CubeGeneratedInfo;
import com.alnonex.cubeworld.cube.CubeType;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;

/**
 * Fixed-size 9 cube with the same framed shell, a two-layer floor and one light block at (4,7,4).
 */
public class CubeTypeNetherFortressWart extends CubeType {
	
	public CubeTypeNetherFortressWart(ChunkGeneratorCube chunkGenerator, float genProbablity, byte biomeID, long seed) {
		super(chunkGenerator, genProbablity, 9, 0, biomeID, seed);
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
				return Blocks.field_150385_bj.func_176223_P();
			} else {
				return cubeGeneratedInfo.cubeType.chunkGenerator.getGlassBlock();
			}
		}
		
		// Every interior cell at y=1 and y=2 is filled regardless of X/Z. The y=2 layer sits
		// directly on the y=1 layer.
		if (localY==1) {
			return Blocks.field_150425_aM.func_176223_P();
		}
		
		if (localY==2) {
			return Blocks.field_150388_bm.func_176223_P();
		}
		
		// Only reached above y=2. With cubeSize 9, y=7 is one below the ceiling and 4 is the
		// center column.
		if (localX==4 && localY==7 && localZ==4) {
			return Blocks.field_150426_aN.func_176223_P();
		}
		
		return Blocks.field_150350_a.func_176223_P();
	}
}
