/*
 * Registers the Cube World mod with Forge and, in one init handler, sets up a logger, initializes
 * WorldCreator, creates the plate glass block, binds its inventory model on the client only, adds
 * a shapeless recipe that gives one plate glass for two of one vanilla block, and registers a cube
 * world type under the mod id.
 */
package com.alnonex.cubeworld;

import com.alnonex.worldcreator.WorldCreator;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The version range in brackets accepts exactly 1.10.2 and no other game version.
 */
@Mod(
		modid = CubeWorldMod.MODID,
	    version = CubeWorldMod.VERSION,
	    acceptedMinecraftVersions = "[1.10.2]"
)

public class CubeWorldMod {

	/*
	 * Cube World
	 */
	public static final String MODID = "cubeworld";
	public static final String VERSION = "4.3AF";
	/**
	 * Stays null until init assigns it at the start of its steps, so the closing success message
	 * can use it.
	 */
	public static Logger logger;
	/**
	 * Stays null until init creates it, which comes before the model binding and recipe that
	 * reference it.
	 */
	public static BlockPlateGlass PLATE_GLASS;

	/*
	 * This is the startup method.
	 * Items should be instantiated here.
	 */
	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {
		
		/*
		 * Create the logger
		 */
		logger = LogManager.getLogger("Cube World");
		
		/*
		 * Initialize WorldCreator
		 */
		WorldCreator.initialize();
		
		/*
		 * Instantiate Items / Blocks
		 */
		PLATE_GLASS  = new BlockPlateGlass();
		
		/*
		 * Register Rendering
		 */
		if(event.getSide() == Side.CLIENT) {
			// The client check keeps this rendering setup off a dedicated server.
			RenderItem renderItem = Minecraft.func_71410_x().func_175599_af();
			// Binds metadata 0 of the block's item to a model named from the mod id and reference
			// name, for example cubeworld:<name> with the inventory variant.
			renderItem.func_175037_a().func_178086_a(Item.func_150898_a(PLATE_GLASS),
					 0, new ModelResourceLocation(MODID + ":" + PLATE_GLASS.getReferenceName(), "inventory"));
		}
		
		/*
		 * Register Recipes
		 */
		GameRegistry.addShapelessRecipe(new ItemStack(PLATE_GLASS,1), Blocks.field_150359_w,Blocks.field_150359_w);
		
		/*
		 * Register World Type
		 */
		new WorldCreatorWorldTypeCubeWorld(MODID); // Cube worlds
		
		/*
		 * Report successful initialization
		 */
		logger.info("Cube World @" + VERSION + " initialized successfully");
	}
}
