/*
 * Shapes a cube's interior from cubeGeneratedInfo.getTerrain, passing 2 as its last argument,
 * inside the shared edge-frame and glass shell. Each interior cell is probed at its own height and
 * up to four cells higher, and the first open probe decides its block, so blocks are layered by
 * depth below open space.
 */
package com.alnonex.cubeworld.cube.types;

import com.alnonex.cubeworld.chunkprovider.ChunkGeneratorCube;
import com.alnonex.cubeworld.cube.CubeGeneratedInfo;
import com.alnonex.cubeworld.cube.CubeType;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;

public class CubeTypeSurfaceDesert extends CubeType {
	
	public CubeTypeSurfaceDesert(ChunkGeneratorCube chunkGenerator, float genProbability, int minSize,
			int randSize, byte biomeId, long seed) {
		super(chunkGenerator, genProbability, minSize, randSize, biomeId, seed);
	}
	
	@Override
	public IBlockState getBlock(int worldX, int worldY, int worldZ, int objectX, int objectY, int objectZ, int size, CubeGeneratedInfo cubeGeneratedInfo) {
		
		if (objectX==0 || objectX==size-1 || objectY==0 || objectY==size-1 || objectZ==0 || objectZ==size-1) {
			if ((objectX==0 && objectY==0) || (objectX==0 && objectZ==0) ||
				(objectX==0 && objectY==size-1) || (objectX==0 && objectZ==size-1) ||
				(objectX==size-1 && objectY==0) || (objectX==size-1 && objectZ==0) ||
				(objectX==size-1 && objectY==size-1) || (objectX==size-1 && objectZ==size-1) ||
				(objectY==size-1 && objectZ==size-1) ||
				(objectY==0 && objectZ==size-1) ||
				(objectY==size-1 && objectZ==0) ||
				(objectY==0 && objectZ==0)) {
				return Blocks.field_150347_e.func_176223_P();
			} else {
				return cubeGeneratedInfo.cubeType.chunkGenerator.getGlassBlock();
			}
		}
		
		if (!cubeGeneratedInfo.getTerrain(objectX, objectY, objectZ, size, 2)) {
			return Blocks.field_150350_a.func_176223_P();
		}
		// Take a column that is solid up to y=5 and open at y=6. Then y=5 to 3 return
		// Blocks.field_150354_m, y=2 returns Blocks.field_150322_A, and y=1 returns
		// Blocks.field_150348_b.
		if (!cubeGeneratedInfo.getTerrain(objectX, objectY+1, objectZ, size, 2)) {
			return Blocks.field_150354_m.func_176223_P();
		}
		if (!cubeGeneratedInfo.getTerrain(objectX, objectY+2, objectZ, size, 2)) {
			return Blocks.field_150354_m.func_176223_P();
		}
		if (!cubeGeneratedInfo.getTerrain(objectX, objectY+3, objectZ, size, 2)) {
			return Blocks.field_150354_m.func_176223_P();
		}
		if (!cubeGeneratedInfo.getTerrain(objectX, objectY+4, objectZ, size, 2)) {
			return Blocks.field_150322_A.func_176223_P();
		}
		
		// Reached only when the cell and all four cells above it are solid.
		return Blocks.field_150348_b.func_176223_P();
	}
	
	@Override
	public float getTerrainScale() {
		return 0.1f;
	}

}
