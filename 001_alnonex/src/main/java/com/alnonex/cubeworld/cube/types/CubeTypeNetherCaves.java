/*
 * Defines a cube type with field_150385_bj edges and glass faces. Its interior mixes solid noise
 * matter from getTerrainCaves with a fill of field_150353_l or field_150350_a in the other cells.
 * Solid cells are decided first. The remaining cells reseed the type's RNG from the cube's origin,
 * so every such cell of one cube makes the same fill choice.
 */
package com.alnonex.cubeworld.cube.types;

import com.alnonex.cubeworld.chunkprovider.ChunkGeneratorCube;
import com.alnonex.cubeworld.cube.CubeGeneratedInfo;
import com.alnonex.cubeworld.cube.CubeType;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;

public class CubeTypeNetherCaves extends CubeType {
	
	public CubeTypeNetherCaves(ChunkGeneratorCube chunkGenerator, float genProbability, int minSize, int randSize, byte biomeId, long seed) {
		super(chunkGenerator, genProbability, minSize, randSize, biomeId, seed);
	}
	
	@Override
	public IBlockState getBlock(int worldX, int worldY, int worldZ, int objectX, int objectY, int objectZ, int size, CubeGeneratedInfo cubeGeneratedInfo) {	
		if(!(objectX == 0 || objectX == size - 1 || objectY == 0 || objectY == size - 1 || objectZ == 0 || objectZ == size - 1)) {
			boolean caveHere = cubeGeneratedInfo.getTerrainCaves(objectX, objectY, objectZ, 0.18F);
			// Checking the cell above finds the top surface of the solid matter; objectY + 1 can
			// reach size, which the grid lookup clamps.
			boolean caveAbove = cubeGeneratedInfo.getTerrainCaves(objectX, objectY+1, objectZ, 0.18F);
			// This nextBoolean uses whatever state earlier calls left in the shared RNG, so it
			// depends on the order cells are visited.
			if(caveHere && !caveAbove && RNG.nextBoolean()) {
				return Blocks.field_150425_aM.func_176223_P();
			}
			else if(caveHere) {
				return Blocks.field_150424_aL.func_176223_P();
			}
			// worldX - objectX is the cube's origin x, so the seed is the same for every cell of
			// one cube: full field_150353_l at odds 1 in 8, lower half only at 3 in 8, none at 1
			// in 2.
			RNG.setSeed(seed ^ (worldX - objectX) * seedMultX ^ (worldY - objectY) * seedMultY ^ (worldZ - objectZ) * seedMultZ);
			switch(RNG.nextInt(4)) {
				case 0:
					if(RNG.nextBoolean()) {
						return Blocks.field_150353_l.func_176223_P();
					}
					else {
						// The lower half includes the middle: size 20 fills objectY 1 to 10.
						if(objectY <= size / 2) {
							return Blocks.field_150353_l.func_176223_P();
						}
						return Blocks.field_150350_a.func_176223_P();
					}
				case 1:
					if(objectY <= size / 2) {
						return Blocks.field_150353_l.func_176223_P();
					}
					return Blocks.field_150350_a.func_176223_P();
				case 2:
					return Blocks.field_150350_a.func_176223_P();
				case 3:
					return Blocks.field_150350_a.func_176223_P();
				default:
					return Blocks.field_150350_a.func_176223_P();
			}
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
			return Blocks.field_150385_bj.func_176223_P();
		}
		else {
			return cubeGeneratedInfo.cubeType.chunkGenerator.getGlassBlock();
		}
	}
	
	@Override	
	public float getTerrainScale() {
		return 0.1F;
	}
}
