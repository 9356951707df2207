/*
 * Generates cube-based terrain: the world is split into cells one chunk section in size (16×16×16
 * blocks), and each cell may anchor one cube whose description comes from the world seed and the
 * cell coordinates. func_185932_a builds each chunk column section by section. For each section,
 * generateChunk draws every cube anchored at the same or lower cell coordinates, up to maxCubeSize
 * cells away on each axis, that survives the priority and intersection test and the density
 * threshold. Cube descriptions are cached per cell in two WeakHashMaps keyed by a packed long. The
 * single RNG is reseeded before each cell lookup and each population, so its earlier state never
 * carries over. Subclasses register cube types, supply the biome id, floor blocks and per-cell
 * overrides, and fill in populateChunk.
 */
package com.alnonex.cubeworld.chunkprovider;

import com.alnonex.cubeworld.CubeWorldMod;
import com.alnonex.cubeworld.cube.CubeGeneratedInfo;
import com.alnonex.cubeworld.cube.CubeType;
import com.alnonex.worldcreator.WorldCreatorSimplifiedChunkGenerator;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.WeakHashMap;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldEntitySpawner;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.ChunkPrimer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.terraingen.PopulateChunkEvent;
import net.minecraftforge.event.terraingen.TerrainGen;

public abstract class ChunkGeneratorCube extends WorldCreatorSimplifiedChunkGenerator {
    /**
     * Shared by cell lookups, population and subclass decorators; getInfoForPos and func_185931_b
     * reseed it before use, so its draws depend on the coordinates being handled rather than on
     * earlier calls.
     */
    public final Random RNG;
    /**
     * Per-axis multipliers mixed into each cell's seed; the constructor makes each at least 100000
     * in absolute value.
     */
    private int seedMultX = 0;
    private int seedMultY = 0;
    private int seedMultZ = 0;
    /**
     * Tried in insertion order for every cell; the first type whose roll succeeds claims the cell.
     */
    private final ArrayList<CubeType> cubeTypes;
    private final int minCubeSeperation;
    /**
     * Search radius in cells: the largest value addCubeType has computed. It stays 0 until a type
     * is added, and then only a section's own cell is checked.
     */
    private int maxCubeSize;
    /**
     * Per-cell results of getInfoForPosCheckIntersection, with cubeGeneratedInfoNull marking a
     * cell whose cube was suppressed.
     */
    private WeakHashMap<Long, CubeGeneratedInfo> cubeGeneratedInfoIntersectedWeakMap;
    /**
     * Per-cell results of getInfoForPos before the intersection test. Keys are freshly boxed Longs
     * in a weak-keyed map, so entries can vanish after garbage collection, and the cell is then
     * looked up again.
     */
    private WeakHashMap<Long, CubeGeneratedInfo> cubeGeneratedInfoWeakMap;
    /**
     * Shared marker stored for cells known to hold no cube, so a cached empty result is told apart
     * from a cache miss, where get returns null.
     */
    private CubeGeneratedInfo cubeGeneratedInfoNull;
    /**
     * Set by a 'V' anywhere in the options string and read only by getGlassBlock.
     */
    private final boolean generatorOption_V;
    /**
     * Single digit after the first 'G': a positive value lays the bottom solid block at y 0, and 2
     * also adds four layers of the bottom liquid block.
     */
    private final int generatorOption_G;
    /**
     * Density threshold from the three characters after the first 'D', divided by 100; 0.8 when
     * there is no 'D'.
     */
    private final float generatorOption_D;

    public ChunkGeneratorCube(World world, long seed, String generatorOptions, boolean featuresEnabled, int minCubeSeperation) {
        super(world, seed, generatorOptions, featuresEnabled);
        // The multiplier loops below keep redrawing until a value is at or beyond ±100000. Since
        // the fields start at 0, each loop runs at least once, and all draws follow from the world
        // seed.
        RNG = new Random(seed);
        while (seedMultX < 100000 && seedMultX > -100000) seedMultX = RNG.nextInt();
        while (seedMultY < 100000 && seedMultY > -100000) seedMultY = RNG.nextInt();
        while (seedMultZ < 100000 && seedMultZ > -100000) seedMultZ = RNG.nextInt();
        cubeTypes = new ArrayList<>();
        this.minCubeSeperation = minCubeSeperation;
        maxCubeSize = 0;
        cubeGeneratedInfoIntersectedWeakMap = new WeakHashMap<>();
        cubeGeneratedInfoWeakMap = new WeakHashMap<>();
        cubeGeneratedInfoNull = new CubeGeneratedInfo();
        generatorOption_V = generatorOptions.contains("V");
        // "G2" gives 2. parseInt throws NumberFormatException if the next character is not a
        // digit, and substring throws if 'G' is the last character.
        generatorOption_G = generatorOptions.contains("G") ? Integer.parseInt(generatorOptions.substring(generatorOptions.indexOf('G') + 1, generatorOptions.indexOf('G') + 2)) : 0;
        // "D075" parses "075" to 75 and gives 0.75. Fewer than three characters after 'D' make
        // substring throw, and a non-numeric slice makes parseInt throw.
        generatorOption_D = generatorOptions.contains("D") ? Integer.parseInt(generatorOptions.substring(generatorOptions.indexOf('D') + 1, generatorOptions.indexOf('D') + 4)) / 100f : 0.8f;
    }
    
