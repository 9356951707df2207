/*
 * Holds one cube's seeded placement (origin, size, probability roll, priority) and writes that
 * cube's blocks into 16-block chunk sections. The main constructor reseeds the type's shared RNG
 * from the chunk coordinates, so a given type and chunk always give the same cube. generate asks
 * the type's getBlock for each cell where the cube overlaps the section. getBlock implementations
 * may call back into getTerrain or getTerrainCaves, which interpolate a lazily built random grid.
 * That grid build reseeds the same shared RNG, so the RNG's state after a call depends on which of
 * these steps ran last.
 */
package com.alnonex.cubeworld.cube;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraft.world.chunk.ChunkPrimer;

public class CubeGeneratedInfo {
	
	//Core Values
	public final CubeType cubeType;
	public float generationProbability = 1F;
	public final int size;
	public long priority = 0;
	public int x = 0;
	public int y = 0;
	public int z = 0;
	
	//Empty Generation Info Constructor
	public CubeGeneratedInfo() {
		cubeType = null;
		generationProbability = 1F;
		size = 16;
		priority = 0;
		x = 0;
		y = 0;
		z = 0;
		terrainValues = null;
	}
	
	//Normal Constructor (Generates Location Information Based On Seeds)
	public CubeGeneratedInfo(CubeType cubeType, int chunkX, int chunkY, int chunkZ) {
		// The seed is seed XOR each chunk coordinate times its multiplier; the draws below must
		// keep their order, or every cube produced for existing seeds changes.
		cubeType.RNG.setSeed(cubeType.seed ^ chunkX * cubeType.seedMultX ^ chunkY * cubeType.seedMultY ^ chunkZ * cubeType.seedMultZ);
		this.cubeType = cubeType;
		this.generationProbability = cubeType.RNG.nextFloat();
		// Truncation puts the size from minSize up to but not including minSize + randSize; with
		// randSize 0 it is exactly minSize.
		this.size = (int)(cubeType.minSize + cubeType.RNG.nextFloat() * cubeType.randSize);
		this.priority = cubeType.RNG.nextLong();
		// The origin lands on a random block inside the chunk, e.g. chunkX 2 gives x from 32 to
		// 47.
		this.x = chunkX * 16 + cubeType.RNG.nextInt(16);
		this.y = chunkY * 16 + cubeType.RNG.nextInt(16);
		this.z = chunkZ * 16 + cubeType.RNG.nextInt(16);
		this.terrainValues = null;
	}
	
	//Chunk Generate Callback
	public void generate(ChunkPrimer primer, byte[] biomeArray, int cx, int cy, int cz) {
		if(generationProbability <= cubeType.chunkGenerator.getCubeDensity()) {
			// cx, cy and cz are world coordinates of the section's low corner; a cell is written
			// only when it lies in both the section and the cube box.
			for (int px = cx; px < cx + 16; px++) {
				if(px < x + size && px >= x) {
					for (int pz = cz; pz < cz + 16; pz++) {
						if(pz < z + size && pz >= z) {
							for (int py = cy; py < cy + 16; py++) {
								if(py < y + size && py >= y) {
									// x and z go in as offsets within the section, but y goes in
									// as the world height.
									primer.func_177855_a(px - cx, py, pz - cz, cubeType.getBlock(px, py, pz, px - x, py - y, pz - z, size, this));
								}
							}
							// The index puts local z in the high four bits and x in the low, e.g.
							// x 3 and z 2 give 35.
							biomeArray[(pz - cz) << 4 | (px - cx)] = cubeType.biomeId;
						}
					}
				}
			}
		}
	}
	
	//Returns True If And Only If This Cube And The Given Cube Intersect In 3D Space
	public boolean intersects(CubeGeneratedInfo infoC, int minCubeSeperation) {
		// The xy, xz and yz projections together cover every axis, so the result is true only when
		// the gap along each axis is below minCubeSeperation.
		return 
				AABBsCheck(x, y, size, infoC.x, infoC.y, infoC.size, minCubeSeperation) && 
				AABBsCheck(x, z, size, infoC.x, infoC.z, infoC.size, minCubeSeperation) &&
				AABBsCheck(y, z, size, infoC.y, infoC.z, infoC.size, minCubeSeperation);
	}
	
	//Returns True If And Only If The Given 2 Point Pairs Have Vertex-Vertex Collision In *2D* Space
	private boolean AABBsCheck(int x1, int y1, int s1, int x2, int y2, int s2, int minCubeSeperation) {
		// Overlap is half the summed sizes minus the centre distance: sizes 10 and 10 at x 0 and
		// 15 give 10 - 15 = -5, which counts as apart at separation 5, while x 14 gives -4 and
		// counts as touching.
		if((s1 + s2) * 0.5 - Math.abs((x2 + s2 * 0.5) - (x1 + s1 * 0.5)) <= -minCubeSeperation) {return false;}
		if((s1 + s2) * 0.5 - Math.abs((y2 + s2 * 0.5) - (y1 + s1 * 0.5)) <= -minCubeSeperation) {return false;}
		return true;
	}
	
	//Returns The List Of Entites Generated In The Cube
	public List<Entity> getEntites(World world) {
		return cubeType.getEntites(x, y, z, world);
	}
	
