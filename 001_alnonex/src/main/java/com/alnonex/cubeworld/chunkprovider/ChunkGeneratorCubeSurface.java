/*
 * Decorates and lays out a surface cube world. The constructor registers the surface cube types,
 * each with its own seed offset, and picks three spread-out fortress cubes from the world seed.
 * getOverrideInfoForPos hands those cubes to the fortress type, and func_180513_a reports the one
 * nearest a given position. populateChunk decorates one chunk in a fixed order: ores, trees, big
 * mushrooms, plants, mushrooms, reeds, pumpkins, cacti, then ice and snow. Each step is gated by
 * its Forge event and sized by a per-biome count helper. Every random choice comes from the
 * inherited RNG, so the number and order of draws decide what a given seed produces.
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
import com.alnonex.cubeworld.cube.types.CubeTypeSurfacePyramid;
import com.alnonex.cubeworld.cube.types.CubeTypeSurfaceSwamp;
import com.alnonex.cubeworld.cube.types.CubeTypeSurfaceVillage;

import java.util.ArrayList;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFalling;
import net.minecraft.block.BlockFlower;
import net.minecraft.block.BlockStone;
import net.minecraft.block.material.Material;
import net.minecraft.init.Biomes;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraft.world.gen.feature.WorldGenBigMushroom;
import net.minecraft.world.gen.feature.WorldGenBigTree;
import net.minecraft.world.gen.feature.WorldGenBush;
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
 * The fortress list is filled once in the constructor and only read afterwards; yellowFlowerGen is
 * the one generator whose setup changes between uses.
 */
public class ChunkGeneratorCubeSurface extends ChunkGeneratorCube {
  // WORLD GEN
  private final WorldGenerator dirtGen = new WorldGenMinable(Blocks.field_150346_d.func_176223_P(), 33);
  /**
   * Vein generators: the second WorldGenMinable argument is the number of blocks per vein, from 33
   * for the filler stones down to 7 for lapisGen. How many veins a chunk gets is set separately in
   * populateChunk.
   */
  private final WorldGenerator gravelGen = new WorldGenMinable(Blocks.field_150351_n.func_176223_P(), 33);
  private final WorldGenerator graniteGen = new WorldGenMinable(Blocks.field_150348_b.func_176223_P().func_177226_a(BlockStone.field_176247_a, BlockStone.EnumType.GRANITE), 33);
  private final WorldGenerator dioriteGen = new WorldGenMinable(Blocks.field_150348_b.func_176223_P().func_177226_a(BlockStone.field_176247_a, BlockStone.EnumType.DIORITE), 33);
  private final WorldGenerator andesiteGen = new WorldGenMinable(Blocks.field_150348_b.func_176223_P().func_177226_a(BlockStone.field_176247_a, BlockStone.EnumType.ANDESITE), 33);
  private final WorldGenerator coalGen = new WorldGenMinable(Blocks.field_150365_q.func_176223_P(), 17);
  private final WorldGenerator ironGen = new WorldGenMinable(Blocks.field_150366_p.func_176223_P(), 9);
  private final WorldGenerator goldGen = new WorldGenMinable(Blocks.field_150352_o.func_176223_P(), 9);
  private final WorldGenerator redstoneGen = new WorldGenMinable(Blocks.field_150450_ax.func_176223_P(), 8);
  private final WorldGenerator diamondGen = new WorldGenMinable(Blocks.field_150482_ag.func_176223_P(), 8);
  private final WorldGenerator lapisGen = new WorldGenMinable(Blocks.field_150369_x.func_176223_P(), 7);
  /**
   * The flower setup of this generator is changed before every placement in populateChunk, so its
   * state at any moment is whatever the last flower attempt set.
   */
  private final WorldGenFlowers yellowFlowerGen = new WorldGenFlowers(Blocks.field_150327_N, BlockFlower.EnumFlowerType.DANDELION);
  private final WorldGenerator mushroomBrownGen = new WorldGenBush(Blocks.field_150338_P);
  private final WorldGenerator mushroomRedGen = new WorldGenBush(Blocks.field_150337_Q);
  private final WorldGenerator bigMushroomGen = new WorldGenBigMushroom();
  private final WorldGenerator reedGen = new WorldGenReed();
  private final WorldGenerator cactusGen = new WorldGenCactus();
  private final WorldGenerator waterlilyGen = new WorldGenWaterlily();
  private final WorldGenTrees worldGeneratorTrees = new WorldGenTrees(false);
  private final WorldGenBigTree worldGeneratorBigTree = new WorldGenBigTree(false);

  // FORTRESS INFO
  private final ArrayList<BlockPos> fortressSpawnLocations = new ArrayList<>();
  /**
   * Not passed to addCubeType; it is private and used only by getOverrideInfoForPos for the three
   * fortress cubes.
   */
  private final CubeTypeSurfaceFortress cubeTypeFortress;