    /**
     * Widens the cell search radius to cover this type's largest cube plus the separation, rounded
     * down to whole cells and padded by one. Example: minSize 15, randSize 20 and separation 2
     * give 37 / 16 + 1 = 3 cells.
     */
    public void addCubeType(CubeType type) {
    	// sets up the neighbouring search range (in chunks) for cubeTypes
    	if ((type.minSize + type.randSize + minCubeSeperation) / 16 + 1 > maxCubeSize) maxCubeSize = (type.minSize + type.randSize + minCubeSeperation)  / 16 + 1;	
        cubeTypes.add(type);
    }

    /**
     * Fills the biome array with the default id, optionally lays the floor, draws all 16 sections
     * through generateChunk, then creates the Chunk and attaches the biomes plus the tile entities
     * and entities collected from each section. The final lighting call depends on the concrete
     * class: func_76603_b for ChunkGeneratorCubeSurface, func_76613_n for ChunkGeneratorCubeHell,
     * and neither for any other subclass.
     */
    @SuppressWarnings("deprecation")
    @Override
    public Chunk func_185932_a(int x, int z) {
    	// default filler
    	ChunkPrimer primer = new ChunkPrimer();
    	byte[] biomeArray = new byte[256];
    	List<TileEntity> tileEntites = new ArrayList<>();
    	List<Entity> entites = new ArrayList<>();
    	byte biome = getDefaultBiomeId();
        
    	// fill biome array with default biome id
        for (int i = 0; i < 256; i++) biomeArray[i] = biome;
        
        // generate the world bottom
        if (!getBottomSolidBlock().equals(Blocks.field_150350_a) && generatorOption_G > 0) {
        	// The check above skips the floor whenever the block is Blocks.field_150350_a, which
        	// ChunkGeneratorCubeEnd returns.
        	for (int xt = 0; xt < 16; xt++) 
        		for (int zt = 0; zt < 16; zt++) 
        			primer.func_177855_a(xt, 0, zt, getBottomSolidBlock().func_176223_P());
        }
        // The liquid fills y 1 to 4, directly above the y 0 layer, and only with option G2.
        if (!getBottomLiquidBlock().equals(Blocks.field_150350_a) && generatorOption_G == 2) {
        	for (int xt = 0; xt < 16; xt++) 
        		for (int zt = 0; zt < 16; zt++) {
        			primer.func_177855_a(xt, 1, zt, getBottomLiquidBlock().func_176223_P());	
        			primer.func_177855_a(xt, 2, zt, getBottomLiquidBlock().func_176223_P());
					primer.func_177855_a(xt, 3, zt, getBottomLiquidBlock().func_176223_P());
					primer.func_177855_a(xt, 4, zt, getBottomLiquidBlock().func_176223_P());
				}
        }
        
        // generate the chunks
        for (int y = 0; y < 16; y++) generateChunk(primer, biomeArray, tileEntites, entites, x, y, z);
        
    	//  == Create Chunk ==
    	Chunk chunk = new Chunk(world, primer, x, z);
    	chunk.func_76616_a(biomeArray);
		
		// add tileEntites
		for (int i = 0; i < tileEntites.size(); i++) chunk.func_150813_a(tileEntites.get(i));
		
		// add entities
		for (int i = 0; i < entites.size(); i++) chunk.func_76612_a(entites.get(i));
		
		// setup skylight / blocklight
		if (this instanceof ChunkGeneratorCubeSurface) chunk.func_76603_b();
		else if (this instanceof ChunkGeneratorCubeHell) chunk.func_76613_n();
    	
	    return chunk;
    }
    
