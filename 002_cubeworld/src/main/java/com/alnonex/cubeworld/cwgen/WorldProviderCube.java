package com.alnonex.cubeworld.cwgen;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.world.WorldProviderSurface;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.ChunkProviderGenerate;

/**
 * Overworld provider whose generation, client-side check and spawn rules change only when the
 * world type name is exactly "cubeworld".
 */
public class WorldProviderCube extends WorldProviderSurface {
	
	//=========================================================================================
	//========================================WORLD GENERATOR==================================
	//=========================================================================================
	
	/**------------------------------------------------------------------------
	 * The function that creates the world generator acording to the given world generator type
	 -------------------------------------------------------------------------*/
	public IChunkProvider func_76555_c() {
		return field_76577_b.func_77127_a().equals("cubeworld")?(new ChunkProviderCube(this.field_76579_a, this.field_76579_a.func_72905_C())):(new ChunkProviderGenerate(this.field_76579_a, this.field_76579_a.func_72905_C(), this.field_76579_a.func_72912_H().func_76089_r()));
	}
	
	/**------------------------------------------------------------------------
	 * Always false for the cubeworld type, otherwise the default behaviour
	 -------------------------------------------------------------------------*/
	@Override
	@SideOnly(Side.CLIENT)
	public boolean func_76564_j() {
		return field_76577_b.func_77127_a().equals("cubeworld")?false:super.func_76564_j();
	}
	
	/**------------------------------------------------------------------------
	 * The function that check if the player can respawn at a certain place
	 -------------------------------------------------------------------------*/
	@Override
	public boolean func_76566_a(int x, int z) {
		if (field_76577_b.func_77127_a().equals("cubeworld")) {
			for (int i=255; i>=0; --i) {
				Block block = this.field_76579_a.func_147439_a(x, i, z);
				// The scan runs from 255 down; a match needs a grass block with
				// air at both of the next two levels up.
				if (block.equals(Blocks.field_150349_c) && this.field_76579_a.func_147439_a(x, i+1, z).equals(Blocks.field_150350_a) && this.field_76579_a.func_147439_a(x, i+2, z).equals(Blocks.field_150350_a)) {
					return true;
				}
				// Only air and glass are looked through, so the first other
				// block ends the search and the column gives false.
				if (!(block.equals(Blocks.field_150359_w) || block.equals(Blocks.field_150350_a))) {
					break;
				}
			}
			return false;
		}
		return super.func_76566_a(x, z);
	}
	
	/**------------------------------------------------------------------------
	 * For the cubeworld type, returns the world spawn point moved down to
	 * the highest block that is neither air nor glass
	 -------------------------------------------------------------------------*/
	@Override
	public ChunkCoordinates getRandomizedSpawnPoint() {
		if (field_76577_b.func_77127_a().equals("cubeworld")) {
			// A new object, so setting its y below leaves the world's stored spawn point as it
			// was.
			ChunkCoordinates spawnPoint = new ChunkCoordinates(this.field_76579_a.func_72861_E());
			int i;
			for(i=255; i>=0; --i) {
				Block block = this.field_76579_a.func_147439_a(spawnPoint.field_71574_a, i, spawnPoint.field_71573_c);
				if(!block.equals(Blocks.field_150350_a) && !block.equals(Blocks.field_150359_w)) {
					break;
				}
			}
			// x and z stay those of the world spawn; only y is replaced by the level where the
			// scan stopped, and kept when the column holds only air and glass.
			if (i >= 0) spawnPoint.field_71572_b = i;
			return spawnPoint;
		}
		return super.getRandomizedSpawnPoint();
	}
	
}