  public ChunkGeneratorCubeSurface(World world, long seed, String generatorOptions, boolean structures) {
    super(world, seed, generatorOptions, structures, 2);
    // Each type gets seed plus its own constant, so types that share a class, such as the two
    // CubeTypeSurfaceForest entries, draw separate sequences from one world seed.
    this.addCubeType(new CubeTypeSurfaceCaves     (this, 0.14f, 20, 10, (byte)Biome.func_185362_a(Biomes.field_185444_T), seed + 8636743));
    this.addCubeType(new CubeTypeSurfaceDesert    (this, 0.10f, 25, 20, (byte)Biome.func_185362_a(Biomes.field_76769_d),  seed + 7253745));
    this.addCubeType(new CubeTypeSurfaceSwamp     (this, 0.10f, 25, 20, (byte)Biome.func_185362_a(Biomes.field_76780_h),  seed + 3874625));
    this.addCubeType(new CubeTypeSurfaceForest    (this, 0.15f, 25, 20, (byte)Biome.func_185362_a(Biomes.field_150585_R), seed + 5982475));
    this.addCubeType(new CubeTypeSurfaceForest    (this, 0.15f, 25, 20, (byte)Biome.func_185362_a(Biomes.field_150588_X), seed + 7483725));
    this.addCubeType(new CubeTypeSurfaceForestLakes(this, 0.20f, 25, 20, (byte)Biome.func_185362_a(Biomes.field_150584_S), seed + 9481723));
    this.addCubeType(new CubeTypeSurfaceForestLakes(this, 0.27f, 25, 20, (byte)Biome.func_185362_a(Biomes.field_76782_w), seed + 2653277));
    this.addCubeType(new CubeTypeSurfaceForestLakes(this, 0.27f, 25, 20, (byte)Biome.func_185362_a(Biomes.field_76767_f), seed + 5423465));
    this.addCubeType(new CubeTypeSurfaceForestLakes(this, 0.27f, 25, 20, (byte)Biome.func_185362_a(Biomes.field_150583_P), seed + 8239658));
    this.addCubeType(new CubeTypeSurfaceOcean     (this, 0.25f, 15, 20, (byte)Biome.func_185362_a(Biomes.field_76771_b),  seed + 3642555));
    this.addCubeType(new CubeTypeSurfaceMushroom  (this, 0.02f, 15, 20, (byte)Biome.func_185362_a(Biomes.field_76789_p),  seed + 9439867));
    // Structure types are registered only when structures is true, and they come before the plains
    // entry, so the registration order differs between the two settings.
    if(structures) {
      this.addCubeType(new CubeTypeSurfaceDungeon   (this, 0.03f, (byte)Biome.func_185362_a(Biomes.field_76767_f),      seed + 2352345));
      this.addCubeType(new CubeTypeSurfaceVillage   (this, 0.03f, (byte)Biome.func_185362_a(Biomes.field_76767_f),      seed + 9846798));
      this.addCubeType(new CubeTypeSurfacePyramid   (this, 0.03f, (byte)Biome.func_185362_a(Biomes.field_76769_d),      seed + 3725987));
    }
    this.addCubeType(new CubeTypeSurfacePlains    (this, 1.00f, 15, 20, (byte)Biome.func_185362_a(Biomes.field_76772_c),  seed + 2462626));
    // Built like the other types but kept in a field instead of being registered.
    this.cubeTypeFortress = new CubeTypeSurfaceFortress (this, 1.00f, (byte)Biome.func_185362_a(Biomes.field_76767_f),      seed + 48275937);

    // Generate Fortress locations from the seed; one closer than 150 blocks to an earlier one is drawn again
    RNG.setSeed(seed);

    // RNG is reseeded just before this loop, so the three positions depend only on the world seed
    // and come out the same every time that seed is loaded.
    for(int i = 0; i < 3; i++) {
      // x and z are (0..40 - 20)*16 + 5, giving -315..325 in steps of 16; y is (0..9 + 4)*16 + 5,
      // giving 69..213. For example, draws of 0, 0 and 40 give (-315, 69, 325). The +5 puts each
      // point inside one 16-block cube.
      BlockPos position = new BlockPos((RNG.nextInt(41)-20)*16 + 5, (RNG.nextInt(10)+4)*16 + 5,
                                       (RNG.nextInt(41)-20)*16 + 5);
      boolean tooClose = false;
      // A candidate is compared with every position accepted so far, so the first one is always
      // accepted.
      for (int j = 0; j < fortressSpawnLocations.size(); j++) {
        double radial = Math.sqrt(fortressSpawnLocations.get(j).func_177954_c(position.func_177958_n(), position.func_177956_o(), position.func_177952_p()));
        if(radial < 150) {
          // The too-close position is not added and the same slot is drawn again, so the list
          // ends with exactly three entries. The nearest-fortress lookup relies on it never being empty.
          tooClose = true;
        }
      }
      // Decrementing i repeats the same slot, so the loop keeps drawing until three positions are
      // accepted, with no cap on retries.
      if(tooClose) i--;
      else fortressSpawnLocations.add(position);
    }
  }

