/*
 * Generates the surface layer of the cube world. The constructor registers the surface cube types
 * with the parent ChunkProviderCube, keeps a separate fortress type, and draws three spaced-out
 * fortress cube positions from the reseeded RNG. getOverrideInfoForPos checks cube coordinates
 * against those stored positions to force the fortress type, and func_180513_a returns the stored
 * position nearest a query. populate decorates one chunk in a fixed order: ore, trees, big
 * mushrooms, small plants, reeds, pumpkins, cacti, then a per-column pass in two biomes. Every
 * position comes from the shared inherited RNG, and every count comes from the private per-biome
 * getters.
 */
package com.alnonex.cubeworld.chunkprovider;

import com.alnonex.cubeworld.cube.CubeGeneratedInfo;
import com.alnonex.cubeworld.cube.types.CubeTypeSurfaceCaves;
import com.alnonex.cubeworld.cube.types.CubeTypeSurfaceDesert;
import com.alnonex.cubeworld.cube.types.CubeTypeSurfaceDungeon;
import com.alnonex.cubeworld.cube.types.CubeTypeSurfaceForest;
import com.alnonex.cubeworld.cube.types.CubeTypeSurfaceForestLakes;
import com.alnonex.cubeworld.cube.types.CubeTypeSurfaceFortress;
import com.alnonex.cubeworld.cube.types.CubeTypeSurfaceMushroom;
import com.alnonex.cubeworld.cube.types.CubeTypeSurfaceOcean;
import com.alnonex.cubeworld.cube.types.CubeTypeSurfacePlains;
import com.alnonex.cubeworld.cube.types.CubeTypeSurfaceSwamp;
import com.alnonex.cubeworld.cube.types.CubeTypeSurfaceVillage;

import java.util.ArrayList;

import net.minecraft.block.BlockFalling;
import net.minecraft.block.BlockFlower;
import net.minecraft.block.BlockStone;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.gen.GeneratorBushFeature;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraft.world.gen.feature.WorldGenBigMushroom;
import net.minecraft.world.gen.feature.WorldGenBigTree;
import net.minecraft.world.gen.feature.WorldGenCactus;
import net.minecraft.world.gen.feature.WorldGenDeadBush;
import net.minecraft.world.gen.feature.WorldGenFlowers;
import net.minecraft.world.gen.feature.WorldGenMinable;
import net.minecraft.world.gen.feature.WorldGenPumpkin;
import net.minecraft.world.gen.feature.WorldGenReed;
import net.minecraft.world.gen.feature.WorldGenTrees;
import net.minecraft.world.gen.feature.WorldGenWaterlily;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.terraingen.DecorateBiomeEvent;
import net.minecraftforge.event.terraingen.OreGenEvent;
import net.minecraftforge.event.terraingen.TerrainGen;

/**
 * Keeps reusable feature generators and the fortress positions. The positions are filled only in
 * the constructor and only read afterwards, so the override lookup and the structure lookup always
 * see the same entries.
 */
public class ChunkProviderCubeSurface extends ChunkProviderCube{



	/**
	 * Ore and decoration feature generators.
	 */
	private final WorldGenerator dirtGen = new WorldGenMinable(Blocks.field_150346_d.func_176223_P(), 33);
	private final WorldGenerator gravelGen = new WorldGenMinable(Blocks.field_150351_n.func_176223_P(), 33);
	private final WorldGenerator graniteGen = new WorldGenMinable(Blocks.field_150348_b.func_176223_P().func_177226_a(BlockStone.field_176247_a, BlockStone.EnumType.GRANITE), 33);
	private final WorldGenerator dioriteGen = new WorldGenMinable(Blocks.field_150348_b.func_176223_P().func_177226_a(BlockStone.field_176247_a, BlockStone.EnumType.DIORITE), 33);
	private final WorldGenerator andesiteGen = new WorldGenMinable(Blocks.field_150348_b.func_176223_P().func_177226_a(BlockStone.field_176247_a, BlockStone. EnumType.ANDESITE), 33);
	/**
	 * Each generator is built once per provider and reused for every populated chunk. The counts
	 * passed to genStandardOre1 in populate decide how often each one runs.
	 */
	private final WorldGenerator coalGen = new WorldGenMinable(Blocks.field_150365_q.func_176223_P(), 17);
	private final WorldGenerator ironGen = new WorldGenMinable(Blocks.field_150366_p.func_176223_P(), 9);
	private final WorldGenerator goldGen = new WorldGenMinable(Blocks.field_150352_o.func_176223_P(), 9);
	private final WorldGenerator redstoneGen = new WorldGenMinable(Blocks.field_150450_ax.func_176223_P(), 8);
	private final WorldGenerator diamondGen = new WorldGenMinable(Blocks.field_150482_ag.func_176223_P(), 8);
	private final WorldGenerator lapisGen = new WorldGenMinable(Blocks.field_150369_x.func_176223_P(), 7);
	/**
	 * populate reconfigures this with func_175914_a before every use. It therefore places whatever
	 * flower type the biome picks, not only the type given here.
	 */
	private final WorldGenFlowers yellowFlowerGen = new WorldGenFlowers(Blocks.field_150327_N, BlockFlower. EnumFlowerType.DANDELION);
	private final WorldGenerator mushroomBrownGen = new GeneratorBushFeature(Blocks.field_150338_P);
	private final WorldGenerator mushroomRedGen = new GeneratorBushFeature(Blocks.field_150337_Q);
	private final WorldGenerator bigMushroomGen = new WorldGenBigMushroom();
	private final WorldGenerator reedGen = new WorldGenReed();
	private final WorldGenerator cactusGen = new WorldGenCactus();
	private final WorldGenerator waterlilyGen = new WorldGenWaterlily();
	private final WorldGenTrees worldGeneratorTrees = new WorldGenTrees(false);
	private final WorldGenBigTree worldGeneratorBigTree = new WorldGenBigTree(false);



