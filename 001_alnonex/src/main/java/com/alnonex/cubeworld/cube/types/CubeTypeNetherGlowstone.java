/*
 * Fills a cube of configurable size with Blocks.field_150426_aN behind a shell whose twelve edges
 * use Blocks.field_150385_bj and whose face interiors use the generator's glass.
 */
package com.alnonex.cubeworld.cube.types;

import com.alnonex.cubeworld.chunkprovider.ChunkGeneratorCube;
import com.alnonex.cubeworld.cube.CubeGeneratedInfo;
import com.alnonex.cubeworld.cube.CubeType;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;

public class CubeTypeNetherGlowstone extends CubeType {
	
	public CubeTypeNetherGlowstone(ChunkGeneratorCube chunkGenerator, float genProbability, int minSize,
			int randSize, byte biomeId, long seed) {
		// Size comes from the caller's minSize and randSize, and getBlock relies only on size,
		// never on fixed offsets.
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
				return Blocks.field_150385_bj.func_176223_P();
			} else {
				return cubeGeneratedInfo.cubeType.chunkGenerator.getGlassBlock();
			}
		}
		
		// Every non-shell position reaches here, so even a 3-wide cube holds exactly one such
		// block, at (1,1,1).
		return Blocks.field_150426_aN.func_176223_P();
	}
}