  @Override
  public CubeGeneratedInfo getOverrideInfoForPos(int x, int y, int z) {
    // Works in cube coordinates: a stored position minus 5 is always a multiple of 16, so the
    // division is exact even for negatives. For example, x = -315 gives -320 / 16 = -20, and (-20,
    // y, z) matches the cube that holds it.
    int i = 0;
    while(i < fortressSpawnLocations.size()) {
      if(((fortressSpawnLocations.get(i).func_177958_n()-5)/16) == x
      && ((fortressSpawnLocations.get(i).func_177956_o()-5)/16) == y
      && ((fortressSpawnLocations.get(i).func_177952_p()-5)/16) == z) {
        return cubeTypeFortress.generateInfo(x,y,z);
      }
      i++;
    }
    // Returns null when the cube holds none of the fortress points.
    return null;
  }

  @Override
  public BlockPos func_180513_a(World worldIn, String structureName, BlockPos pos) {
    // A linear search for the entry with the smallest pos.func_177957_d value; worldIn and
    // structureName are not read, so every structure name gets a fortress point.
    double distAway = Float.MAX_VALUE;
    int minIndex = -1;
    for (int i = 0; i < fortressSpawnLocations.size(); i++) {
      if(pos.func_177957_d(fortressSpawnLocations.get(i).func_177958_n(), fortressSpawnLocations.get(i).func_177956_o(), fortressSpawnLocations.get(i).func_177952_p()) < distAway) {
        distAway = pos.func_177957_d(fortressSpawnLocations.get(i).func_177958_n(), fortressSpawnLocations.get(i).func_177956_o(), fortressSpawnLocations.get(i).func_177952_p());
        minIndex = i;
      }
    }
    // minIndex is still -1 only when no entry ever compares below the start value, which the
    // constructor rules out by always storing three.
    return new BlockPos(
      fortressSpawnLocations.get(minIndex).func_177958_n()+0.5,
      fortressSpawnLocations.get(minIndex).func_177956_o()+0.5,
      fortressSpawnLocations.get(minIndex).func_177952_p()+0.5
    );
  }

  @Override
  public byte getDefaultBiomeId() {
    // This is the same biome id given to CubeTypeSurfaceOcean in the constructor.
    return (byte)Biome.func_185362_a(Biomes.field_76771_b);
  }

  @Override
  public Block getBottomSolidBlock() {
    return Blocks.field_150357_h;
  }

  @Override
  public Block getBottomLiquidBlock() {
    return Blocks.field_150355_j;
  }

