/*
 * Builds a Nether dimension from the parent cube generator by overriding its hooks: all terrain
 * layers use one block, the top layer is air or lava, lakes are lava over the same block, and
 * every cube reports one biome. Population seeds RNG per chunk, then places rare glass-cased
 * glowstone cubes and blaze spawner rooms, ore veins, fire patches and mushrooms, all drawing from
 * that one RNG in sequence. Because each step consumes draws, changing the order or count of any
 * step changes every later feature in the chunk.
 */
package com.alnonex.cubeworld.cwgen;

import com.alnonex.cubeworld.CubeWorldMod;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFalling;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntityMobSpawner;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.feature.WorldGenMinable;
import net.minecraft.world.gen.feature.WorldGenTallGrass;

public class ChunkProviderCubeNether extends ChunkProviderCube
{	
	@Override
	protected Block getGlassBlock()
	{
		return CubeWorldMod.blockNetherGlass;
	}

    @Override
    protected Block getLakeBlock(byte biome)
    {
        return Blocks.field_150353_l;
    }
    
	@Override
	protected Block getLakeBottomBlock()
	{
        return Blocks.field_150424_aL;
	}
    
    @Override
    protected boolean isLakeBiome(byte biome)
    {
        // The id tested is the one getBiomeId and getDefaultBiomeId return for every cube here.
        return biome == BiomeGenBase.field_76778_j.field_76756_M;
    }

    public ChunkProviderCubeNether(World worldObj, long seed)
	{
		super(worldObj, seed);
	}
	
	@Override
	protected Block getBlockB(int x, int y, int z)
	{
		return Blocks.field_150424_aL;
	}
	
	@Override
	protected Block getBlock1(int x, int y, int z)
	{
		return Blocks.field_150424_aL;
	}
	
	@Override
	protected Block getBlock2(int x, int y, int z)
	{
		return Blocks.field_150424_aL;
	}
	
	@Override
	protected Block getBlock3(int x, int y, int z)
	{
		return Blocks.field_150424_aL;
	}
	
	@Override
	protected Block getBlockT(int x, int y, int z)
	{
		// A cell whose salted random float exceeds 0.85 becomes lava; the rest stay air.
		if (generateRandomDiscriminitiveFloatFromXYZ(x,y,z,891794278L) > 0.85F) return Blocks.field_150353_l;
		return Blocks.field_150350_a;
	}

	@Override
	protected boolean isLavaOreCube(int x, int y, int z)
	{
		return false;
	}

	@Override
	protected byte getBiomeId(int x, int y, int z)
	{
		return(byte)BiomeGenBase.field_76778_j.field_76756_M;
	}

	@Override
	protected boolean isOreCube(int x, int y, int z)
	{
		return false;
	}

	@Override
	protected boolean isTerrain(int x, int y, int z, int yc, int max, float mount)
	{
    	// Same test as the End: noise at absolute height y + yc*16 above 0.5, with max and mount
    	// ignored.
    	return getTerrainVal(x,y + (yc*16), z, 8) > 0.5F;
	}
	
    @Override
    public byte getDefaultBiomeId()
    {
		return(byte)BiomeGenBase.field_76778_j.field_76756_M;
    }
    
	@Override
	protected void generateOres(int chunk_X, int chunk_Z)
	{
        WorldGenMinable oreGen;
        int oreX;
        int oreY;
        int oreZ;
		
        // Three passes share RNG: 65 veins of count 33, then 5 of count 33, then 35 of count 13,
        // each replacing netherrack. Reordering or changing a count shifts every later draw
        // for this chunk. Heights run 0 to 254.
        oreGen = new WorldGenMinable(Blocks.field_150425_aM,33,Blocks.field_150424_aL);
        for (int i = 0; i < 65; i++)
        {
        	oreX = chunk_X + RNG.nextInt(16);
        	oreY = RNG.nextInt(255);
        	oreZ = chunk_Z + RNG.nextInt(16);
            oreGen.func_76484_a(worldObj, RNG, oreX, oreY, oreZ);
        }

        oreGen = new WorldGenMinable(Blocks.field_150351_n,33,Blocks.field_150424_aL);
        for (int i = 0; i < 5; i++)
        {
        	oreX = chunk_X + RNG.nextInt(16);
        	oreY = RNG.nextInt(255);
        	oreZ = chunk_Z + RNG.nextInt(16);
            oreGen.func_76484_a(worldObj, RNG, oreX, oreY, oreZ);
        }

        oreGen = new WorldGenMinable(Blocks.field_150449_bY,13,Blocks.field_150424_aL);
        for (int i = 0; i < 35; i++)
        {
        	oreX = chunk_X + RNG.nextInt(16);
        	oreY = RNG.nextInt(255);
        	oreZ = chunk_Z + RNG.nextInt(16);
            oreGen.func_76484_a(worldObj, RNG, oreX, oreY, oreZ);
        }
	}

