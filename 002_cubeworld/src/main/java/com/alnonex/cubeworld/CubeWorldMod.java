/*
 * Registers the mod's content during Forge initialization: it swaps in cube-style world providers
 * for dimension ids -1, 0 and 1, creates the cubeworld world type, builds and registers two glass
 * blocks with crafting recipes, and starts a background thread that renames old world generator
 * entries. The static fields are filled here and read elsewhere, such as the glass blocks the
 * Nether and End chunk providers return.
 */
package com.alnonex.cubeworld;

import com.alnonex.cubeworld.cwgen.WorldProviderCube;
import com.alnonex.cubeworld.cwgen.WorldProviderCubeEnd;
import com.alnonex.cubeworld.cwgen.WorldProviderCubeNether;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.world.WorldType;
import net.minecraftforge.common.DimensionManager;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(modid=CubeWorldMod.MODID, version=CubeWorldMod.VERSION)
public class CubeWorldMod
{
    public static final String MODID = "cubeworld";
    public static final String VERSION = "3.2AF";
    
    /**
     * Mod logger
     */
    public static Logger cubeWorldLogger;

    /**
     * The custom Cube World world type
     */
    public static WorldType worldTypeCubeWorld;
    
    /**
     * Custom glass block for the end
     */
    public static Block blockEnderGlass;
    
    /**
     * Custom glass block for the Nether
     */
    public static Block blockNetherGlass;

    @Mod.EventHandler
    public void init(FMLInitializationEvent event)
    {
        //Prepare the logger for output
        cubeWorldLogger = LogManager.getLogger("Cube World");
        
        //Register new dimensions
        DimensionManager.unregisterProviderType(-1);
        // Each id is unregistered before registering so the cube provider takes it over; the last
        // argument is true for the Nether (-1) and overworld (0) and false for the End (1).
        DimensionManager.registerProviderType(-1, WorldProviderCubeNether.class, true);
        DimensionManager.unregisterProviderType(1);
        DimensionManager.registerProviderType(1, WorldProviderCubeEnd.class, false);
        DimensionManager.unregisterProviderType(0);
        DimensionManager.registerProviderType(0, WorldProviderCube.class, true);
			
        //Register new world type
		worldTypeCubeWorld = new WorldTypeCubeWorld("cubeworld");
        
        //Register new blocks
        blockEnderGlass = new BlockStrongGlass().func_149711_c(0.3F).func_149672_a(Block.field_149778_k).func_149658_d(MODID + ":enderglass").func_149663_c("enderglass");
        // The texture key becomes "cubeworld:enderglass", and the same name serves as the registry
        // name.
        GameRegistry.registerBlock(blockEnderGlass, "enderglass");
        
        //Register new blocks
        blockNetherGlass = new BlockStrongGlass().func_149711_c(0.3F).func_149672_a(Block.field_149778_k).func_149658_d(MODID + ":netherglass").func_149663_c("netherglass");
        GameRegistry.registerBlock(blockNetherGlass, "netherglass");
        
        //Register new blocks' crafting
        GameRegistry.addShapelessRecipe(new ItemStack(blockEnderGlass, 1), Blocks.field_150359_w, Blocks.field_150377_bs);
        // Each shapeless recipe yields one glass from the same first ingredient plus the block
        // that the matching End or Nether provider builds its terrain layers from.
        GameRegistry.addShapelessRecipe(new ItemStack(blockNetherGlass, 1), Blocks.field_150359_w, Blocks.field_150424_aL);
        
        //Start world convert thread
        new WorldAddWatchThread().convertOldWorlds().start();
        
        //Completion output to console
        CubeWorldMod.cubeWorldLogger.info("Cube World @" + VERSION + " initialized successfully");
    }
}