  @Override
  public void populateChunk(int x, int z) {
    // This static flag is set for the whole decoration pass and cleared again at the end, so an
    // exception in between would leave it set.
    BlockFalling.field_149832_M = true;
    // position is the chunk's minimum corner at y 0. Every placement below uses offsets 8..23 from
    // it, so the decorated area is shifted half a chunk into the neighbouring chunks.
    BlockPos position = new BlockPos(x * 16, 0, z * 16);
    // A single biome, sampled at offset 16,16 inside that 8..23 window, drives every count in this
    // pass. Only the ice and snow step looks up the biome per column.
    Biome chunkBiome = world.func_180494_b(position.func_177982_a(16, 0, 16));
    MinecraftForge.EVENT_BUS.post(new DecorateBiomeEvent.Pre(world, RNG, position));

    // Ore gen rarity
    int coalMul = 130;
    int ironMul = 130;
    int goldMul = 0;
    int redstoneMul = 0;
    int diamondMul = 1;
    int lapisMul = 0;
    // Ore vein counts default to 130 coal, 130 iron and 1 diamond; other ores get 0. Chunks in
    // Biomes.field_185444_T, the biome given to CubeTypeSurfaceCaves, instead get 160, 160, 30
    // gold, 20 redstone, 30 diamond and 20 lapis.
    if (chunkBiome.equals(Biomes.field_185444_T)) {
      coalMul = 160;
      ironMul = 160;
      goldMul = 30;
      redstoneMul = 20;
      diamondMul = 30;
      lapisMul = 20;
    }

    // Gen Ores
    MinecraftForge.ORE_GEN_BUS.post(new OreGenEvent.Pre(world, RNG, position));
    MinecraftForge.ORE_GEN_BUS.post(new OreGenEvent.GenerateMinable(world, RNG, diamondGen, position, OreGenEvent.GenerateMinable.EventType.CUSTOM));
    // Each ore runs only when TerrainGen.generateOre lets it through. Each vein is then placed by
    // genStandardOre1 at a y of 0..254, over the whole height rather than an ore-specific band.
    if (TerrainGen.generateOre(world, RNG, dirtGen, position, OreGenEvent.GenerateMinable.EventType.DIRT)) { genStandardOre1(position, 9, dirtGen, 0, 255); }
    if (TerrainGen.generateOre(world, RNG, gravelGen, position, OreGenEvent.GenerateMinable.EventType.GRAVEL)) { genStandardOre1(position, 7, gravelGen, 0, 255); }
    if (TerrainGen.generateOre(world, RNG, dioriteGen, position, OreGenEvent.GenerateMinable.EventType.DIORITE)) { genStandardOre1(position, 9, dioriteGen, 0, 255); }
    if (TerrainGen.generateOre(world, RNG, graniteGen, position, OreGenEvent.GenerateMinable.EventType.GRANITE)) { genStandardOre1(position, 9, graniteGen, 0, 255); }
    if (TerrainGen.generateOre(world, RNG, andesiteGen, position, OreGenEvent.GenerateMinable.EventType.ANDESITE)) { genStandardOre1(position, 9, andesiteGen, 0, 255); }
    if (TerrainGen.generateOre(world, RNG, coalGen, position, OreGenEvent.GenerateMinable.EventType.COAL)) { genStandardOre1(position, coalMul, coalGen, 0, 255); }
    if (TerrainGen.generateOre(world, RNG, ironGen, position, OreGenEvent.GenerateMinable.EventType.IRON)) { genStandardOre1(position, ironMul, ironGen, 0, 255); }
    if (TerrainGen.generateOre(world, RNG, goldGen, position, OreGenEvent.GenerateMinable.EventType.GOLD)) { genStandardOre1(position, goldMul, goldGen, 0, 255); }
    if (TerrainGen.generateOre(world, RNG, redstoneGen, position, OreGenEvent.GenerateMinable.EventType.REDSTONE)) { genStandardOre1(position, redstoneMul, redstoneGen, 0, 255); }
    if (TerrainGen.generateOre(world, RNG, diamondGen, position, OreGenEvent.GenerateMinable.EventType.DIAMOND)) { genStandardOre1(position, diamondMul, diamondGen, 0, 255); }
    if (TerrainGen.generateOre(world, RNG, lapisGen, position, OreGenEvent.GenerateMinable.EventType.LAPIS)) { genStandardOre1(position, lapisMul, lapisGen, 0, 255); }
    MinecraftForge.ORE_GEN_BUS.post(new OreGenEvent.Post(world, RNG, position));

    // World gen Trees
    boolean doGen = TerrainGen.decorate(world, RNG, position, DecorateBiomeEvent.Decorate.EventType.TREE);
    // Worked example: a chunk in Biomes.field_150585_R gets 20 tree attempts, or 21 when the
    // 1-in-10 draw hits. The extra draw is taken even when the tree event is denied.
    int trees = getTreesPerChunk(chunkBiome);
    if (RNG.nextInt(10) == 0) { trees++; }
    int i;
    // doGen sits in the loop condition, so a denied event skips every attempt and all the RNG
    // draws they would make.
    for (i = 0; doGen && i < trees; ++i) {
      int offsetX = RNG.nextInt(16) + 8;
      int offsetZ = RNG.nextInt(16) + 8;
      // The biome supplies the tree generator on each attempt, so one chunk can mix tree kinds. It
      // is placed only if its func_180709_b call at treePos returns true, after which
      // func_180711_a runs at the same spot.
      WorldGenAbstractTree worldGenAbstractTree = chunkBiome.func_150567_a(RNG);
      worldGenAbstractTree.func_175904_e();
      BlockPos treePos = world.func_175645_m(position.func_177982_a(offsetX, 0, offsetZ));
      if (worldGenAbstractTree.func_180709_b(world, RNG, treePos)) {
        worldGenAbstractTree.func_180711_a(world, RNG, treePos);
      }
    }

    // World gen Big Mushrooms
    doGen = TerrainGen.decorate(world, RNG, position, DecorateBiomeEvent.Decorate.EventType.BIG_SHROOM);
    // The count helper is called again on each pass, but with the same biome it always returns the
    // same limit.
    for (i = 0; doGen && i < getBigMushroomsPerChunk(chunkBiome); i++) {
      int offsetX = RNG.nextInt(16) + 8;
      int offsetZ = RNG.nextInt(16) + 8;
      bigMushroomGen.func_180709_b(world, RNG, world.func_175645_m(position.func_177982_a(offsetX, 0, offsetZ)));
    }

    // World gen Flowers
    doGen = TerrainGen.decorate(world, RNG, position, DecorateBiomeEvent.Decorate.EventType.FLOWERS);
    for (i = 0; doGen && i < getFlowersPerChunk(chunkBiome); ++i) {
      int offsetX = RNG.nextInt(16) + 8;
      int offsetZ = RNG.nextInt(16) + 8;
      // The random y is bounded by twice the y of the column position returned by
      // world.func_175645_m. For example, a value of 64 gives y in 0..127. A value of 0 reaches
      // this.nextInt as 0, which returns 0 without drawing.
      int y = this.nextInt(world.func_175645_m(position.func_177982_a(offsetX, 0, offsetZ)).func_177956_o() * 2);
      BlockPos pos = position.func_177982_a(offsetX, y, offsetZ);
      BlockFlower.EnumFlowerType flowerType = chunkBiome.func_180623_a(this.RNG, pos);
      BlockFlower flower = flowerType.func_176964_a().func_180346_a();
      // A flower type is used only when its block's default state has a material other than
      // Material.field_151579_a; otherwise that attempt places nothing but its RNG draws are still
      // spent.
      if (flower.func_176223_P().func_185904_a() != Material.field_151579_a) {
        // The shared generator is reconfigured right before each call, so the flower set here is
        // the one placed at pos.
        yellowFlowerGen.func_175914_a(flower, flowerType);
        yellowFlowerGen.func_180709_b(world, RNG, pos);
      }
    }

    // World gen Grass
    doGen = TerrainGen.decorate(world, RNG, position, DecorateBiomeEvent.Decorate.EventType.GRASS);
    for (i = 0; doGen && i < getGrassPerChunk(chunkBiome); ++i) {
      int offsetX = RNG.nextInt(16) + 8;
      int offsetZ = RNG.nextInt(16) + 8;
      int y = this.nextInt(world.func_175645_m(position.func_177982_a(offsetX, 0, offsetZ)).func_177956_o() * 2);
      // Like trees, the grass generator is taken from the biome for every attempt.
      chunkBiome.func_76730_b(RNG).func_180709_b(world, RNG, position.func_177982_a(offsetX, y, offsetZ));
    }

    // World gen Dead Bushes
    doGen = TerrainGen.decorate(world, RNG, position, DecorateBiomeEvent.Decorate.EventType.DEAD_BUSH);
    for (i = 0; doGen && i < getDeadBushPerChunk(chunkBiome); ++i) {
      int offsetX = RNG.nextInt(16) + 8;
      int offsetZ = RNG.nextInt(16) + 8;
      int y = this.nextInt(world.func_175645_m(position.func_177982_a(offsetX, 0, offsetZ)).func_177956_o() * 2);
      // A new dead-bush generator is built for each attempt.
      new WorldGenDeadBush().func_180709_b(world, RNG, position.func_177982_a(offsetX, y, offsetZ));
    }

    // World gen Water Lily
    i = 0;
    doGen = TerrainGen.decorate(world, RNG, position, DecorateBiomeEvent.Decorate.EventType.LILYPAD);
    // Only Biomes.field_76780_h gets lily pads, 45 attempts, since every other biome returns 0.
    while (doGen && i < getWaterlilyPerChunk(chunkBiome)) {
      int offsetX = RNG.nextInt(16) + 8;
      int offsetZ = RNG.nextInt(16) + 8;
      int y = this.nextInt(world.func_175645_m(position.func_177982_a(offsetX, 0, offsetZ)).func_177956_o() * 2);
      // The start height is raised to at least 16, so the drop below begins at y 16 or higher.
      if(y < 16) y = 16;
      BlockPos below;
      BlockPos placePos = position.func_177982_a(offsetX, y, offsetZ);
      // Drop down through air, but not below y = 16
      dropDown: {
        while (true) {
          // Both exits end the descent, either at y 16 or when the block below fails
          // world.func_175623_d. The lily generator then runs at placePos, whichever exit was
          // taken.
          if (placePos.func_177956_o() <= 16) {
            break dropDown;
          }
          below = placePos.func_177977_b();
          if (!world.func_175623_d(below)) {
            break;
          }
          placePos = below;
        }
      }

      this.waterlilyGen.func_180709_b(world, this.RNG, placePos);
      i++;
    }

    // World gen Mushrooms
    doGen = TerrainGen.decorate(world, RNG, position, DecorateBiomeEvent.Decorate.EventType.SHROOM);
    for (i = 0; doGen && i < getMushroomsPerChunk(chunkBiome); ++i) {
      // Each pass tries a brown mushroom 1 in 4, placed at the column's height from
      // world.func_175645_m raised to at least 16. It also tries a red one 1 in 8 at a random
      // height of at least 16. Each hit draws its own column.
      if (RNG.nextInt(4) == 0) {
        int offsetX = RNG.nextInt(16) + 8;
        int offsetZ = RNG.nextInt(16) + 8;
        BlockPos pos = position.func_177982_a(offsetX, Math.max(world.func_175645_m(position.func_177982_a(offsetX, 0, offsetZ)).func_177956_o(), 16), offsetZ);
        mushroomBrownGen.func_180709_b(world, RNG, pos);
      }
      if (RNG.nextInt(8) == 0) {
        int offsetX = RNG.nextInt(16) + 8;
        int offsetZ = RNG.nextInt(16) + 8;
        int y = this.nextInt(world.func_175645_m(position.func_177982_a(offsetX, 0, offsetZ)).func_177956_o() * 2);
        if (y < 16) y = 16;
        BlockPos pos = position.func_177982_a(offsetX, y, offsetZ);
        mushroomRedGen.func_180709_b(world, RNG, pos);
      }
    }
    // Two more single tries follow the loop under the same SHROOM decision, reusing i to hold the
    // x offset.
    if (doGen && RNG.nextInt(4) == 0) {
      i = RNG.nextInt(16) + 8;
      int offsetZ = RNG.nextInt(16) + 8;
      int y = this.nextInt(world.func_175645_m(position.func_177982_a(i, 0, offsetZ)).func_177956_o() * 2);
      if (y < 16) y = 16;
      mushroomBrownGen.func_180709_b(world, RNG, position.func_177982_a(i, y, offsetZ));
    }
    if (doGen && RNG.nextInt(8) == 0) {
      i = RNG.nextInt(16) + 8;
      int offsetZ = RNG.nextInt(16) + 8;
      int y = this.nextInt(world.func_175645_m(position.func_177982_a(i, 0, offsetZ)).func_177956_o() * 2);
      if (y < 16) y = 16;
      mushroomRedGen.func_180709_b(world, RNG, position.func_177982_a(i, y, offsetZ));
    }

    // World gen Reeds
    doGen = TerrainGen.decorate(world, RNG, position, DecorateBiomeEvent.Decorate.EventType.REED);
    // Biomes.field_76780_h gets 8 biome-based reed attempts and every other biome 4.
    for (i = 0; doGen && i < getReedsPerChunk(chunkBiome); ++i) {
      int offsetX = RNG.nextInt(16) + 8;
      int offsetZ = RNG.nextInt(16) + 8;
      int y = this.nextInt(world.func_175645_m(position.func_177982_a(offsetX, 0, offsetZ)).func_177956_o() * 2);
      reedGen.func_180709_b(world, RNG, position.func_177982_a(offsetX, y, offsetZ));
    }
    // Ten further reed attempts run in every biome whenever the REED event is allowed, so a swamp
    // chunk gets 18 in total.
    for (i = 0; doGen && i < 10; ++i) {
      int offsetX = RNG.nextInt(16) + 8;
      int offsetZ = RNG.nextInt(16) + 8;
      int y = this.nextInt(world.func_175645_m(position.func_177982_a(offsetX, 0, offsetZ)).func_177956_o() * 2);
      reedGen.func_180709_b(world, RNG, position.func_177982_a(offsetX, y, offsetZ));
    }

    // World gen Pumpkins
    doGen = TerrainGen.decorate(world, RNG, position, DecorateBiomeEvent.Decorate.EventType.PUMPKIN);
    // At most one pumpkin patch per chunk, with a 1-in-32 chance.
    if (doGen && RNG.nextInt(32) == 0) {
      i = RNG.nextInt(16) + 8;
      int offsetZ = RNG.nextInt(16) + 8;
      int y = this.nextInt(world.func_175645_m(position.func_177982_a(i, 0, offsetZ)).func_177956_o() * 2);
      (new WorldGenPumpkin()).func_180709_b(world, RNG, position.func_177982_a(i, y, offsetZ));
    }

    // World gen Cacti
    doGen = TerrainGen.decorate(world, RNG, position, DecorateBiomeEvent.Decorate.EventType.CACTUS);
    // Cacti appear only in Biomes.field_76769_d and field_76786_s, with 35 attempts each.
    for (i = 0; doGen && i < getCactiPerChunk(chunkBiome); ++i) {
      int offsetX = RNG.nextInt(16) + 8;
      int offsetZ = RNG.nextInt(16) + 8;
      int y = this.nextInt(world.func_175645_m(position.func_177982_a(offsetX, 0, offsetZ)).func_177956_o() * 2);
      cactusGen.func_180709_b(world, RNG, position.func_177982_a(offsetX, y, offsetZ));
    }

    // Freeze water and lay snow in cold biomes
    for (int zx = 0; zx < 16; zx++) {
      for (int xx = 0; xx < 16; xx++) {
        // zx is the x offset and xx the z offset, both added to the 8,8 shift, so this pass covers
        // the same 8..23 window as the placements. Only columns whose own biome is field_150584_S
        // or field_150579_T are processed.
        Biome biome = world.func_180494_b(position.func_177982_a(8, 0, 8).func_177982_a(zx, 0, xx));
        if (biome.equals(Biomes.field_150584_S) || biome.equals(Biomes.field_150579_T)) {
          // Each column is scanned down from 255 to 1, and the first match ends it. The scan stops
          // if the block below equals the default state of field_150347_e. A field_150355_j or
          // field_150358_i block becomes field_150432_aD. Otherwise, a spot where
          // field_150431_aC.func_176196_c is true gets that block.
          for (int y = 255; y > 0; y--) {
            if (world.func_180495_p(position.func_177982_a(8, 0, 8).func_177982_a(zx, y-1, xx)).equals(Blocks.field_150347_e.func_176223_P())) {
              break;
            } else if (world.func_180495_p(position.func_177982_a(8, 0, 8).func_177982_a(zx, y, xx)).func_177230_c().equals(Blocks.field_150355_j)
                   ||  world.func_180495_p(position.func_177982_a(8, 0, 8).func_177982_a(zx, y, xx)).func_177230_c().equals(Blocks.field_150358_i)) {
              world.func_175656_a(position.func_177982_a(8, 0, 8).func_177982_a(zx, y, xx), Blocks.field_150432_aD.func_176223_P());
              break;
            } else if (Blocks.field_150431_aC.func_176196_c(world, position.func_177982_a(8, 0, 8).func_177982_a(zx, y, xx))) {
              world.func_175656_a(position.func_177982_a(8, 0, 8).func_177982_a(zx, y, xx), Blocks.field_150431_aC.func_176223_P());
              break;
            }
          }
        }
      }
    }
    // The Post event fires only after every step, ice and snow included.
    MinecraftForge.EVENT_BUS.post(new DecorateBiomeEvent.Post(world, RNG, position));
    BlockFalling.field_149832_M = false;
  }

