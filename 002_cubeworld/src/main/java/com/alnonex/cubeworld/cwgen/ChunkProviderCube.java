package com.alnonex.cubeworld.cwgen;

import com.alnonex.cubeworld.StrongholdCubeGenerator;

import java.util.Arrays;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.feature.WorldGenFlowers;
import net.minecraft.world.gen.feature.WorldGenMinable;
import net.minecraft.world.gen.feature.WorldGenerator;

/**
 * Overworld generator of the cubeworld type and base of the Nether and End generators. The world
 * is a grid of 16-block cells, rows 0 to 15. A cube grows from a seed cell, starting at the
 * cell's lower corner with an edge of 16 plus getSeedAddSize, so it can reach into the cells on
 * +x, +y and +z.
 */
public class ChunkProviderCube implements IChunkProvider
{
	/**
	 * Ores in the order generateOres places them, also the ores of ore cubes.
	 */
	private static final Block[] ores = new Block[] {Blocks.field_150365_q, Blocks.field_150366_p, Blocks.field_150352_o, Blocks.field_150450_ax, Blocks.field_150482_ag, Blocks.field_150369_x};
	private static final int[] oreVeins = new int[] {16, 12, 4, 6, 2, 2};
	
	/**
	 * Drawn from during population only. The cube layout comes from
	 * generateRandomDiscriminitiveFloatFromXYZ, which leaves it alone.
	 */
	public Random RNG;
	public World worldObj;
	private long seed;
	
	protected WorldGenerator mushroomBrownGen = new WorldGenFlowers(Blocks.field_150338_P);
	protected WorldGenerator mushroomRedGen = new WorldGenFlowers(Blocks.field_150337_Q);
	
	/**
	 * Built from the freshly seeded RNG, so the positions are the same for a given world seed.
	 */
	private StrongholdCubeGenerator strongholdGenerator;
	
	public ChunkProviderCube(World worldObj, long seed)
	{
		this.worldObj = worldObj;
		this.seed = seed;
		this.RNG = new Random(seed);
		if (doesGenerateStrongholds()) strongholdGenerator = new StrongholdCubeGenerator(this);
	}
	
	/**------------------------------------------------------------------------
	 * A repeatable float in [0, 1) from the world seed, the coordinates and
	 * the salt
	 -------------------------------------------------------------------------*/
	protected float generateRandomDiscriminitiveFloatFromXYZ(int x, int y, int z, long salt)
	{
		long h = seed + x * 341873128712L + y * 132897987541L + z * 918237498213L + salt * 0x9E3779B97F4A7C15L;
		h = (h ^ (h >>> 33)) * 0xFF51AFD7ED558CCDL;
		h = (h ^ (h >>> 33)) * 0xC4CEB9FE1A85EC53L;
		h = h ^ (h >>> 33);
		return (h >>> 40) / (float)(1 << 24);
	}
	
	protected float generateRandomDiscriminitiveFloatFromXYZ(int x, int y, int z)
	{
		return generateRandomDiscriminitiveFloatFromXYZ(x, y, z, 0L);
	}
	
	/**------------------------------------------------------------------------
	 * Smooth repeatable noise in [0, 1] at block coordinates: the floats of the
	 * corners of the scale-sized lattice box around the block, blended by
	 * distance
	 -------------------------------------------------------------------------*/
	protected float getTerrainVal(int x, int y, int z, int scale)
	{
		int xl = Math.floorDiv(x, scale), yl = Math.floorDiv(y, scale), zl = Math.floorDiv(z, scale);
		float fx = (float)(x - xl*scale) / scale, fy = (float)(y - yl*scale) / scale, fz = (float)(z - zl*scale) / scale;
		float val = 0.0F;
		for (int c = 0; c < 8; c++)
		{
			int dx = c & 1, dy = (c >> 1) & 1, dz = (c >> 2) & 1;
			val += generateRandomDiscriminitiveFloatFromXYZ(xl + dx, yl + dy, zl + dz, 528491723L) * (dx == 1 ? fx : 1 - fx) * (dy == 1 ? fy : 1 - fy) * (dz == 1 ? fz : 1 - fz);
		}
		return val;
	}
	
	/**------------------------------------------------------------------------
	 * Whether a cube grows from the cell. Rows stop at 14, so that a cube of
	 * the largest edge, 31, still ends at height 255.
	 -------------------------------------------------------------------------*/
	public boolean isChunkSeed(int x, int y, int z)
	{
		if (y < 0){return false;}
		if (y > 14){return false;}
		return generateRandomDiscriminitiveFloatFromXYZ(x,y,z) > 0.85F;
	}
	