	//Returns The List Of TileEntities Generated In The Cube
	public List<TileEntity> getTileEntites() {
		return cubeType.getTileEntites(x, y, z);
	}
	
	//Rising Cliff-Like Terrain Function
	public boolean getTerrain(int objectX, int objectY, int objectZ, int size, float heightScale) {
		// The first term falls from heightScale at objectY 0 to 0 at the top, and the noise lies
		// in -0.5 to 0.5; with heightScale 0.6 a bottom cell is solid when the noise exceeds -0.3,
		// a top cell only when it exceeds 0.3.
		return ((1.0F - (float)objectY / size) * heightScale) +
				getTerrainValue(objectX * cubeType.getTerrainScale(), objectY * cubeType.getTerrainScale(), objectZ * cubeType.getTerrainScale())
				> 0.5F * heightScale;
	}
	
	//Cave-Like Terrain Function
	public boolean getTerrainCaves(int objectX, int objectY, int objectZ, float caveWidth) {
		float value = getTerrainValue(objectX * cubeType.getTerrainScale(), objectY * cubeType.getTerrainScale(), objectZ * cubeType.getTerrainScale());
		return value < -caveWidth || value > caveWidth;
	}
	
	//Prepares And Dispatches Interpolated Block Data
	private float getTerrainValue(float x, float y, float z) {
		// The eight corners are ordered by their x, then y, then z offset, matching triInterp's
		// c000 to c111 parameters.
		return triInterp(x, y, z,
				getUninterpolatedTerrainValue((int)Math.floor(x), (int)Math.floor(y), (int)Math.floor(z)),
				getUninterpolatedTerrainValue((int)Math.floor(x), (int)Math.floor(y), (int)Math.floor(z + 1)),
				getUninterpolatedTerrainValue((int)Math.floor(x), (int)Math.floor(y + 1), (int)Math.floor(z)),
				getUninterpolatedTerrainValue((int)Math.floor(x), (int)Math.floor(y + 1), (int)Math.floor(z + 1)),
				getUninterpolatedTerrainValue((int)Math.floor(x + 1), (int)Math.floor(y), (int)Math.floor(z)),
				getUninterpolatedTerrainValue((int)Math.floor(x + 1), (int)Math.floor(y), (int)Math.floor(z + 1)),
				getUninterpolatedTerrainValue((int)Math.floor(x + 1), (int)Math.floor(y + 1), (int)Math.floor(z)),
				getUninterpolatedTerrainValue((int)Math.floor(x + 1), (int)Math.floor(y + 1), (int)Math.floor(z + 1)));
	}
	
	//Tri-Linear Interpolation Function
	private float triInterp(float x, float y, float z, float c000, float c001, float c010, float c011, float c100, float c101, float c110, float c111) {
		// For x 2.25, xd is 0.25, so c00 is 0.75 of c000 plus 0.25 of c100.
		float xd = (float)(x - Math.floor(x));
        float yd = (float)(y - Math.floor(y));
        float zd = (float)(z - Math.floor(z));
        float c00 = c000 * (1.0F - xd) + c100 * xd;
        float c10 = c010 * (1.0F - xd) + c110 * xd;
        float c01 = c001 * (1.0F - xd) + c101 * xd;
        float c11 = c011 * (1.0F - xd) + c111 * xd;
        float c0 = c00 * (1.0F - yd) + c10 * yd;
        float c1 = c01 * (1.0F - yd) + c11 * yd;
        return c0 * (1.0F - zd) + c1 * zd;
	}
	
	//Only Called By getTerrainValue()
	private float[][][] terrainValues;
	/**
	 * The grid is built once per instance and has ceil(size * scale) + 1 points per side, e.g.
	 * size 20 at scale 0.1 gives 3; it is seeded from the cube's block origin.
	 */
	private float getUninterpolatedTerrainValue(int x, int y, int z) {
		//Generate Misc. Terrain Values Grid
		if(terrainValues == null) {
			int terrainSize = ((int)Math.ceil(size * cubeType.getTerrainScale())) + 1;
			terrainValues = new float[terrainSize][terrainSize][terrainSize];
			cubeType.RNG.setSeed(cubeType.seed ^ this.x * cubeType.seedMultX ^ this.y * cubeType.seedMultY ^ this.z * cubeType.seedMultZ);
			for (int gx = 0; gx < terrainSize; gx++) {
				for (int gy = 0; gy < terrainSize; gy++) {
					for (int gz = 0; gz < terrainSize; gz++) {
						terrainValues[gx][gy][gz] = cubeType.RNG.nextFloat() - 0.5F;
					}
				}
			}
		}
		
		//Clamp Values Into Bounds
		if(x < 0) {x = 0;}
		// Reads at floor + 1 can pass the grid, as can callers' objectY + 1; with length 3, index
		// 3 reads index 2.
		if(x >= terrainValues.length) {x = terrainValues.length - 1;}
		if(y < 0) {y = 0;}
		if(y >= terrainValues.length) {y = terrainValues.length - 1;}
		if(z < 0) {z = 0;}
		if(z >= terrainValues.length) {z = terrainValues.length - 1;}
		
		//Return Value
		return terrainValues[x][y][z];
	}
}