  /**
   * Biomes are checked with equals in chain order and the first match wins; an unlisted biome gets
   * 0 trees. Biomes.field_76772_c is the lowest listed, at 2.
   */
  private int getTreesPerChunk(Biome biome) {
    if (biome.equals(Biomes.field_150585_R)) {
      return 20;
    } else if (biome.equals(Biomes.field_150588_X)) {
      return 4;
    } else if (biome.equals(Biomes.field_76780_h)) {
      return 3;
    } else if (biome.equals(Biomes.field_150584_S)) {
      return 15;
    } else if (biome.equals(Biomes.field_150579_T)) {
      return 15;
    } else if (biome.equals(Biomes.field_76782_w)) {
      return 20;
    } else if (biome.equals(Biomes.field_76792_x)) {
      return 20;
    } else if (biome.equals(Biomes.field_76767_f)) {
      return 20;
    } else if (biome.equals(Biomes.field_76785_t)) {
      return 20;
    } else if (biome.equals(Biomes.field_150583_P)) {
      return 20;
    } else if (biome.equals(Biomes.field_150582_Q)) {
      return 20;
    } else if (biome.equals(Biomes.field_76772_c)) {
      return 2;
    } else {
      return 0;
    }
  }

  /**
   * Returns the same 35-or-0 split as getDeadBushPerChunk, so desert-type chunks get 35 of each.
   */
  private int getCactiPerChunk(Biome biome) {
    if (biome.equals(Biomes.field_76769_d)) {
      return 35;
    } else if (biome.equals(Biomes.field_76786_s)) {
      return 35;
    } else {
      return 0;
    }
  }

