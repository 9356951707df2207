/*
 * Mod entry point whose init handler sets up, in order: the logger, WorldCreator, the plate glass
 * block, its client-side inventory model, a shapeless recipe, and the "cubeworld" world type. The
 * order matters because later steps use earlier results. The recipe and the model need
 * PLATE_GLASS, and the world type's spawn search writes to logger and compares blocks against
 * PLATE_GLASS.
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

@Mod(modid=CubeWorldMod.MODID, version=CubeWorldMod.VERSION, acceptedMinecraftVersions="[1.10.2]")
public class CubeWorldMod
{
    public static final String MODID = "cubeworld";
    public static final String MODNAME = "Cube World";
    public static final String VERSION = "4.3CF";

    /**
     * Default of the density slider. GuiCreateCubeWorld writes a D entry into the settings string
     * only when the slider differs from this value, so 80 is encoded by absence.
     */
    public static final int defaultCubeSpawnRate = 80;

    /**
     * Both statics stay null until init runs.
     */
    public static Logger logger;
    
    public static BlockPlateGlass PLATE_GLASS;
 
    @Mod.EventHandler
    public void init(FMLInitializationEvent event)
    {
        logger = LogManager.getLogger(MODNAME);
        
        //Initialize World Creator
        WorldCreator.initialize();
        
        //Create Custom Blocks
        PLATE_GLASS = new BlockPlateGlass();
        
        //Register Block Models
        if(event.getSide() == Side.CLIENT) {
            // Guarded by the CLIENT side check because the Minecraft client singleton exists only
            // there. The location becomes "cubeworld:plateglass" with variant "inventory", at item
            // metadata 0.
            RenderItem renderItem = Minecraft.func_71410_x().func_175599_af();
            renderItem.func_175037_a().func_178086_a(Item.func_150898_a(PLATE_GLASS), 0, new ModelResourceLocation(
                    CubeWorldMod.MODID + ":" + PLATE_GLASS.getReferenceName() , "inventory"));
        }
        
        //Create Component Recipes
        GameRegistry.addShapelessRecipe(new ItemStack(PLATE_GLASS, 1),
                                        Blocks.field_150359_w, Blocks.field_150359_w);
        
        //Create Custom World Types
        new WorldCreatorWorldTypeCubeWorld("cubeworld");
        
        //Log Success Message
        logger.info(CubeWorldMod.MODNAME + " @" + CubeWorldMod.VERSION + " initialized successfully");
    }
}