	/**
	 * Fortress locations and the fortress cube type.
	 */
	private final ArrayList<BlockPos> fortressSpawnLocations = new ArrayList<BlockPos>();
	/**
	 * Never passed to addCubeType. Its only use in this class is getOverrideInfoForPos, when a
	 * cube matches a stored fortress position.
	 */
	private final CubeTypeSurfaceFortress cubeTypeFortress;



	/**
	 * Standard constructor; registers all the surface cube types and places the fortresses.
	 * @param world - The world to generate the map in.
	 * @param seed - The seed to use in world generation.
	 * @param generatorOptions - The generator options string.
	 * @param featuresEnabled - Whether map features are enabled.
	 */
	public ChunkProviderCubeSurface(World world, long seed, String generatorOptions, boolean featuresEnabled){
		super(world, seed, generatorOptions, featuresEnabled, 2);
		// Each cube type receives the world seed plus its own constant. Entries of the same class,
		// such as the four CubeTypeSurfaceForestLakes, therefore still get different seeds.
		addCubeType(new CubeTypeSurfaceCaves(0.14F, 20, 10, (byte) BiomeGenBase.field_150580_W.field_76756_M, seed + 8636743));
		addCubeType(new CubeTypeSurfaceDesert(0.10F, 25, 20, (byte) BiomeGenBase.field_76769_d.field_76756_M, seed + 7253745));
		addCubeType(new CubeTypeSurfaceSwamp(0.10F, 25, 20, (byte) BiomeGenBase.field_76780_h.field_76756_M, seed + 3874625));
		addCubeType(new CubeTypeSurfaceForest(0.15F, 25, 20, (byte) BiomeGenBase.field_150585_R.field_76756_M, seed + 5982475));
		addCubeType(new CubeTypeSurfaceForest(0.15F, 25, 20, (byte) BiomeGenBase.field_150588_X.field_76756_M, seed + 7483725));
		addCubeType(new CubeTypeSurfaceForestLakes(0.20F, 25, 20, (byte) BiomeGenBase.field_150584_S.field_76756_M, seed + 9481723));
		addCubeType(new CubeTypeSurfaceForestLakes(0.27F, 25, 20, (byte) BiomeGenBase.field_76782_w.field_76756_M, seed + 2653277));
		addCubeType(new CubeTypeSurfaceForestLakes(0.27F, 25, 20, (byte) BiomeGenBase.field_76767_f.field_76756_M, seed + 5423465));
		addCubeType(new CubeTypeSurfaceForestLakes(0.27F, 25, 20, (byte) BiomeGenBase.field_150583_P.field_76756_M, seed + 8239658));
		addCubeType(new CubeTypeSurfaceOcean(0.25F, 15, 20, (byte) BiomeGenBase.field_76771_b.field_76756_M, seed + 3642555));
		addCubeType(new CubeTypeSurfaceMushroom(0.02F, 15, 20, (byte) BiomeGenBase.field_76789_p.field_76756_M, seed + 9439867));
		addCubeType(new CubeTypeSurfaceDungeon(0.03F, (byte) BiomeGenBase.field_76767_f.field_76756_M, seed + 2352345));
		addCubeType(new CubeTypeSurfaceVillage(0.03F, (byte) BiomeGenBase.field_76767_f.field_76756_M, seed + 9846798));
		addCubeType(new CubeTypeSurfacePlains(1.00F, 15, 20, (byte) BiomeGenBase.field_76772_c.field_76756_M, seed + 2462626));
		// Built with the same argument shape as the dungeon and village types, but kept in a field
		// instead of being registered.
		cubeTypeFortress = new CubeTypeSurfaceFortress(1.F, (byte) BiomeGenBase.field_76767_f.field_76756_M, seed + 48275937);
		
		// Reseeding with the world seed makes the fortress draws below come out the same each time
		// the provider is built for that seed.
		RNG.setSeed(seed);
		// Add Fortress location(s).
		for(int p = 0; p < 3; p++){
			// X and Z pick a cube index in -20..20, and Y picks one in 4..13. Each is then scaled
			// by 16 and offset by 5. For example, draws of 0, 0, 40 in X, Y, Z order give (-315,
			// 69, 325).
			BlockPos spawnpos = new BlockPos((RNG.nextInt(41)-20)*16+5, (RNG.nextInt(10)+4)*16+5, (RNG.nextInt(41)-20)*16+5);
			// Check for proximity issues!
			boolean tooClose = false;
			// Each candidate is compared only against locations already accepted, so the first
			// candidate is always kept.
			for(int w = 0; w < fortressSpawnLocations.size(); w++){
				if(Math.sqrt(fortressSpawnLocations.get(w).func_177954_c(spawnpos.func_177958_n(), spawnpos.func_177956_o(), spawnpos.func_177952_p())) < (150)){
					// Decrementing p makes the outer loop redraw for the same slot, so three
					// locations are stored once it ends. A rejected candidate still consumed three
					// RNG draws, so every later position shifts.
					p--;
					tooClose = true;
					break;
				}
			}
			if(!tooClose) fortressSpawnLocations.add(spawnpos);
		}
	}



