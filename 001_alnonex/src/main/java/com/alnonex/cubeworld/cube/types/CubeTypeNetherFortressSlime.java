/*
 * Lays out a cube meant for size 9. getBlock returns one block per offset: Blocks.field_150385_bj
 * on the twelve shell edges, the generator's glass on the rest of the faces, a spawner at (4,1,4),
 * Blocks.field_150426_aN at (4,7,4) and Blocks.field_150350_a everywhere else. getTileEntites
 * supplies the matching spawner tile entity at the same offset from the cube origin.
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

public class CubeTypeNetherFortressSlime extends CubeType {
	
	public CubeTypeNetherFortressSlime(ChunkGeneratorCube chunkGenerator, float genProbability, byte biomeId, long seed) {
		// Passes 9 and 0 for the two size arguments, and the fixed offsets below assume the
		// resulting size is 9.
		super(chunkGenerator, genProbability, 9, 0, biomeId, seed);
	}
	
	@Override
	public IBlockState getBlock(int worldX, int worldY, int worldZ, int objectX, int objectY, int objectZ, int size, CubeGeneratedInfo cubeGeneratedInfo) {
		
		if (objectX==0 || objectX==size-1 || objectY==0 || objectY==size-1 || objectZ==0 || objectZ==size-1) {
			// A shell cell is frame only when it lies on two faces at once. With size 9, (0,0,4)
			// is frame and (0,4,4) is glass.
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
				// Glass comes from the generator of the cube's own type, reached through
				// cubeGeneratedInfo rather than this instance's field.
				return cubeGeneratedInfo.cubeType.chunkGenerator.getGlassBlock();
			}
		}
		
		// Offsets 4,1,4 assume size 9 (center column, one above the floor). They must match
		// the BlockPos set in getTileEntites.
		if (objectX==4 && objectY==1 && objectZ==4) {
			return Blocks.field_150474_ac.func_176223_P();
		}
		
		if (objectX==4 && objectY==7 && objectZ==4) {
			return Blocks.field_150426_aN.func_176223_P();
		}
		
		return Blocks.field_150350_a.func_176223_P();
	}
	
	@Override
	public List<TileEntity> getTileEntites(int originX, int originY, int originZ) {
		List<TileEntity> tileEntites = new ArrayList<TileEntity>();
		
		TileEntityMobSpawner spawnerEntity = new TileEntityMobSpawner();
		// origin+(4,1,4) lands on the spawner block placed by getBlock.
		spawnerEntity.func_174878_a(new BlockPos(originX+4, originY+1, originZ+4));
		// The spawner is given the entity name LavaSlime, and the returned list always holds just
		// this one entity.
		spawnerEntity.func_145881_a().func_98272_a("LavaSlime");
		tileEntites.add(spawnerEntity);
		
		return tileEntites;
	}
}
