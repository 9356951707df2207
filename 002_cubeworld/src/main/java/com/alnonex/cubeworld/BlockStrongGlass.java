package com.alnonex.cubeworld;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.world.World;

/**
 * Glass-like block behind ender glass and nether glass. Hardness, sound, texture and name are set
 * by the caller.
 */
public class BlockStrongGlass extends Block {
	
	public BlockStrongGlass() {
		super(Material.field_151592_s);
	}
	
	/**------------------------------------------------------------------------
	 * See-through, so the faces behind it are drawn
	 -------------------------------------------------------------------------*/
	@Override
	public boolean func_149662_c() {
		return false;
	}
	
	/**------------------------------------------------------------------------
	 * Drops nothing
	 -------------------------------------------------------------------------*/
	@Override
	public int func_149745_a(Random random) {
		return 0;
	}
	
	/**------------------------------------------------------------------------
	 * Every entity may break this block except the ender dragon
	 -------------------------------------------------------------------------*/
	@Override
	public boolean canEntityDestroy(World world, int x, int y, int z, Entity entity) {
		return !(entity instanceof EntityDragon);
	}
	
}
