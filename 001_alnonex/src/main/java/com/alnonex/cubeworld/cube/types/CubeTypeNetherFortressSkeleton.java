/*
 * Builds a fixed 9-block cube (minSize 9, randSize 0) with field_150385_bj edges and glass faces.
 * The interior is empty apart from field_150474_ac at (4,1,4) and field_150426_aN at (4,7,4).
 * getTileEntites returns a TileEntityMobSpawner for the first of these cells, set up with the name
 * "Skeleton".
 */
package com.alnonex.cubeworld.cube.types;

import com.alnonex.cubeworld.chunkprovider.ChunkGeneratorCube;
import com.alnonex.cubeworld.cube.CubeGeneratedInfo;
import com.alnonex.cubeworld.cube.CubeType;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityMobSpawner;
import net.minecraft.util.math.BlockPos;

public class CubeTypeNetherFortressSkeleton extends CubeType {
	
	public CubeTypeNetherFortressSkeleton(ChunkGeneratorCube chunkGenerator, float genProbability, byte biomeId, long seed) {
		super(chunkGenerator, genProbability, 9, 0, biomeId, seed);
	}
	
	@Override
	public IBlockState getBlock(int worldX, int worldY, int worldZ, int objectX, int objectY, int objectZ, int size, CubeGeneratedInfo cubeGeneratedInfo) {	
		if(!(objectX == 0 || objectX == size - 1 || objectY == 0 || objectY == size - 1 || objectZ == 0 || objectZ == size - 1)) {
			// Size 9 gives interior coordinates 1 to 7, so (4,1,4) is the floor's centre and
			// (4,7,4) the ceiling's centre.
			if(objectX == 4 && objectY == 1 && objectZ == 4) {
				return Blocks.field_150474_ac.func_176223_P();
			}
			else if(objectX == 4 && objectY == 7 && objectZ == 4) {
				return Blocks.field_150426_aN.func_176223_P();
			}
			else {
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
			// A cell with two coordinates on the boundary lies on one of the twelve edges; other
			// boundary cells fall through to the glass block.
			return Blocks.field_150385_bj.func_176223_P();
		}
		else {
			return cubeGeneratedInfo.cubeType.chunkGenerator.getGlassBlock();
		}
	}
	
	@Override
	public List<TileEntity> getTileEntites(int originX, int originY, int originZ) {
		// Each call builds a new list and spawner. The spawner sits at the origin plus (4,1,4),
		// the cell getBlock gives field_150474_ac, so the two offsets must stay in step; origin
		// (0,64,-16) gives (4,65,-12).
		ArrayList<TileEntity> entities = new ArrayList<TileEntity>();
		TileEntityMobSpawner spawnerEntity = new TileEntityMobSpawner();
		spawnerEntity.func_174878_a(new BlockPos(originX+4, originY+1, originZ+4));
		spawnerEntity.func_145881_a().func_98272_a("Skeleton");
		entities.add(spawnerEntity);
		return entities;
	}
}