	/**------------------------------------------------------------------------
	 * Whether the cube of the cell is generated: a seed gives way to each seed
	 * before it (on x, then y, then z) in the cells around it whose cube meets
	 * its own, so that generated cubes never overlap
	 -------------------------------------------------------------------------*/
	public boolean isChunkSeedWithExistanceCheck(int x, int y, int z)
	{
		if (!isChunkSeed(x, y, z)) return false;
		int addSize = getSeedAddSize(x, y, z);
		for (int xo = -1; xo <= 1; xo++)
			for (int yo = -1; yo <= 1; yo++)
				for (int zo = -1; zo <= 1; zo++)
				{
					if (xo > 0 || (xo == 0 && (yo > 0 || (yo == 0 && zo >= 0)))) continue;
					if (!isChunkSeed(x + xo, y + yo, z + zo)) continue;
					// Along an axis where the cells differ, the lower cube must reach into the
					// other's cell.
					int addSizeO = getSeedAddSize(x + xo, y + yo, z + zo);
					if ((xo == 0 || (xo < 0 ? addSizeO : addSize) > 0) &&
						(yo == 0 || (yo < 0 ? addSizeO : addSize) > 0) &&
						(zo == 0 || (zo < 0 ? addSizeO : addSize) > 0)) return false;
				}
		return true;
	}
	
	/**------------------------------------------------------------------------
	 * Blocks added to the edge of 16 of the cell's cube, 0 to 15
	 -------------------------------------------------------------------------*/
	protected int getSeedAddSize(int x, int y, int z)
	{
		return (int)(generateRandomDiscriminitiveFloatFromXYZ(x, y, z, 235982137L) * 16);
	}
	
	/**------------------------------------------------------------------------
	 * Builds the chunk column from every cube that reaches into it. A cube
	 * reaches at most one cell past its own, so only the cells of this column
	 * and of the columns one cell lower on x and z are looked at. Rows go up,
	 * so a column keeps the biome of its highest cube.
	 -------------------------------------------------------------------------*/
	@Override
	public Chunk func_73154_d(int chunkIdX, int chunkIdZ)
	{
		Chunk chunk = new Chunk(worldObj, chunkIdX, chunkIdZ);
		byte[] biomes = chunk.func_76605_m();
		Arrays.fill(biomes, getDefaultBiomeId());
		
		for (int yc = 0; yc < 16; yc++)
			for (int xc = chunkIdX - 1; xc <= chunkIdX; xc++)
				for (int zc = chunkIdZ - 1; zc <= chunkIdZ; zc++)
				{
					if (!isChunkSeedWithExistanceCheck(xc, yc, zc)) continue;
					int size = 16 + getSeedAddSize(xc, yc, zc);
					byte biome = getBiomeId(xc, yc, zc);
					boolean oreCube = isOreCube(xc, yc, zc);
					boolean lavaOreCube = isLavaOreCube(xc, yc, zc);
					float mount = generateRandomDiscriminitiveFloatFromXYZ(xc, yc, zc, 192837465L);
					
					// x, y and z are inside the cube, counted from its lower corner.
					for (int x = Math.max(0, (chunkIdX - xc)*16); x < Math.min(size, (chunkIdX - xc)*16 + 16); x++)
						for (int z = Math.max(0, (chunkIdZ - zc)*16); z < Math.min(size, (chunkIdZ - zc)*16 + 16); z++)
						{
							int blockX = xc*16 + x;
							int blockZ = zc*16 + z;
							biomes[(blockZ & 15) << 4 | (blockX & 15)] = biome;
							// Solid blocks seen since the last open one, going down
							int depth = 0;
							boolean lakeAbove = false;
							for (int y = size - 1; y >= 0; y--)
							{
								Block block;
								if (x == 0 || y == 0 || z == 0 || x == size - 1 || y == size - 1 || z == size - 1)
									block = getGlassBlock();
								else if (oreCube || lavaOreCube)
								{
									// Half ore, one of the six alike, half stone or lava
									float f = generateRandomDiscriminitiveFloatFromXYZ(blockX, yc*16 + y, blockZ, 617283945L);
									block = f < 0.5F ? (oreCube ? Blocks.field_150348_b : Blocks.field_150353_l) : ores[(int)((f - 0.5F) * 2 * ores.length)];
								}
								else if (!isTerrain(blockX, y, blockZ, yc, size, mount))
								{
									lakeAbove = isLakeBiome(biome) && y < size / 2;
									block = lakeAbove ? getLakeBlock(biome) : getBlockT(xc, yc, zc);
									depth = 0;
								}
								else
								{
									if (y == 1) block = getBlockB(xc, yc, zc);
									else if (lakeAbove) block = getLakeBottomBlock();
									else if (depth == 0) block = getBlock1(xc, yc, zc);
									else if (depth < 4) block = getBlock2(xc, yc, zc);
									else block = getBlock3(xc, yc, zc);
									lakeAbove = false;
									depth++;
								}
								chunk.func_150807_a(blockX & 15, yc*16 + y, blockZ & 15, block, 0);
							}
						}
				}
		
		return chunk;
	}
	
