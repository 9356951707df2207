/*
 * Sets up a cube generator with one random cave cube type and four fixed pillar cubes that come
 * from a crystal cube type through cell overrides at height 8 around the origin. During population
 * an EntityEnderCrystal is spawned above each pillar's column. Both floor blocks are
 * Blocks.field_150350_a and density is fixed, so the G and D options have no effect here.
 */
package com.alnonex.cubeworld.chunkprovider;

import com.alnonex.cubeworld.cube.CubeGeneratedInfo;
import com.alnonex.cubeworld.cube.types.CubeTypeEndCaves;
import com.alnonex.cubeworld.cube.types.CubeTypeEndCrystal;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFalling;
import net.minecraft.entity.item.EntityEnderCrystal;
import net.minecraft.init.Biomes;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.terraingen.DecorateBiomeEvent;
import net.minecraftforge.event.terraingen.OreGenEvent;

public class ChunkGeneratorCubeEnd extends ChunkGeneratorCube {
    private final CubeTypeEndCrystal cubeTypeEndCrystal;

    public ChunkGeneratorCubeEnd(World world, long seed, String generatorOptions, boolean featuresEnabled) {
        super(world, seed, generatorOptions, featuresEnabled, 2);
        addCubeType(new CubeTypeEndCaves(this, 0.50f, 15, 20, (byte)(Biome.func_185362_a(Biomes.field_76779_k) & 255), seed + 4736182));
        // Not passed to addCubeType, so it never wins a random roll and never widens the search
        // radius; it only supplies the override cubes.
        cubeTypeEndCrystal = new CubeTypeEndCrystal(this, 1.00f, (byte)(Biome.func_185362_a(Biomes.field_76779_k) & 255), seed + 6223847);
    }
    
    public byte getDefaultBiomeId() {
    	return (byte) (Biome.func_185362_a(Biomes.field_76779_k) & 255);
    }
    
    public Block getBottomSolidBlock() {
    	return Blocks.field_150350_a;
    }
    
    public Block getBottomLiquidBlock() {
    	return Blocks.field_150350_a;
    }
    
    /**
     * Fixed at 1, ignoring the D option.
     */
    public float getCubeDensity() {
    	return 1f;
    }
    
    public void populateChunk(int x, int z) {
    	// field_149832_M is set only while the decorate and ore events below are posted, then
    	// cleared. No blocks are placed here beyond what event listeners do.
    	BlockFalling.field_149832_M = true;
    	BlockPos position = new BlockPos(x << 4, 0, z << 4);
		MinecraftForge.EVENT_BUS.post(new DecorateBiomeEvent.Pre(world, RNG, position));
		MinecraftForge.ORE_GEN_BUS.post(new OreGenEvent.Pre(world, RNG, position));
		MinecraftForge.ORE_GEN_BUS.post(new OreGenEvent.Post(world, RNG, position));
		MinecraftForge.EVENT_BUS.post(new DecorateBiomeEvent.Post(world, RNG, position));
		BlockFalling.field_149832_M = false;
    }
    
    /**
     * The pillar cells are (-3,0), (3,0), (0,-3) and (0,3) at y 8. The four branches cover the
     * corners of the 2×2 cell group ending at each pillar cell, and every cell in a group returns
     * generateInfo for the pillar cell itself. For example, cell (-4,-1) returns generateInfo(-3,
     * 8, 0).
     */
    public CubeGeneratedInfo getOverrideInfoForPos(int x, int y, int z) {
    	// generate pillars
    	if (y == 8 && ((x == -3 && z == 0) || (x ==  3 && z == 0) || (x == 0 && z == -3) || (x == 0 && z ==  3))) 
    		return cubeTypeEndCrystal.generateInfo(x, y, z);
    	if (y == 8 && ((x == -4 && z == 0) || (x ==  2 && z == 0) || (x == -1 && z == -3) || (x == -1 && z ==  3))) 
    		return cubeTypeEndCrystal.generateInfo(x + 1, y, z);
    	if (y == 8 && ((x == -4 && z ==-1) || (x ==  2 && z ==-1) || (x == -1 && z == -4) || (x == -1 && z ==  2))) 
    		return cubeTypeEndCrystal.generateInfo(x + 1, y, z + 1);
    	if (y == 8 && ((x == -3 && z ==-1) || (x ==  3 && z ==-1) || (x ==  0 && z == -4) || (x ==  0 && z ==  2))) 
    		return cubeTypeEndCrystal.generateInfo(x, y, z + 1);
    	return null;
    }
    
    public void generateSpawnEntities(int x, int z) {
    	// Uses the same four chunk columns as the pillar cells, placing the crystal 0.5 past the
    	// column's corner at y 131; for x -3 that is x -47.5.
    	if (x == -3 && z == 0) world.func_72838_d(new EntityEnderCrystal(world, x*16+0.5, 131, z*16+0.5)); 
    	if (x ==  3 && z == 0) world.func_72838_d(new EntityEnderCrystal(world, x*16+0.5, 131, z*16+0.5));
    	if (x == 0 && z == -3) world.func_72838_d(new EntityEnderCrystal(world, x*16+0.5, 131, z*16+0.5));
    	if (x == 0 && z ==  3) world.func_72838_d(new EntityEnderCrystal(world, x*16+0.5, 131, z*16+0.5));
    }
}
