/*
 * World type that returns the Cube World chunk generator matching each dimension id. It places End
 * arrivals at a fixed point and searches for a surface spawn. The search is seeded by the world
 * seed, so the same world always tries the same candidate columns in the same order. The customize
 * button opens GuiCreateCubeWorld, whose settings string reaches the generators as
 * generatorOptions.
 */
package com.alnonex.cubeworld;

import com.alnonex.cubeworld.chunkprovider.ChunkGeneratorCubeEnd;
import com.alnonex.cubeworld.chunkprovider.ChunkGeneratorCubeHell;
import com.alnonex.cubeworld.chunkprovider.ChunkGeneratorCubeSurface;
import com.alnonex.worldcreator.WorldCreatorWorldType;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiCreateWorld;
import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.chunk.IChunkGenerator;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

//World type that picks a Cube World chunk generator for each dimension
public class WorldCreatorWorldTypeCubeWorld extends WorldCreatorWorldType {
    public WorldCreatorWorldTypeCubeWorld(String name) {
        super(name);
    }

    public IChunkGenerator getChunkGenerator(World world, long seed, String generatorOptions, boolean featuresEnabled, int dimension) {
        // Only ids -1, 0 and 1 get a generator; any other dimension gets null.
        switch(dimension) {
            case -1:
                return new ChunkGeneratorCubeHell(world, seed, generatorOptions, featuresEnabled);
            case 0:
                return new ChunkGeneratorCubeSurface(world, seed, generatorOptions, featuresEnabled);
            case 1:
                return new ChunkGeneratorCubeEnd(world, seed, generatorOptions, featuresEnabled);
            default:
                return null;
        }
    }

    public BlockPos getEndEntryCoordinates(World world) {
        return new BlockPos(0, 130, 0);
    }

    /**
     * Picks random columns and scans each one for a Blocks.field_150349_c block to stand on. The
     * first 600 attempts use radius 600, giving x and z in [-300, 300). After that the radius
     * becomes 1200, giving [-300, 900). After 3000 attempts the search falls back to x 0, z 0 with
     * the height from a query at (0, 256, 0).
     */
    public BlockPos getSurfaceEntryCoordinates(World world) {
        Random rand = new Random(world.func_72905_C());
        int sideRadius = 600;
        int attempts = 0;
        
        while(true) {
            attempts++;
            // The sideRadius == 600 check makes the expansion happen only once.
            if(attempts > 600 && sideRadius == 600) {
                sideRadius += 600;
                CubeWorldMod.logger.info("Warning: Could not find spawn, expanding search area!");
            }
            
            if(attempts > 3000) {
                CubeWorldMod.logger.info("Warning: Could not find spawn, aborting and defaulting to (0, 0)!");
                return new BlockPos(0, world.func_175672_r(new BlockPos(0, 256, 0)).func_177956_o(), 0);
            }
            
            int spawnX =(int)(rand.nextFloat() * sideRadius - 300F);
            int spawnZ =(int)(rand.nextFloat() * sideRadius - 300F);

            // Each column starts at y 255 and checks at most 128 positions, so the lowest position
            // checked is y 128.
            BlockPos iterPos = new BlockPos(spawnX, 255, spawnZ);
            for(int a = 0; a < 128; a++) {
                Block block = world.func_180495_p(iterPos).func_177230_c(); //block at the current column position
                if(block.equals(Blocks.field_150349_c)) {
                    CubeWorldMod.logger.info("Found spawn at (" + iterPos.func_177958_n() + ", " + iterPos.func_177956_o() + ", " + iterPos.func_177952_p() + ") in " + attempts + " iterations.");
                    return iterPos;
                } else if(block.equals(Blocks.field_150350_a) || block.equals(Blocks.field_150362_t) || block.equals(Blocks.field_150361_u) || block.equals(CubeWorldMod.PLATE_GLASS) || block.equals(Blocks.field_150359_w)) {
                    iterPos = iterPos.func_177977_b();
                } else {
                    break;
                }
            }
        }
    }

    public int getSpawnFuzz(WorldServer worldServer, MinecraftServer minecraftServer) {
        // Returns 0 for every world and server.
        return 0;
   }

    @SideOnly(Side.CLIENT)
    public void onCustomizeButton(Minecraft mc, GuiCreateWorld guiCreateWorld) {
        mc.func_147108_a(new GuiCreateCubeWorld(guiCreateWorld));
    }

    /**
     * Returning true enables the customize button that onCustomizeButton handles.
     */
    public boolean isCustomizable() {
        return true;
    }
}