  /**
   * Every biome gets at least 4 biome-based reed attempts.
   */
  private int getReedsPerChunk(Biome biome) {
    if (biome.equals(Biomes.field_76780_h)) {
      return 8;
    } else {
      return 4;
    }
  }

  /**
   * Never returns 0, so every chunk makes at least two mushroom loop passes whenever the event is
   * allowed.
   */
  private int getMushroomsPerChunk(Biome biome) {
    if (biome.equals(Biomes.field_76789_p)) {
      return 10;
    } else if (biome.equals(Biomes.field_76788_q)) {
      return 10;
    } else if (biome.equals(Biomes.field_76780_h)) {
      return 6;
    } else if (biome.equals(Biomes.field_150585_R)) {
      return 4;
    } else {
      return 2;
    }
  }

  /**
   * The only nonzero case is Biomes.field_76780_h, which gets 45.
   */
  private int getWaterlilyPerChunk(Biome biome) {
    if (biome.equals(Biomes.field_76780_h)) {
      return 45;
    } else {
      return 0;
    }
  }

  /**
   * Any biome other than the two listed gets no dead bushes.
   */
  private int getDeadBushPerChunk(Biome biome) {
    if (biome.equals(Biomes.field_76769_d)) {
      return 35;
    } else if (biome.equals(Biomes.field_76786_s)) {
      return 35;
    } else {
      return 0;
    }
  }

