/*
 * Fills a cube as seabed. Interior cells sampled from terrain at scale 2 become water where open,
 * a random mix of sand and clay for the top three solid layers, and stone below. The shell has the
 * same frame-and-glass layout as the mushroom and plains types. Unlike those types, this one keeps
 * its own RNG, seeded once from the type seed, and getBlock draws from it in call order. As a
 * result, the sand and clay pattern depends on how many draws came before, across every cube this
 * instance generates.
 */
package com.alnonex.cubeworld.cube.types;

import com.alnonex.cubeworld.chunkprovider.ChunkGeneratorCube;
import com.alnonex.cubeworld.cube.CubeGeneratedInfo;
import com.alnonex.cubeworld.cube.CubeType;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;

public class CubeTypeSurfaceOcean extends CubeType {
    
    /**
     * Because this field is declared here, getBlock uses this instance rather than the inherited
     * RNG the fortress type reseeds per cube. Nothing in this class reseeds it after the
     * constructor.
     */
    private final Random RNG;

    private int seedMultX;
    private int seedMultY;
    private int seedMultZ;
    
    public CubeTypeSurfaceOcean(ChunkGeneratorCube chunkGenerator, float genProbability, int minSize, int randSize, byte biomeId, long seed) {
        super(chunkGenerator, genProbability, minSize, randSize, biomeId, seed);
        // The loops that follow draw from this RNG. Each runs at least once, since the fields
        // start at 0, and repeats until the value's magnitude reaches 100000. getBlock's first
        // sand-or-clay draw therefore comes after those draws.
        RNG = new Random(seed);
        while (seedMultX < 100000 && seedMultX > -100000) seedMultX = RNG.nextInt();
        while (seedMultY < 100000 && seedMultY > -100000) seedMultY = RNG.nextInt();
        while (seedMultZ < 100000 && seedMultZ > -100000) seedMultZ = RNG.nextInt();
    }
    
    @Override
    public IBlockState getBlock(int worldX, int worldY, int worldZ, int objectX, int objectY, int objectZ, int size, CubeGeneratedInfo cubeGeneratedInfo) {
        // Only three solid layers get special blocks before stone, one fewer than the mushroom
        // type. For example, if a column is solid to objectY 5 and open at 6, then 5, 4 and 3 each
        // take their own sand-or-clay draw and 2 becomes stone.
        if (objectX != 0 && objectX != size - 1
                && objectY != 0 && objectY != size - 1
                && objectZ != 0 && objectZ != size - 1) {
            // Terrain here is sampled at scale 2, while the forest lakes and mushroom types use 1
            // and plains uses 8. Open cells become water.
            if (!cubeGeneratedInfo.getTerrain(objectX, objectY, objectZ, size, 2)) {
                return Blocks.field_150355_j.func_176223_P();
            } else if (!cubeGeneratedInfo.getTerrain(objectX, objectY + 1, objectZ, size, 2)) {
                // The three layers below the surface draw from the shared RNG without reseeding.
                // The choice between sand and clay therefore follows the
                // order of calls rather than the position.
                if (RNG.nextBoolean()) {
                    return Blocks.field_150354_m.func_176223_P();
                } else {
                    return Blocks.field_150435_aG.func_176223_P();
                }
            } else if (!cubeGeneratedInfo.getTerrain(objectX, objectY + 2, objectZ, size, 2)) {
                if (RNG.nextBoolean()) {
                    return Blocks.field_150354_m.func_176223_P();
                } else {
                    return Blocks.field_150435_aG.func_176223_P();
                }
            } else if (!cubeGeneratedInfo.getTerrain(objectX, objectY + 3, objectZ, size, 2)) {
                if (RNG.nextBoolean()) {
                    return Blocks.field_150354_m.func_176223_P();
                } else {
                    return Blocks.field_150435_aG.func_176223_P();
                }
            } else {
                // Cells more than three below the surface become stone.
                return Blocks.field_150348_b.func_176223_P();
            }
        } else if ((objectX == 0 && objectY == 0) || (objectX == 0 && objectZ == 0)
                || (objectX == 0 && objectY == size-1) || (objectX == 0 && objectZ == size-1)
                || (objectX == size-1 && objectY == 0) || (objectX == size-1 && objectZ == 0)
                || (objectX == size-1 && objectY == size-1) || (objectX == size-1 && objectZ == size-1)
                || (objectY == size-1 && objectZ == size-1) || (objectY == 0 && objectZ == size-1)
                || (objectY == size-1 && objectZ == 0) || (objectY == 0 && objectZ == 0)) {
            // Edges of the cube frame
            return Blocks.field_150347_e.func_176223_P();
        } else {
            // This branch is reached only for face cells with exactly one coordinate at 0 or
            // size-1. With size 12, (5,0,7) lands here, while (0,0,7) took the frame branch.
            return cubeGeneratedInfo.cubeType.chunkGenerator.getGlassBlock();
        }
    }

    /**
     * Returns the same 0.1 as the other surface types shown.
     */
    @Override
    public float getTerrainScale() {
        return 0.1f;
    }
    
}
