/*
 * Fills a cube with mushroom-style ground. Interior cells are sampled from terrain at scale 1 and
 * layered by depth below the first open cell above them. The shell uses a frame block on the
 * twelve edges and the generator's glass block on the face cells. The method reads only its
 * arguments and the terrain sample, so its result does not depend on call order.
 */
package com.alnonex.cubeworld.cube.types;

import com.alnonex.cubeworld.chunkprovider.ChunkGeneratorCube;
import com.alnonex.cubeworld.cube.CubeGeneratedInfo;
import com.alnonex.cubeworld.cube.CubeType;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;

public class CubeTypeSurfaceMushroom extends CubeType {
    
    public CubeTypeSurfaceMushroom(ChunkGeneratorCube chunkGenerator, float genProbability, int minSize, int randSize, byte biomeId, long seed) {
        super(chunkGenerator, genProbability, minSize, randSize, biomeId, seed);
    }
    
    @Override
    public IBlockState getBlock(int worldX, int worldY, int worldZ, int objectX, int objectY, int objectZ, int size, CubeGeneratedInfo cubeGeneratedInfo) {
        // With size 10, interior cells run 1..8 on each axis. The upward checks can reach up to
        // four cells past the cell itself.
        if (objectX != 0 && objectX != size - 1
                && objectY != 0 && objectY != size - 1
                && objectZ != 0 && objectZ != size - 1) {
            // Checks walk upward from the cell, and the first open cell above sets the layer. The
            // topmost solid cell becomes mycelium, the next three become dirt,
            // and everything deeper becomes stone.
            if (!cubeGeneratedInfo.getTerrain(objectX, objectY, objectZ, size, 1)) {
                return Blocks.field_150350_a.func_176223_P();
            } else if (!cubeGeneratedInfo.getTerrain(objectX, objectY + 1, objectZ, size, 1)) {
                // For example, if a column is solid up to objectY 4 and open at 5, then 4 becomes
                // mycelium and 3, 2 and 1 become dirt.
                return Blocks.field_150391_bh.func_176223_P();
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
            // This branch is reached only when exactly one coordinate is 0 or size-1, meaning a
            // face cell off every edge. With size 10, (0,4,4) lands here, while (0,0,4) took the
            // frame branch above.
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