	/**
	 * {@inheritDoc}
	 */
	@Override
	public CubeGeneratedInfo getOverrideInfoForPos(int x, int y, int z){
		// Check if we need to override things.
		for(int p = 0; p < fortressSpawnLocations.size(); p++){
			// Every stored coordinate has the form 16*n+5. Subtracting 5 leaves an exact multiple
			// of 16, so the division returns n with no rounding, even for negatives: -315 gives
			// -320/16 = -20. All three axes must match for the override to apply.
			if(((fortressSpawnLocations.get(p).func_177958_n()-5)/16 == x) &&
			    ((fortressSpawnLocations.get(p).func_177956_o()-5)/16 == y) &&
			    ((fortressSpawnLocations.get(p).func_177952_p()-5)/16 == z)){
				return cubeTypeFortress.generateInfo(x, y, z);
			}
		}
		return null;
	}



	/**
	 * {@inheritDoc}
	 */
	@Override
	public BlockPos func_180513_a(World worldIn, String structureName, BlockPos position){
		// Get the closest structure to that position!
		double currentDistance = Float.MAX_VALUE;
		// structureName is ignored. The fortress with the smallest func_177957_d value from
		// position wins. Because the comparison is strict, a tie keeps the earlier index.
		int fortressID = -1;
		for(int p = 0; p < fortressSpawnLocations.size(); p++){
			double distance = position.func_177957_d(fortressSpawnLocations.get(p).func_177958_n(), fortressSpawnLocations.get(p).func_177956_o(), fortressSpawnLocations.get(p).func_177952_p());
			if(distance < currentDistance){
				currentDistance = position.func_177957_d(fortressSpawnLocations.get(p).func_177958_n(), fortressSpawnLocations.get(p).func_177956_o(), fortressSpawnLocations.get(p).func_177952_p());
				fortressID = p;
			}
		}
		return new BlockPos(fortressSpawnLocations.get(fortressID).func_177958_n()+0.5D, fortressSpawnLocations.get(fortressID).func_177956_o()+0.5D, fortressSpawnLocations.get(fortressID).func_177952_p()+0.5D);
	}



	/**
	 * {@inheritDoc}
	 */
	@Override
	public byte getDefaultBiomeId(){
		// This is the same biome id the CubeTypeSurfaceOcean entry is registered with in the
		// constructor.
		return (byte) BiomeGenBase.field_76771_b.field_76756_M;
	}



