/*
 * Builds a 7-wide room with a two-block shell, a spawner in the center and two chests placed by
 * one of four layouts. getBlock and getTileEntites each reseed the shared RNG from the cube origin
 * and draw the layout first, so chest blocks and chest tile entities land on the same cells. In
 * getTileEntites, the order of the later draws sets the loot seeds and the mob name.
 */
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
import net.minecraft.tileentity.TileEntityMobSpawner;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.storage.loot.LootTableList;

public class CubeTypeSurfaceDungeon extends CubeType {
	
	/**
	 * Zombie is listed twice, so a uniform pick over the four entries gives it a 2 in 4 chance,
	 * and Skeleton and Spider 1 in 4 each.
	 */
	private final String[] spawnerTypes = {
		"Skeleton", "Zombie", "Zombie", "Spider"
	};
	
	public CubeTypeSurfaceDungeon(ChunkGeneratorCube chunkGenerator, float genProbability, byte biomeId,long seed) {
		// Passes 7 and 0 for the size arguments. The offsets 1, 3 and 5 below assume a 7-wide room
		// whose interior runs from 1 to 5.
		super(chunkGenerator, genProbability, 7, 0, biomeId, seed);
	}
	
	@Override
	public IBlockState getBlock(int worldX, int worldY, int worldZ, int objectX, int objectY, int objectZ, int size, CubeGeneratedInfo cubeGeneratedInfo) {
		
		// Every shell cell, edges and faces alike, gets one of the two blocks, with no glass.
		if (objectX==0 || objectX==size-1 || objectY==0 || objectY==size-1 || objectZ==0 || objectZ==size-1) {
			
			// Per-block choice between cobblestone and mossy cobblestone
			RNG.setSeed(seed ^ worldX*seedMultX ^ worldY*seedMultY ^ worldZ*seedMultZ);
			if (RNG.nextBoolean()) {
				return Blocks.field_150347_e.func_176223_P();
			} else {
				return Blocks.field_150341_Y.func_176223_P();
			}
		}
		
		// Seeded from the cube's origin so the chest layout matches getTileEntites
		RNG.setSeed(seed ^ (worldX-objectX)*seedMultX ^ (worldY-objectY)*seedMultY ^ (worldZ-objectZ)*seedMultZ);
		// Each layout puts two chests at height 1 next to a wall, each facing the center: (1,1,3)
		// faces EAST, (3,1,1) SOUTH, (5,1,3) WEST and (3,1,5) NORTH. The four modes are the four
		// pairs on adjacent walls, so chests on opposite walls never occur.
		int mode = RNG.nextInt(4);
		switch (mode) {
			case 0:
				if (objectX==1 && objectY==1 && objectZ==3) {
					return Blocks.field_150486_ae.func_176223_P().func_177226_a(BlockChest.field_176459_a, EnumFacing.EAST);
				}
				if (objectX==3 && objectY==1 && objectZ==1) {
					return Blocks.field_150486_ae.func_176223_P().func_177226_a(BlockChest.field_176459_a, EnumFacing.SOUTH);
				}
				break;
			case 1:
				if (objectX==5 && objectY==1 && objectZ==3) {
					return Blocks.field_150486_ae.func_176223_P().func_177226_a(BlockChest.field_176459_a, EnumFacing.WEST);
				}
				if (objectX==3 && objectY==1 && objectZ==5) {
					return Blocks.field_150486_ae.func_176223_P().func_177226_a(BlockChest.field_176459_a, EnumFacing.NORTH);
				}
				break;
			case 2:
				if (objectX==1 && objectY==1 && objectZ==3) {
					return Blocks.field_150486_ae.func_176223_P().func_177226_a(BlockChest.field_176459_a, EnumFacing.EAST);
				}
				if (objectX==3 && objectY==1 && objectZ==5) {
					return Blocks.field_150486_ae.func_176223_P().func_177226_a(BlockChest.field_176459_a, EnumFacing.NORTH);
				}
				break;
			case 3:
				if (objectX==3 && objectY==1 && objectZ==1) {
					return Blocks.field_150486_ae.func_176223_P().func_177226_a(BlockChest.field_176459_a, EnumFacing.SOUTH);
				}
				if (objectX==5 && objectY==1 && objectZ==3) {
					return Blocks.field_150486_ae.func_176223_P().func_177226_a(BlockChest.field_176459_a, EnumFacing.WEST);
				}
				break;
		}
		
		// Checked after the chest switch. No layout uses (3,1,3), so the center is always the
		// spawner that getTileEntites targets.
		if (objectX==3 && objectY==1 && objectZ==3) {
			return Blocks.field_150474_ac.func_176223_P();
		}
		
		return Blocks.field_150350_a.func_176223_P();
	}
	
