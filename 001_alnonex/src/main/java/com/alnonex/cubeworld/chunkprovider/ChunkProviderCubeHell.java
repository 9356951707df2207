/*
 * Builds and decorates a cube-based world variant. The constructor registers six cube types with
 * the base class. Each one is tagged with the same biome id and seeded from the world seed plus
 * its own constant. populate then scatters fire, two bush features and a vein generator through
 * each chunk. Each scatter step first asks the Forge terrain-generation hooks whether it may run,
 * and the whole pass sits between decorate Pre and Post events.
 */
package com.alnonex.cubeworld.chunkprovider;

import com.alnonex.cubeworld.cube.types.CubeTypeNetherCaves;
import com.alnonex.cubeworld.cube.types.CubeTypeNetherFortressBlaze;
import com.alnonex.cubeworld.cube.types.CubeTypeNetherFortressSkeleton;
import com.alnonex.cubeworld.cube.types.CubeTypeNetherFortressSlime;
import com.alnonex.cubeworld.cube.types.CubeTypeNetherFortressWart;
import com.alnonex.cubeworld.cube.types.CubeTypeNetherGlowstone;

import net.minecraft.block.BlockFalling;
import net.minecraft.block.state.pattern.BlockHelper;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.gen.GeneratorBushFeature;
import net.minecraft.world.gen.feature.WorldGenFire;
import net.minecraft.world.gen.feature.WorldGenMinable;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.terraingen.DecorateBiomeEvent;
import net.minecraftforge.event.terraingen.OreGenEvent;
import net.minecraftforge.event.terraingen.PopulateChunkEvent;
import net.minecraftforge.event.terraingen.TerrainGen;

public class ChunkProviderCubeHell extends ChunkProviderCube {

	
	
	
	//DECORATION
	
	
	private final WorldGenFire fireGen         = new WorldGenFire();
    private final GeneratorBushFeature brownMushroomGen   = new GeneratorBushFeature(Blocks.field_150338_P);
    private final GeneratorBushFeature redMushroomGen  = new GeneratorBushFeature(Blocks.field_150337_Q);
    /**
     * Each vein places up to 14 blocks and only replaces blocks that match the predicate built
     * from the given block.
     */
    private final WorldGenerator quartzGen    = new WorldGenMinable(Blocks.field_150449_bY.func_176223_P(), 14, BlockHelper.func_177642_a(Blocks.field_150424_aL));
    
    
    
    
	//INIT
	
	
	public ChunkProviderCubeHell(World world, long seed, String genOpts, boolean hasStruct) {
		super(world, seed, genOpts, hasStruct, 2);
		// Every cube type gets the biome id that getDefaultBiomeId returns, and a seed equal to
		// the world seed plus a different constant.
		addCubeType(new CubeTypeNetherGlowstone(0.13f, 4, 4, (byte)BiomeGenBase.field_76778_j.field_76756_M, seed+7736712L));
		addCubeType(new CubeTypeNetherFortressBlaze(0.02f, (byte)BiomeGenBase.field_76778_j.field_76756_M, seed+9387462L));
		addCubeType(new CubeTypeNetherFortressSlime(0.02f, (byte)BiomeGenBase.field_76778_j.field_76756_M, seed+2384612L));
		addCubeType(new CubeTypeNetherFortressSkeleton(0.02f, (byte)BiomeGenBase.field_76778_j.field_76756_M, seed+5461233L));
		addCubeType(new CubeTypeNetherFortressWart(0.02f, (byte)BiomeGenBase.field_76778_j.field_76756_M, seed+4753827L));
		addCubeType(new CubeTypeNetherCaves(1.00f, 15, 20, (byte)BiomeGenBase.field_76778_j.field_76756_M, seed+9375913L));
	}
	
	
	
	
	//DEFAULT BIOME
	
	
	@Override
	public byte getDefaultBiomeId() {
		// Cast to byte so it matches the byte biome ids handed to each cube type.
		return (byte)BiomeGenBase.field_76778_j.field_76756_M;
	}
	
	
	
	
	//POPULATE
	
	
	@Override protected void populate(int chunkX, int chunkZ) {
        final BlockPos origin = new BlockPos(chunkX * 16, 0, chunkZ * 16);
        // This static flag on BlockFalling is set for the whole decoration pass and cleared only
        // after the Post event.
        BlockFalling.field_149832_M = true;
        MinecraftForge.EVENT_BUS.post(new DecorateBiomeEvent.Pre(world, RNG, origin));

        boolean doGen;
        int i, offsetX, offsetY, offsetZ;

        doGen = TerrainGen.populate(this, world, RNG, chunkX, chunkZ, false , PopulateChunkEvent.Populate.EventType.FIRE);
        // The bound is re-drawn on every check. The inner call gives 26..125, the outer gives 0 up
        // to one less than that, and adding 74 makes each bound 74..198. So the first 74 passes
        // always run, and the loop ends at the first fresh bound not above i. Each check consumes
        // two RNG values, which shifts all later draws.
        for (i = 0; doGen && i < RNG.nextInt(RNG.nextInt(100) + 26) + 74; ++i) {
            // X and Z offsets of 8..23 put features in a 16-block square shifted half a chunk
            // toward +x and +z, so they reach into neighbouring chunks.
            offsetX = RNG.nextInt(16) + 8;
            offsetY = RNG.nextInt(248) + 4;
            offsetZ = RNG.nextInt(16) + 8;
            fireGen.func_180709_b(world, RNG, origin.func_177982_a(offsetX, offsetY, offsetZ));
        }

        // Only the SHROOM hook is consulted, and its answer also gates the second mushroom loop.
        doGen = TerrainGen.decorate(world, RNG, origin, DecorateBiomeEvent.Decorate.EventType.SHROOM);
        for (i = 0; doGen && i < 40; ++i) {
            offsetX = RNG.nextInt(16) + 8;
            offsetY = RNG.nextInt(256);
            offsetZ = RNG.nextInt(16) + 8;
            brownMushroomGen.func_180709_b(world, RNG, origin.func_177982_a(offsetX, offsetY, offsetZ));
        }

        for (i = 0; doGen && i < 40; ++i) {
            offsetX = RNG.nextInt(16) + 8;
            offsetY = RNG.nextInt(256);
            offsetZ = RNG.nextInt(16) + 8;
            redMushroomGen.func_180709_b(world, RNG, origin.func_177982_a(offsetX, offsetY, offsetZ));
        }

        doGen = TerrainGen.generateOre(world, RNG, quartzGen, origin, OreGenEvent.GenerateMinable.EventType.QUARTZ);
        for (i = 0; doGen && i < 170; ++i) {
            // Unlike the loops above, offsets of 0..15 keep vein starts inside this chunk column,
            // at heights 10..145.
            offsetX = RNG.nextInt(16);
            offsetY = RNG.nextInt(136) + 10;
            offsetZ = RNG.nextInt(16);
            quartzGen.func_180709_b(world, RNG, origin.func_177982_a(offsetX, offsetY, offsetZ));
        }
        
        MinecraftForge.EVENT_BUS.post(new DecorateBiomeEvent.Post(world, RNG, origin));
        BlockFalling.field_149832_M = false;
    }
	
	
	
	
	//NAME
	
	
	@Override
	public String func_73148_d() {
		// Name string reported for this provider.
		return "CubeHellRandomLevelSource";
	}

}
