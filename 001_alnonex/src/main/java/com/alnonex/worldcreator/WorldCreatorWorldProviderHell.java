package com.alnonex.worldcreator;

import com.alnonex.cubeworld.CubeWorldMod;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldProviderHell;
import net.minecraft.world.WorldServer;
import net.minecraft.world.WorldServerMulti;
import net.minecraft.world.chunk.IChunkGenerator;
import net.minecraft.world.storage.WorldInfo;

import org.apache.logging.log4j.Level;

/**
 * Nether provider that passes chunk generation to a WorldCreatorWorldType when the world uses one,
 * and keeps vanilla behaviour otherwise.
 */
public class WorldCreatorWorldProviderHell extends WorldProviderHell {

	/**
	 * It must match the id -1 used for this class in WorldCreator.initialize.
	 */
	private static final int DIMENSION_ID = -1;
	
	/**
	 * Returns the {@link IChunkGenerator} instance associated with this {@link WorldCreatorWorldProviderHell}.
	 */
	@Override
	public IChunkGenerator func_186060_c() {
		if (this.field_76579_a.func_175624_G() instanceof WorldCreatorWorldType) {
			//Initial WorldInfo instance (taken from the first server world that is not a WorldServerMulti)
			WorldInfo initialWorldInfo = null;
			// The options come from the first world that is not a WorldServerMulti, so the Nether
			// shares the main world's generator options.
			for (int i = 0; i < field_76579_a.func_73046_m().field_71305_c.length; i++) {
				if (!(field_76579_a.func_73046_m().field_71305_c[i] instanceof WorldServerMulti)) {
					initialWorldInfo = field_76579_a.func_73046_m().field_71305_c[i].func_72912_H();
					break;
				}
			}
			
			//Log an error if necessary and return to default world info instance
			if (initialWorldInfo == null) {
				// This is reached when no such world exists, for example an empty array.
				CubeWorldMod.logger.log(Level.ERROR, "Unable to find initial WorldInfo instance. Some dimensions may have incorrect generator options. "
						+ "This is due to an error in how Minecraft handles these options.");
				initialWorldInfo = this.field_76579_a.func_72912_H();
			}
			
			//Return construct generator with provided world
			return ((WorldCreatorWorldType)this.field_76579_a.func_175624_G()).getChunkGenerator(
					this.field_76579_a, this.field_76579_a.func_72905_C(), initialWorldInfo.func_82571_y(), this.field_76579_a.func_72912_H().func_76089_r(), DIMENSION_ID);
		} else {
			// For any other world type the vanilla Nether generator is kept.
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