  /**
   * Unlisted biomes fall back to 2 grass attempts. Biomes.field_76772_c and field_150588_X get the
   * most, at 45.
   */
  private int getGrassPerChunk(Biome biome) {
    if (biome.equals(Biomes.field_76772_c)) {
      return 45;
    } else if (biome.equals(Biomes.field_76780_h)) {
      return 25;
    } else if (biome.equals(Biomes.field_150585_R)) {
      return 13;
    } else if (biome.equals(Biomes.field_150588_X)) {
      return 45;
    } else if (biome.equals(Biomes.field_150584_S)) {
      return 8;
    } else if (biome.equals(Biomes.field_150579_T)) {
      return 8;
    } else if (biome.equals(Biomes.field_76782_w)) {
      return 13;
    } else if (biome.equals(Biomes.field_76792_x)) {
      return 13;
    } else if (biome.equals(Biomes.field_76767_f)) {
      return 13;
    } else if (biome.equals(Biomes.field_76785_t)) {
      return 13;
    } else if (biome.equals(Biomes.field_150583_P)) {
      return 13;
    } else if (biome.equals(Biomes.field_150582_Q)) {
      return 13;
    } else {
      return 2;
    }
  }

  /**
   * Unlisted biomes still get 1 flower attempt; Biomes.field_76772_c gets 45.
   */
  private int getFlowersPerChunk(Biome biome) {
    if (biome.equals(Biomes.field_76772_c)) {
      return 45;
    } else if (biome.equals(Biomes.field_76780_h)) {
      return 5;
    } else if (biome.equals(Biomes.field_150585_R)) {
      return 7;
    } else if (biome.equals(Biomes.field_150588_X)) {
      return 4;
    } else if (biome.equals(Biomes.field_150584_S)) {
      return 3;
    } else if (biome.equals(Biomes.field_150579_T)) {
      return 3;
    } else if (biome.equals(Biomes.field_76782_w)) {
      return 7;
    } else if (biome.equals(Biomes.field_76792_x)) {
      return 7;
    } else if (biome.equals(Biomes.field_76767_f)) {
      return 7;
    } else if (biome.equals(Biomes.field_76785_t)) {
      return 7;
    } else if (biome.equals(Biomes.field_150583_P)) {
      return 7;
    } else if (biome.equals(Biomes.field_150582_Q)) {
      return 7;
    } else {
      return 1;
    }
  }