	/**
	 * {@inheritDoc}
	 */
	@Override
	public void populate(int chunkX, int chunkZ){
		// Anti-Falling.
		BlockFalling.field_149832_M = true;
		// Init's. 
		BlockPos position = new BlockPos(chunkX << 4, 0, chunkZ << 4);
		// position is the chunk's minimum corner, since chunkX << 4 multiplies by 16 (chunk 3
		// gives 48). The biome behind every per-biome count is sampled once, at position plus 16
		// on X and Z, rather than per column.
		BiomeGenBase biome = world.func_180494_b(position.func_177982_a(16, 0, 16));
		// The Pre event is posted before any decoration draw and the Post event after the last
		// one. BlockFalling.field_149832_M is set true before Pre and reset to false only after
		// Post, so all placement in between, including by Post listeners, sees it true.
		MinecraftForge.EVENT_BUS.post(new DecorateBiomeEvent.Pre(world, RNG, position));
		// doGen is overwritten by each TerrainGen.decorate call, so each section below is gated
		// only by its own event type.
		boolean doGen;
		int i;



		/**
		 * Ore generation.
		 */
		int coalMul = 130;
		int ironMul = 130;
		int goldMul = 0;
		int redstoneMul = 0;
		int diamondMul = 1;
		int lapisMul = 0;
		// Each multiplier is the number of genStandardOre1 placement attempts for that ore.
		// Outside the biome used by CubeTypeSurfaceCaves, gold, redstone and lapis get 0 and never
		// run, and diamond gets a single attempt. In that biome every count rises; diamond, for
		// example, goes from 1 to 30.
		if(biome.field_76756_M == BiomeGenBase.field_150580_W.field_76756_M){
			coalMul = 160;
			ironMul = 160;
			goldMul = 30;
			redstoneMul = 20;
			diamondMul = 30;
			lapisMul = 20;
		}
		// Each generateOre call fires a Forge event first, and the matching genStandardOre1 runs
		// only when it returns true. All of these sit between the OreGenEvent Pre and Post posts.
		MinecraftForge.ORE_GEN_BUS.post(new OreGenEvent.Pre(world, RNG, position));
		// Every ore passes the range 0..255, which genStandardOre1 turns into Y values 0..254
		// above position.
		if(TerrainGen.generateOre(world, RNG, dirtGen, position, OreGenEvent.GenerateMinable.EventType.DIRT)) genStandardOre1(position, 9, dirtGen, 0, 255);
		if(TerrainGen.generateOre(world, RNG, gravelGen, position, OreGenEvent.GenerateMinable.EventType.GRAVEL)) genStandardOre1(position, 7, gravelGen, 0, 255);
		if(TerrainGen.generateOre(world, RNG, dioriteGen, position, OreGenEvent.GenerateMinable.EventType.DIORITE)) genStandardOre1(position, 9, dioriteGen, 0, 255);
		if(TerrainGen.generateOre(world, RNG, graniteGen, position, OreGenEvent.GenerateMinable.EventType.GRANITE)) genStandardOre1(position, 9, graniteGen, 0, 255);
		if(TerrainGen.generateOre(world, RNG, andesiteGen, position, OreGenEvent.GenerateMinable.EventType.ANDESITE)) genStandardOre1(position, 9, andesiteGen, 0, 255);
		if(TerrainGen.generateOre(world, RNG, coalGen, position, OreGenEvent.GenerateMinable.EventType.COAL)) genStandardOre1(position, coalMul, coalGen, 0, 255);
		if(TerrainGen.generateOre(world, RNG, ironGen, position, OreGenEvent.GenerateMinable.EventType.IRON)) genStandardOre1(position, ironMul, ironGen, 0, 255);
		if(TerrainGen.generateOre(world, RNG, goldGen, position, OreGenEvent.GenerateMinable.EventType.GOLD)) genStandardOre1(position, goldMul, goldGen, 0, 255);
		if(TerrainGen.generateOre(world, RNG, redstoneGen, position, OreGenEvent.GenerateMinable.EventType.REDSTONE)) genStandardOre1(position, redstoneMul, redstoneGen, 0, 255);
		if(TerrainGen.generateOre(world, RNG, diamondGen, position, OreGenEvent.GenerateMinable.EventType.DIAMOND)) genStandardOre1(position, diamondMul, diamondGen, 0, 255);
		if(TerrainGen.generateOre(world, RNG, lapisGen, position, OreGenEvent.GenerateMinable.EventType.LAPIS)) genStandardOre1(position, lapisMul, lapisGen, 0, 255);
		MinecraftForge.ORE_GEN_BUS.post(new OreGenEvent.Post(world, RNG, position));



		/**
		 * Normal Trees generation.
		 */
		doGen = TerrainGen.decorate(world, RNG, position, DecorateBiomeEvent.Decorate.EventType.TREE);
		i = getTreesPerChunk(biome);
		// This adds one extra attempt in about one chunk in ten, so a count of 20 becomes 21 with
		// probability 1/10.
		if(RNG.nextInt(10) == 0) i++;
		// doGen sits in the loop condition, so a denied TREE event skips the loop. The count
		// lookup and the extra-tree draw above still consume RNG either way.
		for(int j = 0; doGen && (j < i); ++j){
			// Offsets span 8..23, so decorations land in a 16-wide square shifted 8 from position.
			// Ore offsets in genStandardOre1 span 0..15 instead.
			int k = RNG.nextInt(16) + 8;
			int l = RNG.nextInt(16) + 8;
			// The biome picks the tree generator. func_180711_a runs on the same position only
			// when func_180709_b returns true.
			WorldGenAbstractTree worldgenabstracttree = biome.func_150567_a(RNG);
			worldgenabstracttree.func_175904_e();
			BlockPos blockpos = world.func_175645_m(position.func_177982_a(k, 0, l));
			if(worldgenabstracttree.func_180709_b(world, RNG, blockpos)) worldgenabstracttree.func_180711_a(world, RNG, blockpos);
		}



		/**
		 * Big Mushrooms generation.
		 */
		doGen = TerrainGen.decorate(world, RNG, position, DecorateBiomeEvent.Decorate.EventType.BIG_SHROOM);
		// getBigMushroomsPerChunk returns 0 for every biome except four, so this loop usually
		// makes no draws.
		for(i = 0; doGen && (i < getBigMushroomsPerChunk(biome)); ++i){
			int xoff = RNG.nextInt(16) + 8;
			int zoff = RNG.nextInt(16) + 8;
			bigMushroomGen.func_180709_b(world, RNG, world.func_175645_m(position.func_177982_a(xoff, 0, zoff)));
		}



		/**
		 * Flowers/Grass/Shroom generation.
		 */
		doGen = TerrainGen.decorate(world, RNG, position, DecorateBiomeEvent.Decorate.EventType.FLOWERS);
		for(i = 0; doGen && (i < getFlowersPerChunk(biome)); ++i){
			int xoff = RNG.nextInt(16) + 8;
			int zoff = RNG.nextInt(16) + 8;
			// The height bound is the func_175645_m Y plus 32, so offsets run from 0 to that Y
			// plus 31. The local nextInt returns 0 instead of calling RNG when the bound is 1 or
			// less.
			int yoff = nextInt(world.func_175645_m(position.func_177982_a(xoff, 0, zoff)).func_177956_o()+32);
			BlockPos blockpos = position.func_177982_a(xoff, yoff, zoff);
			BlockFlower.EnumFlowerType type = biome.func_180623_a(RNG, blockpos);
			BlockFlower blockflower = type.func_176964_a().func_180346_a();
			// Flowers whose block material equals field_151579_a are skipped. Otherwise the shared
			// yellowFlowerGen is switched to the chosen block and type before placing.
			if(blockflower.func_149688_o() != Material.field_151579_a){
				yellowFlowerGen.func_175914_a(blockflower, type);
				yellowFlowerGen.func_180709_b(world, RNG, blockpos);
			}
		}
		doGen = TerrainGen.decorate(world, RNG, position, DecorateBiomeEvent.Decorate.EventType.GRASS);
		for(i = 0; doGen && (i < getGrassPerChunk(biome)); ++i){
			int xoff = RNG.nextInt(16) + 8;
			int zoff = RNG.nextInt(16) + 8;
			// Unlike flowers, this bound is twice the func_175645_m Y. A Y of 64 gives a bound of
			// 128, so attempts start anywhere from 0 to 127.
			int yoff = nextInt(world.func_175645_m(position.func_177982_a(xoff, 0, zoff)).func_177956_o()*2);
			// The biome supplies the generator for each attempt through func_76730_b.
			biome.func_76730_b(RNG).func_180709_b(world, RNG, position.func_177982_a(xoff, yoff, zoff));
		}
		doGen = TerrainGen.decorate(world, RNG, position, DecorateBiomeEvent.Decorate.EventType.DEAD_BUSH);
		for(i = 0; doGen && (i < getDeadBushPerChunk(biome)); ++i){
			int xoff = RNG.nextInt(16) + 8;
			int zoff = RNG.nextInt(16) + 8;
			int yoff = nextInt(world.func_175645_m(position.func_177982_a(xoff, 0, zoff)).func_177956_o()*2);
			(new WorldGenDeadBush()).func_180709_b(world, RNG, position.func_177982_a(xoff, yoff, zoff));
		}
		doGen = TerrainGen.decorate(world, RNG, position, DecorateBiomeEvent.Decorate.EventType.LILYPAD);
		// Only the biome matched in getWaterlilyPerChunk gets attempts (45). Every other biome
		// gets none.
		for(i = 0; doGen && (i < getWaterlilyPerChunk(biome)); ++i){
			int xoff = RNG.nextInt(16) + 8;
			int zoff = RNG.nextInt(16) + 8;
			int yoff = nextInt(world.func_175645_m(position.func_177982_a(xoff, 0, zoff)).func_177956_o()*2);
			BlockPos blockpos = position.func_177982_a(xoff, yoff, zoff);
			BlockPos blockpos1;
			BlockPos blockpos2;
			// Move down through air until the block below is solid.
			for(blockpos1 = blockpos; blockpos1.func_177956_o() > 0; blockpos1 = blockpos2){
				blockpos2 = blockpos1.func_177977_b();
				if(!world.func_175623_d(blockpos2)) break;
			}
			waterlilyGen.func_180709_b(world, RNG, blockpos1);
		}
		doGen = TerrainGen.decorate(world, RNG, position, DecorateBiomeEvent.Decorate.EventType.SHROOM);
		// Each iteration makes independent draws: 1 in 4 for a brown mushroom at the func_175645_m
		// position itself, and 1 in 8 for a red one at a random height. A count of 10 averages 2.5
		// brown and 1.25 red attempts.
		for(i = 0; doGen && (i < getMushroomsPerChunk(biome)); ++i){
			if(RNG.nextInt(4) == 0){
				int xoff = RNG.nextInt(16) + 8;
				int zoff = RNG.nextInt(16) + 8;
				BlockPos pos = world.func_175645_m(position.func_177982_a(xoff, 0, zoff));
				mushroomBrownGen.func_180709_b(world, RNG, pos);
			}
			if(RNG.nextInt(8) == 0){
				int xoff = RNG.nextInt(16) + 8;
				int zoff = RNG.nextInt(16) + 8;
				int yoff = nextInt(world.func_175645_m(position.func_177982_a(xoff, 0, zoff)).func_177956_o()*2);
				BlockPos pos = position.func_177982_a(xoff, yoff, zoff);
				mushroomRedGen.func_180709_b(world, RNG, pos);
			}
		}
		// One more brown and one more red attempt follow the loop, still gated by the SHROOM
		// decision in doGen. This time the brown one also uses a random height.
		if(doGen && (RNG.nextInt(4) == 0)){
			int xoff = RNG.nextInt(16) + 8;
			int zoff = RNG.nextInt(16) + 8;
			int yoff = nextInt(world.func_175645_m(position.func_177982_a(xoff, 0, zoff)).func_177956_o()*2);
			mushroomBrownGen.func_180709_b(world, RNG, position.func_177982_a(xoff, yoff, zoff));
		}
		if(doGen && (RNG.nextInt(8) == 0)){
			int xoff = RNG.nextInt(16) + 8;
			int zoff = RNG.nextInt(16) + 8;
			int yoff = nextInt(world.func_175645_m(position.func_177982_a(xoff, 0, zoff)).func_177956_o()*2);
			mushroomRedGen.func_180709_b(world, RNG, position.func_177982_a(xoff, yoff, zoff));
		}
		doGen = TerrainGen.decorate(world, RNG, position, DecorateBiomeEvent.Decorate.EventType.REED);
		for(i = 0; doGen && (i < getReedsPerChunk(biome)); ++i){
			int xoff = RNG.nextInt(16) + 8;
			int zoff = RNG.nextInt(16) + 8;
			int yoff = nextInt(world.func_175645_m(position.func_177982_a(xoff, 0, zoff)).func_177956_o()*2);
			reedGen.func_180709_b(world, RNG, position.func_177982_a(xoff, yoff, zoff));
		}
		// These ten attempts come on top of the per-biome count and share the REED decision. The
		// biome matched in getReedsPerChunk gets 18 attempts, and all others get 14.
		for(i = 0; doGen && (i < 10); ++i){
			int xoff = RNG.nextInt(16) + 8;
			int zoff = RNG.nextInt(16) + 8;
			int yoff = nextInt(world.func_175645_m(position.func_177982_a(xoff, 0, zoff)).func_177956_o()*2);
			reedGen.func_180709_b(world, RNG, position.func_177982_a(xoff, yoff, zoff));
		}
		doGen = TerrainGen.decorate(world, RNG, position, DecorateBiomeEvent.Decorate.EventType.PUMPKIN);
		// This is one attempt in about one chunk in 32. Because && short-circuits, the RNG draw is
		// skipped when the PUMPKIN event is denied.
		if(doGen && RNG.nextInt(32) == 0){
			int xoff = RNG.nextInt(16) + 8;
			int zoff = RNG.nextInt(16) + 8;
			int yoff = nextInt(world.func_175645_m(position.func_177982_a(xoff, 0, zoff)).func_177956_o()*2);
			new WorldGenPumpkin().func_180709_b(world, RNG, position.func_177982_a(xoff, yoff, zoff));
		}
		doGen = TerrainGen.decorate(world, RNG, position, DecorateBiomeEvent.Decorate.EventType.CACTUS);
		// Cacti use the same two biomes and the same count of 35 as dead bushes. Every other biome
		// gets none.
		for(i = 0; doGen && (i < getCactiPerChunk(biome)); ++i){
			int xoff = RNG.nextInt(16) + 8;
			int zoff = RNG.nextInt(16) + 8;
			int yoff = nextInt(world.func_175645_m(position.func_177982_a(xoff, 0, zoff)).func_177956_o()*2);
			cactusGen.func_180709_b(world, RNG, position.func_177982_a(xoff, yoff, zoff));
		}



		/**
		 * Snow/Ice generation.
		 */
		for(int xoff = 0; xoff < 16; xoff++){
			for(int zoff = 0; zoff < 16; zoff++){
				// Each of the 256 columns samples its own biome at position plus 8 plus the
				// offset. The chunk-wide biome used above plays no part here, and only the two
				// biomes compared get the pass.
				BiomeGenBase bg = world.func_180494_b(position.func_177982_a(8, 0, 8).func_177982_a(xoff, 0, zoff));
				if(bg.equals(BiomeGenBase.field_150584_S) || bg.equals(BiomeGenBase.field_150579_T)){
					// Walks Y down from 255 while Y is above 0 and the block at Y-1 is not the
					// default state of field_150347_e. The first Y that passes either test below
					// gets one block, and the break ends the column, so each column changes at
					// most once.
					for(i = 255; (i > 0) && !world.func_180495_p(position.func_177982_a(8, 0, 8).func_177982_a(xoff, i-1, zoff)).equals(Blocks.field_150347_e.func_176223_P()); i--){
						// At the same Y, this block test takes precedence over the func_176196_c
						// test because it is checked first.
						if(world.func_180495_p(position.func_177982_a(8, 0, 8).func_177982_a(xoff, i, zoff)).func_177230_c().equals(Blocks.field_150355_j) || world.func_180495_p(position.func_177982_a(8, 0, 8).func_177982_a(xoff, i, zoff)).func_177230_c().equals(Blocks.field_150358_i)){
							world.func_175656_a(position.func_177982_a(8, 0, 8).func_177982_a(xoff, i, zoff), Blocks.field_150432_aD.func_176223_P());
							break;
						}
						if(Blocks.field_150431_aC.func_176196_c(world, position.func_177982_a(8, 0, 8).func_177982_a(xoff, i, zoff))){
							world.func_175656_a(position.func_177982_a(8, 0, 8).func_177982_a(xoff, i, zoff), Blocks.field_150431_aC.func_176223_P());
							break;
						}
					}
				}
			}
		}



		// We're Done! Events...
		MinecraftForge.EVENT_BUS.post(new DecorateBiomeEvent.Post(world, RNG, position));
		// Resume rules on falling.
		BlockFalling.field_149832_M = false;
	}