	/**------------------------------------------------------------------------
	 * Seeded from the world seed and the chunk, so population repeats for a
	 * given seed and chunk
	 -------------------------------------------------------------------------*/
	@Override
	public void func_73153_a(IChunkProvider provider, int chunkIdX, int chunkIdZ)
	{
		int chunk_X = chunkIdX*16;
		int chunk_Z = chunkIdZ*16;
		
		RNG.setSeed(worldObj.func_72905_C());
		long seedA = RNG.nextLong() / 2L * 2L + 1L;
		long seedB = RNG.nextLong() / 2L * 2L + 1L;
		RNG.setSeed(chunkIdX * seedA + chunkIdZ * seedB ^ worldObj.func_72905_C());
		
		generateExtraneousCubes(chunk_X, chunk_Z);
		
		generateOres(chunk_X, chunk_Z);
		
		if (doesGenerateStrongholds())
			for (int yc = 0; yc < 16; yc++)
				strongholdGenerator.generate(chunkIdX, yc, chunkIdZ);
	}
	
	protected void generateExtraneousCubes(int chunk_X, int chunk_Z){}
	
	protected void generateOres(int chunk_X, int chunk_Z)
	{
		for (int o = 0; o < ores.length; o++)
		{
			WorldGenMinable oreGen = new WorldGenMinable(ores[o], 8, Blocks.field_150348_b);
			for (int i = 0; i < oreVeins[o]; i++)
				oreGen.func_76484_a(worldObj, RNG, chunk_X + RNG.nextInt(16), RNG.nextInt(255), chunk_Z + RNG.nextInt(16));
		}
	}
	
	protected boolean doesGenerateStrongholds()
	{
		return true;
	}
	
	/**------------------------------------------------------------------------
	 * x and z are block coordinates, y the height inside the cube and yc its
	 * row. The ground rises from 3/10 of max to at most 8/10 of it, the more
	 * the higher mount is.
	 -------------------------------------------------------------------------*/
	protected boolean isTerrain(int x, int y, int z, int yc, int max, float mount)
	{
		return y < max * (0.3F + mount * 0.5F * getTerrainVal(x, yc*16, z, 8));
	}
	
	public byte getDefaultBiomeId()
	{
		return(byte)BiomeGenBase.field_76772_c.field_76756_M;
	}
	
	protected byte getBiomeId(int x, int y, int z)
	{
		float f = generateRandomDiscriminitiveFloatFromXYZ(x, y, z, 364758291L);
		if (f < 0.4F) return(byte)BiomeGenBase.field_76772_c.field_76756_M;
		if (f < 0.7F) return(byte)BiomeGenBase.field_76767_f.field_76756_M;
		if (f < 0.85F) return(byte)BiomeGenBase.field_76769_d.field_76756_M;
		return(byte)BiomeGenBase.field_76780_h.field_76756_M;
	}
	
	protected boolean isOreCube(int x, int y, int z)
	{
		return generateRandomDiscriminitiveFloatFromXYZ(x, y, z, 837261945L) > 0.97F;
	}
	
	protected boolean isLavaOreCube(int x, int y, int z)
	{
		return generateRandomDiscriminitiveFloatFromXYZ(x, y, z, 918273645L) > 0.98F;
	}
	
	protected Block getGlassBlock()
	{
		return Blocks.field_150359_w;
	}
	
	protected Block getBlockT(int x, int y, int z)
	{
		return Blocks.field_150350_a;
	}
	
	protected Block getBlock1(int x, int y, int z)
	{
		return getBiomeId(x, y, z) == BiomeGenBase.field_76769_d.field_76756_M ? Blocks.field_150354_m : Blocks.field_150349_c;
	}
	
	protected Block getBlock2(int x, int y, int z)
	{
		return getBiomeId(x, y, z) == BiomeGenBase.field_76769_d.field_76756_M ? Blocks.field_150354_m : Blocks.field_150346_d;
	}
	
	protected Block getBlock3(int x, int y, int z)
	{
		return Blocks.field_150348_b;
	}
	
	protected Block getBlockB(int x, int y, int z)
	{
		return Blocks.field_150348_b;
	}
	
	protected boolean isLakeBiome(byte biome)
	{
		return biome == BiomeGenBase.field_76780_h.field_76756_M;
	}
	
	protected Block getLakeBlock(byte biome)
	{
		return Blocks.field_150355_j;
	}
	
	protected Block getLakeBottomBlock()
	{
		return Blocks.field_150354_m;
	}
}