	@Override
	protected boolean doesGenerateStrongholds()
	{
		return false;
	}

	@Override
	protected void generateExtraneousCubes(int chunk_X, int chunk_Z)
	{
		// Each of the 16 cube levels draws one float for a glowstone cube and, only if none is
		// placed, a second for a spawner room, so the number of draws depends on earlier outcomes.
		for (int yc = 0; yc < 16; yc++)
		{	
			boolean glowstoneCube = false;
			// The float is drawn first, and the eight seed checks run only when it exceeds 0.995.
			// They cover the 2 by 2 by 2 block of cubes whose highest corner is this one: for
			// chunk_X 32, chunk_Z -16 and yc 3, x is 2 or 1, y is 3 or 2, z is -1 or -2. chunk_X
			// is a multiple of 16, so the division is exact even when negative.
			if ((RNG.nextFloat() > 0.995F) && (!isChunkSeed(chunk_X/16, yc, chunk_Z/16)) &&
											  (!isChunkSeed((chunk_X/16) - 1, yc, chunk_Z/16)) &&
											  (!isChunkSeed(chunk_X/16, yc - 1, chunk_Z/16)) &&
											  (!isChunkSeed((chunk_X/16) - 1, yc - 1, chunk_Z/16)) &&
											  (!isChunkSeed(chunk_X/16, yc, (chunk_Z/16) - 1)) &&
											  (!isChunkSeed((chunk_X/16) - 1, yc, (chunk_Z/16) - 1)) &&
											  (!isChunkSeed(chunk_X/16, yc - 1, (chunk_Z/16) - 1)) &&
											  (!isChunkSeed((chunk_X/16) - 1, yc - 1, (chunk_Z/16) - 1))){glowstoneCube =  true;}
			//Generate glass-cased glowstone cubes
			if (glowstoneCube)
			{		
				// A 7 by 7 by 7 block from the chunk corner at the bottom of the level: cells on
				// any face get nether glass, and the 5 by 5 by 5 interior gets glowstone.
				for (int x = 0; x < 7; x++)
					for (int y = 0; y < 7; y++)
						for (int z = 0; z < 7; z++)
						{
							if (x == 0 || y == 0 || z == 0 || x == 6 || y == 6 || z == 6)
								worldObj.func_147449_b(chunk_X + x, yc*16 + y, chunk_Z + z, CubeWorldMod.blockNetherGlass);
							else
								worldObj.func_147449_b(chunk_X + x, yc*16 + y, chunk_Z + z, Blocks.field_150426_aN);
						}
				// Skipping the room roll means a level never gets both structures.
				continue;
			}
			//Generate Nether Spawner Rooms
			boolean room = false;
			// The same eight-cube check as above, with the rarer threshold 0.999.
			if ((RNG.nextFloat() > 0.999F) && (!isChunkSeed(chunk_X/16, yc, chunk_Z/16)) &&
											  (!isChunkSeed((chunk_X/16) - 1, yc, chunk_Z/16)) &&
											  (!isChunkSeed(chunk_X/16, yc - 1, chunk_Z/16)) &&
											  (!isChunkSeed((chunk_X/16) - 1, yc - 1, chunk_Z/16)) &&
											  (!isChunkSeed(chunk_X/16, yc, (chunk_Z/16) - 1)) &&
											  (!isChunkSeed((chunk_X/16) - 1, yc, (chunk_Z/16) - 1)) &&
											  (!isChunkSeed(chunk_X/16, yc - 1, (chunk_Z/16) - 1)) &&
											  (!isChunkSeed((chunk_X/16) - 1, yc - 1, (chunk_Z/16) - 1))){room =  true;}
			if (room)
			{		
				// Floor and ceiling use one block and the four walls another; interior cells are
				// never written, so they keep whatever the terrain placed there.
				for (int x = 0; x < 7; x++)
					for (int y = 0; y < 7; y++)
						for (int z = 0; z < 7; z++)
							if (y == 0 || y == 6)
								worldObj.func_147449_b(chunk_X + x, yc*16 + y, chunk_Z + z, Blocks.field_150385_bj);
							else if (x == 0 || z == 0 || x == 6 || z == 6)
								worldObj.func_147449_b(chunk_X + x, yc*16 + y, chunk_Z + z, Blocks.field_150386_bk);

                // The spawner sits at the room centre one block above the floor; its tile entity
                // is fetched after placement, and if it is null an error is printed and no mob is
                // set.
                worldObj.func_147449_b(chunk_X + 3, yc*16 + 1, chunk_Z + 3, Blocks.field_150474_ac);
                TileEntityMobSpawner spawner = (TileEntityMobSpawner)worldObj.func_147438_o(chunk_X + 3, yc*16 + 1, chunk_Z + 3);
                if (spawner != null)
                    spawner.func_145881_a().func_98272_a("Blaze");
                else
                    System.err.println("Failed to fetch mob spawner entity at (" + (chunk_X + 3) + ", " + (yc*16 + 1) + ", " + (chunk_Z + 3) + ")");

    			// Four soul sand blocks sit two cells from the spawner along x and z, each
    			// topped with nether wart. Glowstone sits one below the ceiling, above
    			// the spawner.
    			worldObj.func_147449_b(chunk_X + 1, yc*16 + 1, chunk_Z + 3, Blocks.field_150425_aM);
    			worldObj.func_147449_b(chunk_X + 3, yc*16 + 1, chunk_Z + 1, Blocks.field_150425_aM);
    			worldObj.func_147449_b(chunk_X + 5, yc*16 + 1, chunk_Z + 3, Blocks.field_150425_aM);
    			worldObj.func_147449_b(chunk_X + 3, yc*16 + 1, chunk_Z + 5, Blocks.field_150425_aM);
    			worldObj.func_147449_b(chunk_X + 1, yc*16 + 2, chunk_Z + 3, Blocks.field_150388_bm);
    			worldObj.func_147449_b(chunk_X + 3, yc*16 + 2, chunk_Z + 1, Blocks.field_150388_bm);
    			worldObj.func_147449_b(chunk_X + 5, yc*16 + 2, chunk_Z + 3, Blocks.field_150388_bm);
    			worldObj.func_147449_b(chunk_X + 3, yc*16 + 2, chunk_Z + 5, Blocks.field_150388_bm);
    			worldObj.func_147449_b(chunk_X + 3, yc*16 + 5, chunk_Z + 3, Blocks.field_150426_aN);
			}
		}
	}
	
