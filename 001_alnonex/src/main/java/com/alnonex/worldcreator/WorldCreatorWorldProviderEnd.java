package com.alnonex.worldcreator;

import com.alnonex.cubeworld.CubeWorldMod;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldProviderEnd;
import net.minecraft.world.WorldServer;
import net.minecraft.world.WorldServerMulti;
import net.minecraft.world.chunk.IChunkGenerator;
import net.minecraft.world.storage.WorldInfo;

import org.apache.logging.log4j.Level;

/**
 * End provider that passes chunk generation and entry coordinates to a WorldCreatorWorldType when
 * the world uses one, and keeps vanilla behaviour otherwise.
 */
public class WorldCreatorWorldProviderEnd extends WorldProviderEnd {

	/**
	 * Passed to getChunkGenerator; it must equal the id this class is registered under in
	 * WorldCreator.initialize.
	 */
	private static final int DIMENSION_ID = 1;
	
	/**
	 * Returns the {@link IChunkGenerator} instance associated with this {@link WorldCreatorWorldProviderEnd}.
	 */
	@Override
	public IChunkGenerator func_186060_c() {
		if (this.field_76579_a.func_175624_G() instanceof WorldCreatorWorldType) {
			//Initial WorldInfo instance (taken from the first server world that is not a WorldServerMulti)
			WorldInfo initialWorldInfo = null;
			// The options string is read from the first world that is not a WorldServerMulti
			// instead of from this world's own info, so the End uses the same options as the main
			// world.
			for (int i = 0; i < field_76579_a.func_73046_m().field_71305_c.length; i++) {
				if (!(field_76579_a.func_73046_m().field_71305_c[i] instanceof WorldServerMulti)) {
					initialWorldInfo = field_76579_a.func_73046_m().field_71305_c[i].func_72912_H();
					break;
				}
			}
			
			//Log an error if necessary and return to default world info instance
			if (initialWorldInfo == null) {
				// This branch runs when the array is empty or holds only WorldServerMulti
				// instances.
				CubeWorldMod.logger.log(Level.ERROR, "Unable to find initial WorldInfo instance. Some dimensions may have incorrect generator options. "
						+ "This is due to an error in how Minecraft handles these options.");
				// Generation still goes ahead with this world's own options, which may differ from
				// the main world's.
				initialWorldInfo = this.field_76579_a.func_72912_H();
			}
			
			//Return construct generator with provided world
			return ((WorldCreatorWorldType)this.field_76579_a.func_175624_G()).getChunkGenerator(
					this.field_76579_a, this.field_76579_a.func_72905_C(), initialWorldInfo.func_82571_y(), this.field_76579_a.func_72912_H().func_76089_r(), DIMENSION_ID);
		} else {
			return super.func_186060_c();
		}
	}

	/**
	 * Returns the spawn coordinates for this dimension.
	 */
	@Override
	public BlockPos func_177496_h() {
		//Generate new spawn position
		BlockPos coords = null;
		// A null result from getEndEntryCoordinates, which is the base default, means the vanilla
		// coordinates are used.
		if (this.field_76579_a.func_175624_G() instanceof WorldCreatorWorldType)
			coords = ((WorldCreatorWorldType) this.field_76579_a.func_175624_G()).getEndEntryCoordinates(this.field_76579_a);

		//If no spawn position is found, fall back on the Minecraft default
		if (coords == null)
			return super.func_177496_h();

		//Return the new spawn coordinates
		return coords;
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
