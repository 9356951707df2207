/*
 * Builds a shell-wrapped cube whose solid cells come from cubeGeneratedInfo.getTerrainCaves and
 * whose open cells follow one of several fluid layouts. For each open cell the shared RNG is
 * reseeded from the cube origin, so every cell of one cube draws the same cave type and the same
 * full-or-half choice.
 */
package com.alnonex.cubeworld.cube.types;

import com.alnonex.cubeworld.chunkprovider.ChunkGeneratorCube;
import com.alnonex.cubeworld.cube.CubeGeneratedInfo;
import com.alnonex.cubeworld.cube.CubeType;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;

public class CubeTypeSurfaceCaves extends CubeType {

	public CubeTypeSurfaceCaves(ChunkGeneratorCube chunkGenerator, float genProbability, int minSize, int randSize, byte biomeId, long seed) {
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
		
		// 0.08f is passed to the cave test. Cells where it returns true become
		// Blocks.field_150348_b, and the rest fall through to the fluid choice.
		if (cubeGeneratedInfo.getTerrainCaves(objectX, objectY, objectZ, 0.08f)) {
			return Blocks.field_150348_b.func_176223_P();
		}
		
		// Seeded from the cube's origin so the whole cube shares one cave type
		RNG.setSeed(seed ^ (worldX-objectX)*seedMultX ^ (worldY-objectY)*seedMultY ^ (worldZ-objectZ)*seedMultZ);
		// Types 0 and 1 give Blocks.field_150355_j, 2 and 3 give Blocks.field_150353_l, and 4 and
		// 5 leave open cells as Blocks.field_150350_a.
		int caveType = RNG.nextInt(6);
		switch (caveType) {
			case 0:
				// Drawn right after the same reseed, so the flip matches across the cube: either
				// every open cell fills or only the lower half does.
				if (RNG.nextBoolean()) {
					return Blocks.field_150355_j.func_176223_P();
				} else {
					// Integer division: size 9 gives 4, so the fluid fills y=1..4 (y=0 is
					// shell).
					if (objectY<=size/2) {
						return Blocks.field_150355_j.func_176223_P();
					} else {
						return Blocks.field_150350_a.func_176223_P();
					}
				}
			case 1:
				// Always the lower half. With size 7, 7/2 is 3, so y=1 to 3 fill and y=4 to 5 stay
				// empty.
				if (objectY<=size/2) {
					return Blocks.field_150355_j.func_176223_P();
				} else {
					return Blocks.field_150350_a.func_176223_P();
				}
			case 2:
				if (RNG.nextBoolean()) {
					return Blocks.field_150353_l.func_176223_P();
				} else {
					if (objectY<=size/2) {
						return Blocks.field_150353_l.func_176223_P();
					} else {
						return Blocks.field_150350_a.func_176223_P();
					}
				}
			case 3:
				if (objectY<=size/2) {
					return Blocks.field_150353_l.func_176223_P();
				} else {
					return Blocks.field_150350_a.func_176223_P();
				}
			case 4:
				return Blocks.field_150350_a.func_176223_P();
			case 5:
				return Blocks.field_150350_a.func_176223_P();
		}
		return Blocks.field_150350_a.func_176223_P();
	}
	
	@Override
	public float getTerrainScale() {
		return 0.1f;
	}

}
