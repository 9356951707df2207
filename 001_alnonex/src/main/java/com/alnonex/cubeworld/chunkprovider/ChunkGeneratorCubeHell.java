/*
 * Sets up a cube generator whose floor and four liquid layers follow the G option and whose
 * density is scaled from the D option. Six cube types are registered: glowstone, four fortress
 * variants, then caves. populateChunk scatters fire, two kinds of mushroom and quartz veins, and
 * each group is skipped when its Forge terrain event refuses it.
 */
package com.alnonex.cubeworld.chunkprovider;

import com.alnonex.cubeworld.cube.types.CubeTypeNetherCaves;
import com.alnonex.cubeworld.cube.types.CubeTypeNetherFortressBlaze;
import com.alnonex.cubeworld.cube.types.CubeTypeNetherFortressSkeleton;
import com.alnonex.cubeworld.cube.types.CubeTypeNetherFortressSlime;
import com.alnonex.cubeworld.cube.types.CubeTypeNetherFortressWart;
import com.alnonex.cubeworld.cube.types.CubeTypeNetherGlowstone;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFalling;
import net.minecraft.block.state.pattern.BlockMatcher;
import net.minecraft.init.Biomes;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.feature.WorldGenBush;
import net.minecraft.world.gen.feature.WorldGenFire;
import net.minecraft.world.gen.feature.WorldGenMinable;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.terraingen.DecorateBiomeEvent;
import net.minecraftforge.event.terraingen.OreGenEvent;
import net.minecraftforge.event.terraingen.PopulateChunkEvent;
import net.minecraftforge.event.terraingen.TerrainGen;

public class ChunkGeneratorCubeHell extends ChunkGeneratorCube {
    private final WorldGenFire fireGen;
    private final WorldGenBush brownMushroomGen;
    private final WorldGenBush redMushroomGen ;
    private final WorldGenerator quartzGen;

    public ChunkGeneratorCubeHell(World world, long seed, String generatorOptions, boolean featuresEnabled) {
        super(world, seed, generatorOptions, featuresEnabled, 2);
        fireGen = new WorldGenFire();
        brownMushroomGen = new WorldGenBush(Blocks.field_150338_P);
        redMushroomGen = new WorldGenBush(Blocks.field_150337_Q);
    	// Veins of up to 14 blocks that replace only netherrack.
    	quartzGen = new WorldGenMinable(Blocks.field_150449_bY.func_176223_P(), 14, BlockMatcher.func_177642_a(Blocks.field_150424_aL));
        addCubeType(new CubeTypeNetherGlowstone(this, 0.13f, 4, 4, (byte)(Biome.func_185362_a(Biomes.field_76778_j) & 255), seed + 7736712));
        addCubeType(new CubeTypeNetherFortressBlaze(this, 0.02f, (byte)(Biome.func_185362_a(Biomes.field_76778_j) & 255), seed + 9387462));
        addCubeType(new CubeTypeNetherFortressSlime(this, 0.02f, (byte)(Biome.func_185362_a(Biomes.field_76778_j) & 255), seed + 2384612));
        addCubeType(new CubeTypeNetherFortressSkeleton(this, 0.02f, (byte)(Biome.func_185362_a(Biomes.field_76778_j) & 255), seed + 5461233));
        addCubeType(new CubeTypeNetherFortressWart(this, 0.02f, (byte)(Biome.func_185362_a(Biomes.field_76778_j) & 255), seed + 4753827));
        // Registered last, so it is only rolled for cells the five earlier types left unclaimed.
        addCubeType(new CubeTypeNetherCaves(this, 1.00f, 15, 20, (byte)(Biome.func_185362_a(Biomes.field_76778_j) & 255), seed + 9375913));
    }
    
    public byte getDefaultBiomeId() {
    	return (byte) (Biome.func_185362_a(Biomes.field_76778_j) & 255);
    }
    
    public Block getBottomSolidBlock() {
    	return Blocks.field_150357_h;
    }
    
    public Block getBottomLiquidBlock() {
    	return Blocks.field_150353_l;
    }
    
    /**
     * Three quarters of the base density, floored at 0.1. The default 0.8 becomes 0.6, while D010
     * gives 0.075, which is raised to 0.1.
     */
    public float getCubeDensity() {
    	return Math.max(super.getCubeDensity() * 0.75f, 0.1f);
    }
    
    protected void populateChunk(int x, int z) {
    	BlockPos blockpos = new BlockPos(x << 4, 0, z << 4);
    	// field_149832_M stays set for the whole decoration and is cleared after the Post event.
    	BlockFalling.field_149832_M = true;
    	MinecraftForge.EVENT_BUS.post(new DecorateBiomeEvent.Pre(world, RNG, blockpos));
        int k;
        boolean doGen = TerrainGen.populate(this, world, RNG, x, z, false, PopulateChunkEvent.Populate.EventType.FIRE);
        // The bound is redrawn before every check: nextInt(100) + 26 lies in 26–125, nextInt of
        // that lies in 0–124, and adding 74 gives 74–198. When allowed, the loop therefore makes
        // at least 74 and at most 198 attempts, and each check consumes two RNG values.
        for (k = 0; doGen && k < RNG.nextInt(RNG.nextInt(100) + 26) + 74; ++k) {
        	// x and z offsets of 8 to 23 from the column corner, heights 4 to 251.
        	fireGen.func_180709_b(world, RNG, blockpos.func_177982_a(RNG.nextInt(16) + 8, RNG.nextInt(248) + 4, RNG.nextInt(16) + 8));
        }
        // One SHROOM decision gates both mushroom loops, each making 40 attempts at heights 0 to
        // 255.
        doGen = TerrainGen.decorate(world, RNG, blockpos, DecorateBiomeEvent.Decorate.EventType.SHROOM);
        for (k = 0; doGen && k < 40; ++k) {
        	brownMushroomGen.func_180709_b(world, RNG, blockpos.func_177982_a(RNG.nextInt(16) + 8, RNG.nextInt(256), RNG.nextInt(16) + 8));
        }
        for (k = 0; doGen && k < 40; ++k) {
        	redMushroomGen.func_180709_b(world, RNG, blockpos.func_177982_a(RNG.nextInt(16) + 8, RNG.nextInt(256), RNG.nextInt(16) + 8));
        }
        // 170 vein attempts at heights 10 to 145, with x and z offsets of 0 to 15 and no +8 shift,
        // unlike the features above.
        doGen = TerrainGen.generateOre(world, RNG, quartzGen, blockpos, OreGenEvent.GenerateMinable.EventType.QUARTZ);
        for (k = 0; doGen && k < 10 * 17; ++k)     {
        	quartzGen.func_180709_b(world, RNG, blockpos.func_177982_a(RNG.nextInt(16), RNG.nextInt(136) + 10, RNG.nextInt(16)));
        }
		MinecraftForge.EVENT_BUS.post(new DecorateBiomeEvent.Post(world, RNG, blockpos));
		BlockFalling.field_149832_M = false;
    }
}