	/**
	 * Organizes all tree-ish gen values.
	 */
	private int getTreesPerChunk(BiomeGenBase i){
		// The first matching biome returns its count, and any unlisted biome returns 0. Since
		// populate adds its 1-in-10 extra on top, an unlisted biome still gets a tree attempt in
		// about one chunk in ten.
		if(i.equals(BiomeGenBase.field_150585_R)) return 20;
		if(i.equals(BiomeGenBase.field_150588_X)) return 4;
		if(i.equals(BiomeGenBase.field_76780_h)) return 3;
		if(i.equals(BiomeGenBase.field_150584_S)) return 15;
		if(i.equals(BiomeGenBase.field_150579_T)) return 15;
		if(i.equals(BiomeGenBase.field_76782_w)) return 20;
		if(i.equals(BiomeGenBase.field_76792_x)) return 20;
		if(i.equals(BiomeGenBase.field_76767_f)) return 20;
		if(i.equals(BiomeGenBase.field_76785_t)) return 20;
		if(i.equals(BiomeGenBase.field_150583_P)) return 20;
		if(i.equals(BiomeGenBase.field_150582_Q)) return 20;
		if(i.equals(BiomeGenBase.field_76772_c)) return 2;
		return 0;
	}
	private int getCactiPerChunk(BiomeGenBase i){
		if(i.equals(BiomeGenBase.field_76769_d)) return 35;
		if(i.equals(BiomeGenBase.field_76786_s)) return 35;
		return 0;
	}
	/**
	 * Unmatched biomes still get 4 attempts here, and the fixed 10 in populate come on top.
	 */
	private int getReedsPerChunk(BiomeGenBase i){
		if(i.equals(BiomeGenBase.field_76780_h)) return 8;
		return 4;
	}
	/**
	 * The value counts iterations, not mushrooms. Each iteration places only with probability 1/4
	 * and 1/8, so the default of 2 means about half a brown attempt per chunk.
	 */
	private int getMushroomsPerChunk(BiomeGenBase i){
		if(i.equals(BiomeGenBase.field_76789_p)) return 10;
		if(i.equals(BiomeGenBase.field_76788_q)) return 10;
		if(i.equals(BiomeGenBase.field_76780_h)) return 6;
		if(i.equals(BiomeGenBase.field_150585_R)) return 4;
		return 2;
	}
	private int getWaterlilyPerChunk(BiomeGenBase i){
		if(i.equals(BiomeGenBase.field_76780_h)) return 45;
		return 0;
	}
	private int getDeadBushPerChunk(BiomeGenBase i){
		if(i.equals(BiomeGenBase.field_76769_d)) return 35;
		if(i.equals(BiomeGenBase.field_76786_s)) return 35;
		return 0;
	}
	/**
	 * Each biome appears once, so the order of checks does not change results. Unmatched biomes
	 * get 2.
	 */
	private int getGrassPerChunk(BiomeGenBase i){
		if(i.equals(BiomeGenBase.field_76772_c)) return 45;
		if(i.equals(BiomeGenBase.field_76780_h)) return 25;
		if(i.equals(BiomeGenBase.field_150585_R)) return 13;
		if(i.equals(BiomeGenBase.field_150588_X)) return 45;
		if(i.equals(BiomeGenBase.field_150584_S)) return 8;
		if(i.equals(BiomeGenBase.field_150579_T)) return 8;
		if(i.equals(BiomeGenBase.field_76782_w)) return 13;
		if(i.equals(BiomeGenBase.field_76792_x)) return 13;
		if(i.equals(BiomeGenBase.field_76767_f)) return 13;
		if(i.equals(BiomeGenBase.field_76785_t)) return 13;
		if(i.equals(BiomeGenBase.field_150583_P)) return 13;
		if(i.equals(BiomeGenBase.field_150582_Q)) return 13;
		return 2;
	}
	/**
	 * Unmatched biomes get one attempt. The first listed biome gets 45, the same as in
	 * getGrassPerChunk.
	 */
	private int getFlowersPerChunk(BiomeGenBase i){
		if(i.equals(BiomeGenBase.field_76772_c)) return 45;
		if(i.equals(BiomeGenBase.field_76780_h)) return 5;
		if(i.equals(BiomeGenBase.field_150585_R)) return 7;
		if(i.equals(BiomeGenBase.field_150588_X)) return 4;
		if(i.equals(BiomeGenBase.field_150584_S)) return 3;
		if(i.equals(BiomeGenBase.field_150579_T)) return 3;
		if(i.equals(BiomeGenBase.field_76782_w)) return 7;
		if(i.equals(BiomeGenBase.field_76792_x)) return 7;
		if(i.equals(BiomeGenBase.field_76767_f)) return 7;
		if(i.equals(BiomeGenBase.field_76785_t)) return 7;
		if(i.equals(BiomeGenBase.field_150583_P)) return 7;
		if(i.equals(BiomeGenBase.field_150582_Q)) return 7;
		return 1;
	}
	private int getBigMushroomsPerChunk(BiomeGenBase i){
		if(i.equals(BiomeGenBase.field_76789_p)) return 5;
		if(i.equals(BiomeGenBase.field_76788_q)) return 5;
		if(i.equals(BiomeGenBase.field_76780_h)) return 1;
		if(i.equals(BiomeGenBase.field_150585_R)) return 1;
		return 0;
	}



