package com.alnonex.worldcreator;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DimensionType;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Hooks spawn selection so a WorldCreatorWorldType can choose the surface spawn, leaving vanilla
 * handling untouched whenever it returns null.
 */
public class WorldCreator {

	/**
	 * A custom loading hook for the {@link WorldEvent.CreateSpawnPosition} event. If the world's type is a
	 * {@link WorldCreatorWorldType} that provides surface entry coordinates, those are used as the spawn position.
	 */
	@SubscribeEvent
	public void createSpawnPosition(WorldEvent.CreateSpawnPosition event) {
		//Set default spawn position to null
		BlockPos spawnPos = null;

		//Generate new spawn position
		if (event.getWorld().func_175624_G() instanceof WorldCreatorWorldType)
			spawnPos = ((WorldCreatorWorldType) event.getWorld().func_175624_G()).getSurfaceEntryCoordinates(event.getWorld());

		//If our custom logic returns a spawn position
		if (spawnPos != null) {

			//Override spawn position
			event.setCanceled(true);
			// The event is canceled only when a custom position exists, so a null result lets the
			// default spawn search run as usual.
			event.getWorld().func_175652_B(spawnPos);
			event.getWorld().func_72912_H().func_176143_a(spawnPos);

		}

	}

	/**
	 * Initializes {@link WorldCreator}
	 */
	public static void initialize() {

		//Register with MinecraftForge
		MinecraftForge.EVENT_BUS.register(new WorldCreator());

		//Register dimensions
		DimensionManager.unregisterDimension(-1);
		// Each vanilla id is unregistered before being registered again, because Forge rejects a
		// registration for an id that is already taken.
		DimensionManager.registerDimension(-1, DimensionType.register("Nether", "_nether", -1, WorldCreatorWorldProviderHell.class, false));
		DimensionManager.unregisterDimension(0);
		DimensionManager.registerDimension(0, DimensionType.register("Overworld", "", 0, WorldCreatorWorldProviderSurface.class, true));
		DimensionManager.unregisterDimension(1);
		DimensionManager.registerDimension(1, DimensionType.register("The End", "_end", 1, WorldCreatorWorldProviderEnd.class, false));

	}

}
