package com.alnonex.worldcreator;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldProviderSurface;
import net.minecraft.world.WorldServer;
import net.minecraft.world.chunk.IChunkGenerator;
import net.minecraft.world.storage.WorldInfo;

/**
 * Overworld provider that passes chunk generation to a WorldCreatorWorldType when the world uses
 * one.
 */
public class WorldCreatorWorldProviderSurface extends WorldProviderSurface {

	/**
	 * It must match the id 0 used for this class in WorldCreator.initialize.
	 */
	private static final int DIMENSION_ID = 0;
	
	/**
	 * Returns the {@link IChunkGenerator} instance associated with this {@link WorldCreatorWorldProviderSurface}.
	 */
	@Override
	public IChunkGenerator func_186060_c() {
		// Unlike the Nether and End providers, this one does not search the server's worlds,
		// because this world's own info already holds the main options.
		if (this.field_76579_a.func_175624_G() instanceof WorldCreatorWorldType) {
			//Initial WorldInfo instance (Conveniently the same as this world's variable)
			WorldInfo initialWorldInfo = this.field_76579_a.func_72912_H();
			
			//Return construct generator with provided world
			return ((WorldCreatorWorldType)this.field_76579_a.func_175624_G()).getChunkGenerator(
					this.field_76579_a, this.field_76579_a.func_72905_C(), initialWorldInfo.func_82571_y(), this.field_76579_a.func_72912_H().func_76089_r(), DIMENSION_ID);
		} else {
			return super.func_186060_c();
		}
	}

	/**
	 * Returns a new spawn point for this dimension.
	 */
	@Override
	public final BlockPos getRandomizedSpawnPoint() {
		//If the world type uses a spawn fuzz below 2
		if (this.field_76579_a.func_175624_G().getSpawnFuzz((WorldServer)this.field_76579_a, this.field_76579_a.func_73046_m()) < 2) {
			//Return a new spawn point
			return this.field_76579_a.func_175672_r(this.field_76579_a.func_175694_M());
		} else {
			//Fallback on default
			return super.getRandomizedSpawnPoint();
		}
	}

}
