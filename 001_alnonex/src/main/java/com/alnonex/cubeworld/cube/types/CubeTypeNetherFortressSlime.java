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

/**
 * Fixed-size cube (size 9, no random extra): a framed shell with a spawner on the floor and one
 * light block near the top.
 */
public class CubeTypeNetherFortressSlime extends CubeType {
	
	public CubeTypeNetherFortressSlime(ChunkGeneratorCube chunkGenerator, float genProbablity, byte biomeID, long seed) {
		super(chunkGenerator, genProbablity, 9, 0, biomeID, seed);
	}
	
	@Override
	public IBlockState getBlock(int chunkX, int chunkY, int chunkZ, int localX, int localY, int localZ, int cubeSize, CubeGeneratedInfo cubeGeneratedInfo) {
		
		// Cells touching two or more boundary planes form the 12 edges and get the frame block.
		// The rest of each face gets the generator's glass block.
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
		
		// Offsets 4,1,4 assume cubeSize 9 (center column, one above the floor). They must match
		// the BlockPos set in getTileEntites.
		if (localX==4 && localY==1 && localZ==4) {
			return Blocks.field_150474_ac.func_176223_P();
		}
		
		if (localX==4 && localY==7 && localZ==4) {
			return Blocks.field_150426_aN.func_176223_P();
		}
		
		return Blocks.field_150350_a.func_176223_P();
	}
	
	@Override
	public List<TileEntity> getTileEntites(int chunkX, int chunkY, int chunkZ) {
		List<TileEntity> tileEntites = new ArrayList<TileEntity>();
		
		TileEntityMobSpawner spawnerEntity = new TileEntityMobSpawner();
		// Here chunkX/Y/Z are the cube origin, so origin+(4,1,4) lands on the spawner block placed
		// by getBlock.
		spawnerEntity.func_174878_a(new BlockPos(chunkX+4, chunkY+1, chunkZ+4));
		spawnerEntity.func_145881_a().func_98272_a("LavaSlime");
		tileEntites.add(spawnerEntity);
		
		return tileEntites;
	}
}