    /**
     * Written to all 256 columns of every generated chunk.
     */
    public abstract byte getDefaultBiomeId();
    /**
     * Returning Blocks.field_150350_a turns the y 0 floor off whatever the G option says.
     */
    public abstract Block getBottomSolidBlock();
    /**
     * Returning Blocks.field_150350_a turns the four liquid layers off.
     */
    public abstract Block getBottomLiquidBlock();
    
    /**
     * Final, so the V option alone decides between the two states for every subclass.
     */
    public final IBlockState getGlassBlock() {
    	if (generatorOption_V) return Blocks.field_150359_w.func_176223_P();
    	return CubeWorldMod.PLATE_GLASS.func_176223_P();
    }
    
    /**
     * generateChunk skips any cube whose generationProbability is above this value; the End and
     * Hell subclasses override it.
     */
    public float getCubeDensity() {
    	return generatorOption_D;
    }
    
    /**
     * Queried by getInfoForPos before the random type rolls; a non-null result claims the cell
     * regardless of the registered types, and null leaves the cell to those types.
     */
    @SuppressWarnings("EmptyMethod")
	public CubeGeneratedInfo getOverrideInfoForPos(int x, int y, int z) {
    	// used for overriding the info at a specific cube location
    	return null;
    }
    
    /**
     * Called once per populated chunk column after animal spawning; the base version adds nothing.
     */
    @SuppressWarnings("EmptyMethod")
	public void generateSpawnEntities(int x, int z) {}
    
    /**
     * Draws cubes into the 16-block-high section at chunk coordinates x, y, z. A cube is anchored
     * at its lowest cell, so only anchors at equal or lower coordinates can reach this section;
     * with maxCubeSize 3 that means 4×4×4 = 64 cells. Each surviving cube draws using the
     * section's block origin, and only the tile entities and entities positioned inside this
     * section's box are collected.
     */
    public void generateChunk(ChunkPrimer primer, byte[] biomeArray, List<TileEntity> tileEntites, List<Entity> entites, int x, int y, int z) {
    	// check every cube whose origin lies within the search range below this chunk section
    	for (int ix = -maxCubeSize; ix <= 0; ix++)
    		for (int iy = -maxCubeSize; iy <= 0; iy++)
    			for (int iz = -maxCubeSize; iz <= 0; iz++) {
    				// generated cubes are generated based on their NEGATIVE coordinate
    				// always generate based off the NEGATIVE cube, then render neighboring cubes only;
    				CubeGeneratedInfo info = getInfoForPosCheckIntersection(x + ix, y + iy, z + iz);
    				
    				// a cube left out by the density draws no blocks, so it adds no tile entities or entities either
    				if (info != null && info.generationProbability <= getCubeDensity()) {
	    		    	// generate the cube into this chunk section
	                    info.generate(primer, biomeArray, x << 4, y << 4, z << 4);
		                
                        // add the tileEntities to the chunk data
                        List<TileEntity> tileEntitesToAdd = info.getTileEntites();
                        // `x + 1 << 4` parses as (x + 1) << 4 because + binds tighter than <<. For
                        // x = 2, only block x 32 through 47 is kept, and the same bounds apply on
                        // y and z.
                        for (int i = 0; i < tileEntitesToAdd.size(); i++) {
                        	if (tileEntitesToAdd.get(i).func_174877_v().func_177958_n() < x << 4) continue;
                        	if (tileEntitesToAdd.get(i).func_174877_v().func_177956_o() < y << 4) continue;
                        	if (tileEntitesToAdd.get(i).func_174877_v().func_177952_p() < z << 4) continue;
                        	if (tileEntitesToAdd.get(i).func_174877_v().func_177958_n() >= x + 1 << 4) continue;
                        	if (tileEntitesToAdd.get(i).func_174877_v().func_177956_o() >= y + 1 << 4) continue;
                        	if (tileEntitesToAdd.get(i).func_174877_v().func_177952_p() >= z + 1 << 4) continue;
                        	tileEntites.add(tileEntitesToAdd.get(i));
                        }
		                
			            // add the entites to the chunk data
                        List<Entity> entitesToAdd = info.getEntites(world);
                        // Same box test as for tile entities, applied to each entity's block
                        // position.
                        for (int i = 0; i < entitesToAdd.size(); i++) {
                        	if (entitesToAdd.get(i).func_180425_c().func_177958_n() < x << 4) continue;
                        	if (entitesToAdd.get(i).func_180425_c().func_177956_o() < y << 4) continue;
                        	if (entitesToAdd.get(i).func_180425_c().func_177952_p() < z << 4) continue;
                        	if (entitesToAdd.get(i).func_180425_c().func_177958_n() >= x + 1 << 4) continue;
                        	if (entitesToAdd.get(i).func_180425_c().func_177956_o() >= y + 1 << 4) continue;
                        	if (entitesToAdd.get(i).func_180425_c().func_177952_p() >= z + 1 << 4) continue;
			            	entites.add(entitesToAdd.get(i));
                        }
		            }
    			}
    }
    