	/**
	 * Limited nextInt.
	 */
	private int nextInt(int i){
		// Bounds of 1 or less return 0 without drawing. A func_175645_m Y of 0 therefore gives
		// offset 0 and leaves the RNG sequence where it was.
		if(i <= 1) return 0;
		return RNG.nextInt(i);
	}



	/**
	 * Generates standard ore deposits.
	 */
	protected void genStandardOre1(BlockPos position, int count, WorldGenerator generator, int minHeight, int maxHeight){
		// The range is normalized so the nextInt bound below is always positive. Swapped bounds
		// such as (200, 50) become Y 50..199. Equal bounds widen by one, so (10, 10) always gives
		// Y 10 and (255, 255) always gives Y 254.
		if(maxHeight < minHeight){
			int swap = minHeight;
			minHeight = maxHeight;
			maxHeight = swap;
		}else if(maxHeight == minHeight){
			if(minHeight < 255) maxHeight++;
			else minHeight--;
		}
		for(int n = 0; n < count; n++){
			// The draws run in X, Y, Z order. X and Z are offsets 0..15 from position. Y is
			// minHeight plus the draw, which is absolute because populate passes a position with Y
			// 0. A count of 0 makes no draws.
			BlockPos orePos = position.func_177982_a(RNG.nextInt(16), RNG.nextInt(maxHeight - minHeight) + minHeight, RNG.nextInt(16));
			generator.func_180709_b(world, RNG, orePos);
		}
	}



	/**
	 * {@inheritDoc}
	 */
	@Override
	public String func_73148_d(){
		// Returns the same fixed name regardless of the world or the generator options.
		return "CubeSurfaceRandomLevelSource";
	}



}