	@Override
	public List<TileEntity> getTileEntites(int originX, int originY, int originZ) {
		// The origin is the same value getBlock derives with worldX-objectX.
		// The mode therefore equals the layout getBlock chose.
		RNG.setSeed(seed ^ originX*seedMultX ^ originY*seedMultY ^ originZ*seedMultZ);
		int mode = RNG.nextInt(4);
		List<TileEntity> tileEntites = new ArrayList<TileEntity>();
		TileEntityChest entity;
		switch (mode) {
			// Positions here must equal those in getBlock's matching case, or a chest tile entity
			// ends up on a cell holding a different block.
			case 0:
				entity = new TileEntityChest();
				entity.func_174878_a(new BlockPos(originX+1, originY+1, originZ+3));
				// Each chest takes its loot seed from the next RNG draw. Adding, removing or
				// reordering draws changes every later loot seed and the spawner's mob.
				entity.func_189404_a(LootTableList.field_186422_d, RNG.nextLong());
				tileEntites.add(entity);
				
				entity = new TileEntityChest();
				entity.func_174878_a(new BlockPos(originX+3, originY+1, originZ+1));
				entity.func_189404_a(LootTableList.field_186422_d, RNG.nextLong());
				tileEntites.add(entity);
				break;
			case 1:
				entity = new TileEntityChest();
				entity.func_174878_a(new BlockPos(originX+5, originY+1, originZ+3));
				entity.func_189404_a(LootTableList.field_186422_d, RNG.nextLong());
				tileEntites.add(entity);
				
				entity = new TileEntityChest();
				entity.func_174878_a(new BlockPos(originX+3, originY+1, originZ+5));
				entity.func_189404_a(LootTableList.field_186422_d, RNG.nextLong());
				tileEntites.add(entity);
				break;
			case 2:
				entity = new TileEntityChest();
				entity.func_174878_a(new BlockPos(originX+1, originY+1, originZ+3));
				entity.func_189404_a(LootTableList.field_186422_d, RNG.nextLong());
				tileEntites.add(entity);
				
				entity = new TileEntityChest();
				entity.func_174878_a(new BlockPos(originX+3, originY+1, originZ+5));
				entity.func_189404_a(LootTableList.field_186422_d, RNG.nextLong());
				tileEntites.add(entity);
				break;
			case 3:
				entity = new TileEntityChest();
				entity.func_174878_a(new BlockPos(originX+3, originY+1, originZ+1));
				entity.func_189404_a(LootTableList.field_186422_d, RNG.nextLong());
				tileEntites.add(entity);
				
				entity = new TileEntityChest();
				entity.func_174878_a(new BlockPos(originX+5, originY+1, originZ+3));
				entity.func_189404_a(LootTableList.field_186422_d, RNG.nextLong());
				tileEntites.add(entity);
				break;
		}
		
		// Built after both chests, so its mob pick is the fourth draw from the origin seed: the
		// layout, two loot seeds, then this.
		TileEntityMobSpawner spawnerEntity = new TileEntityMobSpawner();
		spawnerEntity.func_145881_a().func_98272_a(spawnerTypes[RNG.nextInt(spawnerTypes.length)]);
		spawnerEntity.func_174878_a(new BlockPos(originX+3, originY+1, originZ+3));
		tileEntites.add(spawnerEntity);
		
		// The list holds two chests and one spawner for every mode.
		return tileEntites;
	}
}