    /**
     * Returns a cell's cube, or null when another cell within maxCubeSize on each axis holds a
     * cube of strictly higher priority that intersects it under minCubeSeperation. Equal
     * priorities never drop each other, and an override at Long.MAX_VALUE can never be outranked.
     * The result is cached, so the (2·maxCubeSize+1)³ − 1 neighbour lookups (342 for maxCubeSize
     * 3) run only on a miss.
     */
    private CubeGeneratedInfo getInfoForPosCheckIntersection(int x, int y, int z) {
    	// check intersections
    	
        CubeGeneratedInfo mappedInfo = cubeGeneratedInfoIntersectedWeakMap.get(((long) (x & 0xfffffff)) << 36 | (long) (z & 0xfffffff) << 8 | (long) y);
		// The key puts the low 28 bits of x at bit 36 and up, the low 28 bits of z at bits 8 to
		// 35, and y from 0 to 255 in the low byte. For example, x 1, z 2, y 3 give 2^36 + 512 + 3
		// = 68719477251.
		if (mappedInfo != null) {
			if (mappedInfo.equals(cubeGeneratedInfoNull)) return null;
			else return mappedInfo;
		}
		
		CubeGeneratedInfo info = getInfoForPos(x, y, z); // NOTE: Values could be null!
		if (info != null) {
			for (int ix = -maxCubeSize; ix <= maxCubeSize; ix++)
	    		for (int iy = -maxCubeSize; iy <= maxCubeSize; iy++)
	    			for (int iz = -maxCubeSize; iz <= maxCubeSize; iz++) {
	    				if (ix == 0 && iy == 0 && iz == 0) continue;
	    				CubeGeneratedInfo infoC = getInfoForPos(x + ix, y + iy, z + iz);
	    				// The strict comparison is one-sided: of two overlapping cubes only the
	    				// lower-priority one is dropped here, and the other is judged when its own
	    				// cell is looked up.
	    				if (infoC != null && infoC.priority > info.priority && info.intersects(infoC, minCubeSeperation)) {
	    					// cache an empty generated info to ensure that it doesn't get generated again
	    				    cubeGeneratedInfoIntersectedWeakMap.put(((long) (x & 0xfffffff)) << 36 | (long) (z & 0xfffffff) << 8 | (long) y, cubeGeneratedInfoNull);
	    					return null;
	    				}
	    			}
		}
		
	    // The info stored here may be null. A null value reads back as a miss, so such cells pass
	    // through getInfoForPos again, whose own cache answers them.
	    cubeGeneratedInfoIntersectedWeakMap.put(((long) (x & 0xfffffff)) << 36 | (long) (z & 0xfffffff) << 8 | (long) y, info);
		return info;
    }
    
