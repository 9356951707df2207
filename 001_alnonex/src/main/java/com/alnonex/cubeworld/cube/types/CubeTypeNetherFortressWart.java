/*
 * Lays out a cube meant for size 9 inside the shared edge-frame and glass shell. The interior has
 * a full layer of Blocks.field_150425_aM at y=1, a full layer of Blocks.field_150388_bm at y=2,
 * one Blocks.field_150426_aN at the ceiling center and Blocks.field_150350_a elsewhere.
 */
package com.alnonex.cubeworld.cube.types;

import com.alnonex.cubeworld.chunkprovider.ChunkGeneratorCube;
import com.alnonex.cubeworld.cube.CubeGeneratedInfo;
import com.alnonex.cubeworld.cube.CubeType;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;

public class CubeTypeNetherFortressWart extends CubeType {
	
	public CubeTypeNetherFortressWart(ChunkGeneratorCube chunkGenerator, float genProbability, byte biomeId, long seed) {
		super(chunkGenerator, genProbability, 9, 0, biomeId, seed);
	}
	
	@Override
	public IBlockState getBlock(int worldX, int worldY, int worldZ, int objectX, int objectY, int objectZ, int size, CubeGeneratedInfo cubeGeneratedInfo) {
		
		// The shell test runs first, so the y=1 and y=2 layers only cover interior columns 1 to
		// size-2.
		if (objectX==0 || objectX==size-1 || objectY==0 || objectY==size-1 || objectZ==0 || objectZ==size-1) {
			if ((objectX==0 && objectY==0) || (objectX==0 && objectZ==0) ||
				(objectX==0 && objectY==size-1) || (objectX==0 && objectZ==size-1) ||
				(objectX==size-1 && objectY==0) || (objectX==size-1 && objectZ==0) ||
				(objectX==size-1 && objectY==size-1) || (objectX==size-1 && objectZ==size-1) ||
				(objectY==size-1 && objectZ==size-1) ||
				(objectY==0 && objectZ==size-1) ||
				(objectY==size-1 && objectZ==0) ||
				(objectY==0 && objectZ==0)) {
				return Blocks.field_150385_bj.func_176223_P();
			} else {
				return cubeGeneratedInfo.cubeType.chunkGenerator.getGlassBlock();
			}
		}
		
		if (objectY==1) {
			return Blocks.field_150425_aM.func_176223_P();
		}
		
		// Checked after y=1 so each layer gets a single block type. For example, (3,2,5) returns
		// Blocks.field_150388_bm.
		if (objectY==2) {
			return Blocks.field_150388_bm.func_176223_P();
		}
		
		// Only reached above y=2. With size 9, y=7 is one below the ceiling and 4 is the
		// center column.
		if (objectX==4 && objectY==7 && objectZ==4) {
			return Blocks.field_150426_aN.func_176223_P();
		}
		
		return Blocks.field_150350_a.func_176223_P();
	}
}
