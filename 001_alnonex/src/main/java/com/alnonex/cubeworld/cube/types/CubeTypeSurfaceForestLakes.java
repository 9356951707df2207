package com.alnonex.cubeworld.cube.types;

import com.alnonex.cubeworld.chunkprovider.ChunkGeneratorCube;
import com.alnonex.cubeworld.cube.CubeGeneratedInfo;
import com.alnonex.cubeworld.cube.CubeType;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;

/**
 * Cube type for forest lakes. Interior cells follow terrain sampled with scale 1. The twelve edges
 * are cobblestone and the remaining face cells use the generator's glass block.
 */
public class CubeTypeSurfaceForestLakes extends CubeType {
    
    public CubeTypeSurfaceForestLakes(ChunkGeneratorCube chunkGenerator, float genProbability, int minSize, int randSize, byte biomeId, long seed) {
        super(chunkGenerator, genProbability, minSize, randSize, biomeId, seed);
    }
    
    @Override
    public IBlockState getBlock(int worldX, int worldY, int worldZ, int objectX, int objectY, int objectZ, int size, CubeGeneratedInfo cubeGeneratedInfo) {
        // A cell is interior only if no axis sits at 0 or size-1. Every face cell falls through to
        // the edge test or the glass branch below.
        if (objectX != 0 && objectX != size - 1
                && objectY != 0 && objectY != size - 1
                && objectZ != 0 && objectZ != size - 1) {
            // The cell is open terrain. If this cube's roll is a lake, open cells up to half
            // height become water and those above become air. For example,
            // with size 10, open cells at objectY 1..5 are filled.
            if (!cubeGeneratedInfo.getTerrain(objectX, objectY, objectZ, size, 1)) {
                // Seeded per cube so that the whole cube either has a lake or not
                RNG.setSeed(seed ^ (worldX - objectX) * seedMultX ^ (worldY - objectY) * seedMultY ^ (worldZ - objectZ) * seedMultZ);
                if (RNG.nextBoolean()) {
                    // The open test uses <= but the surface test uses <. With size 10, open cells
                    // at objectY 5 are filled, while a surface cell at objectY 5 still gets
                    // grass.
                    if (objectY <= size / 2) {
                        return Blocks.field_150355_j.func_176223_P();
                    } else {
                        return Blocks.field_150350_a.func_176223_P();
                    }
                } else {
                    return Blocks.field_150350_a.func_176223_P();
                }
            } else if (!cubeGeneratedInfo.getTerrain(objectX, objectY + 1, objectZ, size, 1)) {
                // This uses the same per-cube seed as the open cells, so nextBoolean returns the
                // same lake decision. Surface cells below size/2 become dirt under the
                // filled area, while surface cells at or above it become grass.
                RNG.setSeed(seed ^ (worldX - objectX) * seedMultX ^ (worldY - objectY) * seedMultY ^ (worldZ - objectZ) * seedMultZ);
                if (RNG.nextBoolean()) {
                    if (objectY < size / 2) {
                        return Blocks.field_150346_d.func_176223_P();
                    } else {
                        return Blocks.field_150349_c.func_176223_P();
                    }
                } else {
                    return Blocks.field_150349_c.func_176223_P();
                }
            } else if (!cubeGeneratedInfo.getTerrain(objectX, objectY + 2, objectZ, size, 1)) {
                return Blocks.field_150346_d.func_176223_P();
            } else if (!cubeGeneratedInfo.getTerrain(objectX, objectY + 3, objectZ, size, 1)) {
                return Blocks.field_150346_d.func_176223_P();
            } else if (!cubeGeneratedInfo.getTerrain(objectX, objectY + 4, objectZ, size, 1)) {
                return Blocks.field_150346_d.func_176223_P();
            } else {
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
            // Face cells that are not on an edge take the glass block from the generator.
            return cubeGeneratedInfo.cubeType.chunkGenerator.getGlassBlock();
        }
    }

    @Override
    public float getTerrainScale() {
        return 0.1f;
    }
}