	@Override
	public void func_73153_a(IChunkProvider provider, int chunkIdX, int chunkIdZ)
	{
        BlockFalling.field_149832_M = true;

        int chunk_X = chunkIdX*16;
        int chunk_Z = chunkIdZ*16;

        RNG.setSeed(worldObj.func_72905_C());
        long seedA = RNG.nextLong() / 2L * 2L + 1L;
        long seedB = RNG.nextLong() / 2L * 2L + 1L;
        RNG.setSeed(chunkIdX * seedA + chunkIdZ * seedB ^ worldObj.func_72905_C());
        
        // These two draws advance RNG before the cube and ore passes, so removing them shifts
        // every later value for this chunk; offset ends between -10 and 10.
        int offset = (RNG.nextInt(20) - 10);
    	if (RNG.nextInt(10) == 0) offset++;
    	
    	// Cubes come before ores, and each ore vein replaces only its target block, so glass and
    	// glowstone already placed are not overwritten.
    	generateExtraneousCubes(chunk_X, chunk_Z);

        generateOres(chunk_X, chunk_Z);
        
        int x, y, z;
        
        for(int i = 0; i < 6; i++)
        {
            // Adding 8 spreads positions over block offsets 8 to 23 from the chunk origin, half of
            // them in the +x and +z neighbours: for chunkIdX 2, x runs from 40 to 55.
            x = chunk_X + RNG.nextInt(16) + 8;
            z = chunk_Z + RNG.nextInt(16) + 8;
            y = worldObj.func_72976_f(x, z);
            (new WorldGenTallGrass(Blocks.field_150480_ab, 0)).func_76484_a(worldObj, RNG, x, y, z);
        }

        for(int i = 0; i < 20; i++)
        {
            // The 1-in-4 and 1-in-8 rolls are drawn every round, giving about 5 brown and 2.5 red
            // attempts per chunk, while coordinates are drawn only after a roll succeeds.
            if(RNG.nextInt(4) == 0)
            {
                x = chunk_X + RNG.nextInt(16) + 8;
                z = chunk_Z + RNG.nextInt(16) + 8;
                y = worldObj.func_72976_f(x, z);
                mushroomBrownGen.func_76484_a(worldObj, RNG, x, y, z);
            }

            if(RNG.nextInt(8) == 0)
            {
                x = chunk_X + RNG.nextInt(16) + 8;
                z = chunk_Z + RNG.nextInt(16) + 8;
                // The height is drawn from 0 to twice the column height; for example, 40 gives 0 to 80.
                y = RNG.nextInt(worldObj.func_72976_f(x, z) * 2 + 1);
                mushroomRedGen.func_76484_a(worldObj, RNG, x, y, z);
            }
        }
        
        // Clears the falling-block flag set at the start; every path must reach this line.
        BlockFalling.field_149832_M = false;
	}
}
