/*
 * Shapes a cube's interior from cubeGeneratedInfo.getTerrain, passing 1 as its last argument,
 * inside the shared edge-frame and glass shell. Each cell is probed at its own height and up to
 * four cells higher, and the first open probe picks the block, so blocks are layered by depth
 * under open space.
 */
package com.alnonex.cubeworld.cube.types;

import com.alnonex.cubeworld.chunkprovider.ChunkGeneratorCube;
import com.alnonex.cubeworld.cube.CubeGeneratedInfo;
import com.alnonex.cubeworld.cube.CubeType;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;

public class CubeTypeSurfaceForest extends CubeType {
	
	public CubeTypeSurfaceForest(ChunkGeneratorCube chunkGenerator, float genProbability, int minSize,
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
		
		if (!cubeGeneratedInfo.getTerrain(objectX, objectY, objectZ, size, 1)) {
			return Blocks.field_150350_a.func_176223_P();
		}
		// Only the topmost solid cell, with open space directly above, gets Blocks.field_150349_c.
		// For a column solid up to y=5 and open at y=6, y=5 returns it, y=4 to 2 return
		// Blocks.field_150346_d, and y=1 returns Blocks.field_150348_b.
		if (!cubeGeneratedInfo.getTerrain(objectX, objectY+1, objectZ, size, 1)) {
			return Blocks.field_150349_c.func_176223_P();
		}
		if (!cubeGeneratedInfo.getTerrain(objectX, objectY+2, objectZ, size, 1)) {
			return Blocks.field_150346_d.func_176223_P();
		}
		if (!cubeGeneratedInfo.getTerrain(objectX, objectY+3, objectZ, size, 1)) {
			return Blocks.field_150346_d.func_176223_P();
		}
		if (!cubeGeneratedInfo.getTerrain(objectX, objectY+4, objectZ, size, 1)) {
			return Blocks.field_150346_d.func_176223_P();
		}
		
		// Cells with at least four solid cells above them end here.
		return Blocks.field_150348_b.func_176223_P();
	}
	
	@Override
	public float getTerrainScale() {
		return 0.1f;
	}
}
