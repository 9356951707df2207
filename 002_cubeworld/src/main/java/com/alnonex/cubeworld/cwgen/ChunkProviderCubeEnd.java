/*
 * Builds an End dimension from the parent cube generator by overriding its hooks: every terrain
 * layer uses one block, the top layer is air, and there are no ores, lakes, strongholds or extra
 * cubes. Cube seeds lie only in levels 0 to 14, with a fixed seed at (0, spawnHeight, 0) and
 * random seeds kept away from it. During population, only chunk (0,0) receives the dragon and four
 * crystal pillars around the centre.
 */
package com.alnonex.cubeworld.cwgen;

import com.alnonex.cubeworld.CubeWorldMod;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFalling;
import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.entity.item.EntityEnderCrystal;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.chunk.IChunkProvider;

public class ChunkProviderCubeEnd extends ChunkProviderCube
{
	/**
	 * Cube-level index of the spawn seed; getSeedAddSize and isChunkSeed both test it.
	 */
	public static final int spawnHeight = 5;
	/**
	 * Block distance of each crystal pillar from the point (16, 16) along x or z.
	 */
	private static final int crystalDist = 46;
	
	public ChunkProviderCubeEnd(World worldObj, long seed)
	{
		super(worldObj, seed);
	}

    @Override
    protected int getSeedAddSize(int x, int y, int z)
    {
    	// Returns 16 for the spawn cube only; every other cube uses the parent's size.
    	if (x == 0 && y == ChunkProviderCubeEnd.spawnHeight && z == 0){return 16;}
    	return super.getSeedAddSize(x,y,z);
    }

	@Override
	protected Block getGlassBlock()
	{
		return CubeWorldMod.blockEnderGlass;
	}

    protected Block getLakeBlock()
    {
        return Blocks.field_150350_a;
    }
    
	@Override
	protected Block getLakeBottomBlock()
	{
        return Blocks.field_150377_bs;
	}
    
    @Override
    protected boolean isLakeBiome(byte biome)
    {
        return false;
    }
	
	@Override
	protected Block getBlockB(int x, int y, int z)
	{
		return Blocks.field_150377_bs;
	}
	
	@Override
	protected Block getBlock1(int x, int y, int z)
	{
		return Blocks.field_150377_bs;
	}
	
	@Override
	protected Block getBlock2(int x, int y, int z)
	{
		return Blocks.field_150377_bs;
	}
	
	@Override
	protected Block getBlock3(int x, int y, int z)
	{
		return Blocks.field_150377_bs;
	}
	
	@Override
	protected Block getBlockT(int x, int y, int z)
	{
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
		return(byte)BiomeGenBase.field_76779_k.field_76756_M;
	}

	@Override
	protected boolean isOreCube(int x, int y, int z)
	{
		return false;
	}

	@Override
	protected boolean isTerrain(int x, int y, int z, int yc, int max, float mount)
	{
		// The noise is sampled at absolute height y + yc*16 and compared with 0.5; max and mount
		// are ignored.
		return getTerrainVal(x,y + (yc*16), z, 8) > 0.5F;
	}
	
    @Override
    public byte getDefaultBiomeId()
    {
		return(byte)BiomeGenBase.field_76779_k.field_76756_M;
    }
	
	@Override
	protected void generateOres(int chunk_X, int chunk_Z)
	{
		return;
	}

	@Override
	protected void generateExtraneousCubes(int chunk_X, int chunk_Z){}

	@Override
	protected boolean doesGenerateStrongholds()
	{
		return false;
	}
	
	@Override
	public boolean isChunkSeed(int x, int y, int z)
	{
		// Only levels 0 to 14 hold seeds. Random seeds need every axis more than one away from the
		// spawn cube: (3, 8, -4) passes and then needs its float above 0.875, while (2, 5, 3) is
		// rejected because its level equals spawnHeight.
		if (y < 0){return false;}
		if (y > 14){return false;}
		if (x == 0 && y == ChunkProviderCubeEnd.spawnHeight && z == 0){return true;}
		if ((Math.abs(x) > 1) && (Math.abs(y - ChunkProviderCubeEnd.spawnHeight) > 1) && (Math.abs(z) > 1))
			if (generateRandomDiscriminitiveFloatFromXYZ(x,y,z) > 0.875F)
				return true;
		return false;
	}

    /**
     * Fills a 5 by 5 by 5 cube centred on (x, y, z), spawns the crystal one block above its top at
     * the column centre with a random yaw, and places a block in that same cell.
     */
    private void buildCrystal(int x, int y, int z)
    {
		for (int xa = -2; xa <= 2; xa++)
			for (int ya = -2; ya <= 2; ya++)
				for (int za = -2; za <= 2; za++)
					worldObj.func_147449_b(x+xa,y+ya,z+za,Blocks.field_150343_Z);
        EntityEnderCrystal crystal = new EntityEnderCrystal(worldObj);
        crystal.func_70012_b(x + 0.5F, y + 3, z + 0.5F, this.RNG.nextFloat() * 360.0F, 0.0F);
        worldObj.func_72838_d(crystal);
        worldObj.func_147465_d(x, y + 3, z, Blocks.field_150357_h, 0, 2);
    }
	
	@Override
	public void func_73153_a(IChunkProvider provider, int chunkIdX, int chunkIdZ)
	{
        // Static flag shared by all falling blocks; it is set here and cleared at the end, so
        // every path must reach the final line.
        BlockFalling.field_149832_M = true;

        int chunk_X = chunkIdX*16;
        int chunk_Z = chunkIdZ*16;

        RNG.setSeed(worldObj.func_72905_C());
        // x / 2 * 2 + 1 makes each multiplier odd: 8 becomes 9, 7 stays 7, -8 becomes -7. Addition
        // binds tighter than ^, so the chunk seed is (chunkIdX*seedA + chunkIdZ*seedB) XOR the
        // world seed, the same for a chunk on every run.
        long seedA = RNG.nextLong() / 2L * 2L + 1L;
        long seedB = RNG.nextLong() / 2L * 2L + 1L;
        RNG.setSeed(chunkIdX * seedA + chunkIdZ * seedB ^ worldObj.func_72905_C());

        // With chunk_X and chunk_Z both 0 the dragon appears at (16, 112, 16) and the pillars are
        // centred at (62, 96, 16), (-30, 96, 16), (16, 96, 62) and (16, 96, -30), reaching into
        // neighbouring chunks.
        if (chunkIdX == 0 && chunkIdZ == 0)
        {
        	//Spawn Dragon Boss and crystal towers
            EntityDragon dragon = new EntityDragon(this.worldObj);
            dragon.func_70012_b(chunk_X+16, 7*16, chunk_Z+16, this.RNG.nextFloat() * 360.0F, 0.0F);
            worldObj.func_72838_d(dragon);
            buildCrystal(chunk_X+16+crystalDist,6*16,chunk_Z+16);
            buildCrystal(chunk_X+16-crystalDist,6*16,chunk_Z+16);
            buildCrystal(chunk_X+16,6*16,chunk_Z+16+crystalDist);
            buildCrystal(chunk_X+16,6*16,chunk_Z+16-crystalDist);
        }

        // This class's override is empty, so the call has no effect here.
        generateExtraneousCubes(chunk_X, chunk_Z);
        
        BlockFalling.field_149832_M = false;
	}
}
