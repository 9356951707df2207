package com.alnonex.cubeworld.cube.types;

import com.alnonex.cubeworld.chunkprovider.ChunkGeneratorCube;
import com.alnonex.cubeworld.cube.CubeGeneratedInfo;
import com.alnonex.cubeworld.cube.CubeType;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.BlockChest;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.storage.loot.LootTableList;

/**
 * Fixed-size 11 cube: a hollow stepped sandstone pyramid on a full sandstone floor, with one chest
 * at the floor center (5,1,5).
 */
public class CubeTypeSurfacePyramid extends CubeType {
	
	public CubeTypeSurfacePyramid(ChunkGeneratorCube chunkGenerator, float genProbability, byte biomeId, long seed) {
		super(chunkGenerator, genProbability, 11, 0, biomeId, seed);
	}
	
	@Override
	public IBlockState getBlock(int worldX, int worldY, int worldZ, int objectX, int objectY, int objectZ, int size, CubeGeneratedInfo cubeGeneratedInfo) {
		
		// The same cell as the chest tile entity in getTileEntites.
		if (objectX==5 && objectY==1 && objectZ==5) {
			return Blocks.field_150486_ae.func_176223_P().func_177226_a(BlockChest.field_176459_a, EnumFacing.NORTH);
		}
		
		// Layer y covers y..size-1-y on x and z, so each layer steps in by one on every side.
		if (objectX < objectY || objectX > size-1-objectY || objectZ < objectY || objectZ > size-1-objectY) {
			return Blocks.field_150350_a.func_176223_P();
		}
		
		// Above the floor, cells one step inside the layer's outline form the hollow chamber.
		if (objectY > 0 && objectX > objectY && objectX < size-1-objectY && objectZ > objectY && objectZ < size-1-objectY) {
			return Blocks.field_150350_a.func_176223_P();
		}
		
		return Blocks.field_150322_A.func_176223_P();
	}
	
	@Override
	public List<TileEntity> getTileEntites(int originX, int originY, int originZ) {
		// Seeded from the cube origin, as the dungeon seeds its chests.
		RNG.setSeed(seed ^ originX*seedMultX ^ originY*seedMultY ^ originZ*seedMultZ);
		List<TileEntity> tileEntites = new ArrayList<TileEntity>();
		TileEntityChest entity = new TileEntityChest();
		entity.func_174878_a(new BlockPos(originX+5, originY+1, originZ+5));
		entity.func_189404_a(LootTableList.field_186429_k, RNG.nextLong());
		tileEntites.add(entity);
		return tileEntites;
	}
}