  /**
   * Only the four listed biomes get big mushrooms, at most 5 per chunk.
   */
  private int getBigMushroomsPerChunk(Biome biome) {
    if (biome.equals(Biomes.field_76789_p)) {
      return 5;
    } else if (biome.equals(Biomes.field_76788_q)) {
      return 5;
    } else if (biome.equals(Biomes.field_76780_h)) {
      return 1;
    } else if (biome.equals(Biomes.field_150585_R)) {
      return 1;
    } else {
      return 0;
    }
  }

  /**
   * Guards RNG.nextInt, which throws IllegalArgumentException for a bound of 0 or less. A ceil of
   * 0, such as a column height of 0 doubled, returns 0 without consuming a draw. A ceil of 1 also
   * returns 0 without a draw, which shifts later RNG draws compared with calling nextInt(1).
   */
  private int nextInt(int ceil) {
    if(ceil <= 1) {
      return 0;
    } else {
      return RNG.nextInt(ceil);
    }
  }

  protected void genStandardOre1(BlockPos position, int veinCount, WorldGenerator oreGen, int minY, int maxY) {
    // A reversed range is swapped. An empty range is widened by one, upward unless minY is already
    // 255, so nextInt below always gets a positive bound. For example, 255..255 becomes 254..255
    // and always yields y 254.
    if (maxY < minY) {
      int i = minY;
      minY = maxY;
      maxY = i;
    } else if (maxY == minY) {
      if (minY < 255) {
        maxY++;
      } else {
        minY--;
      }
    }

    // A veinCount of 0 places nothing, which is how the zero ore counts in populateChunk disable
    // an ore.
    for (int l = 0; l < veinCount; ++l) {
      // y is drawn from minY up to maxY - 1 only, so with 0..255 the top layer is never chosen; x
      // and z stay within the chunk's own 16 columns.
      BlockPos blockpos = position.func_177982_a(RNG.nextInt(16), RNG.nextInt(maxY - minY) + minY, RNG.nextInt(16));
      oreGen.func_180709_b(world, RNG, blockpos);
    }
  }
}