    /**
     * Decides which cube, if any, is anchored at a cell, before intersections are considered.
     * Cells with y outside 1 to 15 never hold one. Otherwise the RNG is reseeded from the seed
     * xored with each coordinate times its multiplier (int products that wrap), so the rolls
     * depend only on seed and coordinates. An override is checked next, then each type in list
     * order rolls one nextFloat against its probability. Every outcome is cached, including an
     * empty cell.
     */
    private CubeGeneratedInfo getInfoForPos(int x, int y, int z) {
    	// check existing values first
        CubeGeneratedInfo mappedInfo = cubeGeneratedInfoWeakMap.get(((long) (x & 0xfffffff)) << 36 | (long) (z & 0xfffffff) << 8 | (long) y);
		if (mappedInfo != null) {
			if (mappedInfo.equals(cubeGeneratedInfoNull)) return null;
			else return mappedInfo;
		}
		// make sure no way it can be 256 or above
		if (y < 1 || y > 15) {
			cubeGeneratedInfoWeakMap.put(((long) (x & 0xfffffff)) << 36 | (long) (z & 0xfffffff) << 8 | (long) y, cubeGeneratedInfoNull);
			return null;
		}
    	
    	// use the RNG to construct a new cube based on probabilities
        RNG.setSeed(seed ^ (x * seedMultX) ^ (y * seedMultY) ^ (z * seedMultZ));
        
        // check for specific overrides
    	CubeGeneratedInfo overrideInfo = getOverrideInfoForPos(x, y, z);
    	if (overrideInfo != null) {
    		// ensure the cube will be generated
    		overrideInfo.priority = Long.MAX_VALUE;
    		// With -1 the cube passes the density test for every density these generators return,
    		// since the lowest a three-character D option yields is -0.99.
    		overrideInfo.generationProbability = -1;
    		// cache and return the info
		    cubeGeneratedInfoWeakMap.put(((long) (x & 0xfffffff)) << 36 | (long) (z & 0xfffffff) << 8 | (long) y, overrideInfo);
    		return overrideInfo;
    	}
    	
        // try to generate this cube
        for (int i = 0; i < cubeTypes.size(); i++) if (RNG.nextFloat() < cubeTypes.get(i).getGenerationProbability(x, y, z)) {
		    // if the cube will generate
		    CubeGeneratedInfo info = cubeTypes.get(i).generateInfo(x, y, z);
			// A cube reaching above y 255 empties the cell without trying the remaining types. For
			// example, y 240 with size 20 gives 260, and the cube is rejected.
			if (info.y + info.size > 255) {
				// cache an empty generated info to ensure that it doesn't get generated again
			    cubeGeneratedInfoWeakMap.put(((long) (x & 0xfffffff)) << 36 | (long) (z & 0xfffffff) << 8 | (long) y, cubeGeneratedInfoNull);
				return null;
			} else {
			    // cache and return the info
			    cubeGeneratedInfoWeakMap.put(((long) (x & 0xfffffff)) << 36 | (long) (z & 0xfffffff) << 8 | (long) y, info);
			    return info;
			}
        }
        
        // cache an empty generated info to ensure that it doesn't get generated again
	    cubeGeneratedInfoWeakMap.put(((long) (x & 0xfffffff)) << 36 | (long) (z & 0xfffffff) << 8 | (long) y, cubeGeneratedInfoNull);
        // Reached only when no type's roll succeeded.
        return null;
    }

    /**
     * Reseeds the RNG from the seed and chunk x, z, then runs in order: the Pre event,
     * populateChunk, animal spawning unless TerrainGen.populate refuses it, generateSpawnEntities,
     * and the Post event. The method is final, so subclasses change population only through those
     * two hooks.
     */
    @Override
    public final void func_185931_b(int x, int z) {
    	// populate chunk logic
    	RNG.setSeed(seed ^ (x * seedMultX) ^ (z * seedMultZ));
    	
		MinecraftForge.EVENT_BUS.post(new PopulateChunkEvent.Pre(this, world, RNG, x, z, false));
		
        // populate this chunk
        populateChunk(x, z);
        
		if (TerrainGen.populate(this, world, RNG, x, z, false, PopulateChunkEvent.Populate.EventType.ANIMALS)) {
			// The biome is read at block ((x + 1) << 4, 0, (z + 1) << 4), and the 16×16 spawn area
			// starts at block (x << 4) + 8. For x = 0, that is the biome at block 16 and an area
			// starting at block 8.
			WorldEntitySpawner.func_77191_a(world, world.func_180494_b(new BlockPos((x + 1) << 4, 0, (z + 1) << 4)), (x << 4) + 8, (z << 4) + 8, 16, 16, RNG);
		}
		
		generateSpawnEntities(x, z);
		
		MinecraftForge.EVENT_BUS.post(new PopulateChunkEvent.Post(this, world, RNG, x, z, false));
    }
    
    /**
     * Runs after the RNG has been reseeded for this column and between the populate Pre and Post
     * events.
     */
    protected abstract void populateChunk(int x, int z);
    
    /**
     * Leaves the chunk unchanged.
     */
    @SuppressWarnings("deprecation")
	@Override
    public void func_180514_a(Chunk chunk, int x, int z) {
    }
    
    /**
     * Returns null for every name and position.
     */
    @SuppressWarnings("NullableProblems")
	@Override
    public BlockPos func_180513_a(World worldIn, String name, BlockPos pos) {
        return null;
    }
    
	/**
	 * Always reports false and changes nothing.
	 */
	@SuppressWarnings("deprecation")
	@Override
    public boolean func_185933_a(Chunk chunk, int x, int z) {
        return false;
    }
    
	@SuppressWarnings("NullableProblems")
	@Override
    public List func_177458_a(EnumCreatureType creatureType, BlockPos pos) {
    	return world.func_180494_b(pos).func_76747_a(creatureType);
    }
}
