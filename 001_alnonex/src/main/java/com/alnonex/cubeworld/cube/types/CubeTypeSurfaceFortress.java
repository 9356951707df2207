/*
 * Builds a fixed fortress room. The shell is a random mix of stone brick variants and air. On the
 * interior floor layer sit eight variant-1 brick blocks and twelve stairs, with two chests one
 * layer up and air everywhere else. Interior choices come from an RNG reseeded from the cube
 * origin, so every interior cell of one cube sees the same chest mode and stair rolls, while shell
 * cells are reseeded from their own position. getTileEntites rebuilds the same origin seed to draw
 * the same mode and attaches loot chests at the two spots getBlock filled, so both methods must
 * keep the same seed formula and first draw.
 */
package com.alnonex.cubeworld.cube.types;

import com.alnonex.cubeworld.chunkprovider.ChunkGeneratorCube;
import com.alnonex.cubeworld.cube.CubeGeneratedInfo;
import com.alnonex.cubeworld.cube.CubeType;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.BlockChest;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.storage.loot.LootTableList;

public class CubeTypeSurfaceFortress extends CubeType {
    
    public CubeTypeSurfaceFortress(ChunkGeneratorCube chunkGenerator, float genProbability, byte biomeId, long seed) {
        // The fixed 11 and 0 take the place of the minSize and randSize that the other surface
        // types accept. Every hard-coded coordinate in getBlock and getTileEntites lies in 1..9,
        // which is exactly the interior of an 11-wide cube.
        super(chunkGenerator, genProbability, 11, 0, biomeId, seed);
    }
    
    @Override
    public IBlockState getBlock(int worldX, int worldY, int worldZ, int objectX, int objectY, int objectZ, int size, CubeGeneratedInfo cubeGeneratedInfo) {
        // Interior means no coordinate equals 0 or size-1. Everything else, edges and faces alike,
        // goes to the random shell branch at the end rather than to the frame-and-glass shell the
        // mushroom, ocean and plains types build.
        if (objectX != 0 && objectX != size - 1
                && objectY != 0 && objectY != size - 1
                && objectZ != 0 && objectZ != size - 1) {
            // These are checked before any reseeding, so these eight floor cells consume no draws.
            // Four sit at the floor's edge midpoints, directly under the four possible chest spots
            // at objectY 2. The other four sit at x,z (3,3), (3,7), (7,3) and (7,7), the corners
            // of the stair ring.
            if (
                    (objectX == 1 && objectY == 1 && objectZ == 5)
                    || (objectX == 5 && objectY == 1 && objectZ == 1)
                    || (objectX == 5 && objectY == 1 && objectZ == 9)
                    || (objectX == 9 && objectY == 1 && objectZ == 5)
                    || (objectX == 3 && objectY == 1 && objectZ == 3)
                    || (objectX == 3 && objectY == 1 && objectZ == 7)
                    || (objectX == 7 && objectY == 1 && objectZ == 3)
                    || (objectX == 7 && objectY == 1 && objectZ == 7)
            ) return Blocks.field_150417_aV.func_176203_a(1);
            // The origin (world minus object coordinate) is the same for every cell of one cube,
            // so the mode and both stair rolls come out identical across its interior. The draw
            // order is nextInt(4) first, then two nextInt(12). Moving or adding a draw before the
            // mode breaks the match with getTileEntites, and changing the order shifts which
            // stairs flip.
            RNG.setSeed(seed ^ (worldX - objectX) * seedMultX ^ (worldY - objectY) * seedMultY ^ (worldZ - objectZ) * seedMultZ);
            // Selects which two of the four chest positions are used
            int mode = RNG.nextInt(4);
            // Each of the four spots appears in exactly two modes, for example (1,2,5) in modes 0
            // and 2, so any one spot holds a chest with chance 1/2. A spot not chosen by the mode
            // falls through the stair checks, which are all at objectY 1, and ends as air.
            switch (mode) {
                case 0:
                    if (objectX == 1 && objectY == 2 && objectZ == 5)
                        return Blocks.field_150486_ae.func_176223_P().func_177226_a(BlockChest.field_176459_a, EnumFacing.EAST);
                    if (objectX == 5 && objectY == 2 && objectZ == 1)
                        return Blocks.field_150486_ae.func_176223_P().func_177226_a(BlockChest.field_176459_a, EnumFacing.SOUTH);
                    break;
                case 1:
                    if (objectX == 9 && objectY == 2 && objectZ == 5)
                        return Blocks.field_150486_ae.func_176223_P().func_177226_a(BlockChest.field_176459_a, EnumFacing.WEST);
                    if (objectX == 5 && objectY == 2 && objectZ == 9)
                        return Blocks.field_150486_ae.func_176223_P().func_177226_a(BlockChest.field_176459_a, EnumFacing.NORTH);
                    break;
                case 2:
                    if (objectX == 1 && objectY == 2 && objectZ == 5)
                        return Blocks.field_150486_ae.func_176223_P().func_177226_a(BlockChest.field_176459_a, EnumFacing.EAST);
                    if (objectX == 5 && objectY == 2 && objectZ == 9)
                        return Blocks.field_150486_ae.func_176223_P().func_177226_a(BlockChest.field_176459_a, EnumFacing.NORTH);
                    break;
                case 3:
                    if (objectX == 5 && objectY == 2 && objectZ == 1)
                        return Blocks.field_150486_ae.func_176223_P().func_177226_a(BlockChest.field_176459_a, EnumFacing.SOUTH);
                    if (objectX == 9 && objectY == 2 && objectZ == 5)
                        return Blocks.field_150486_ae.func_176223_P().func_177226_a(BlockChest.field_176459_a, EnumFacing.WEST);
                    break;
            }
            // Up to two of the twelve stairs are flipped upside down
            int firstRoll = RNG.nextInt(12);
            // Both rolls are drawn for every interior cell, stair or not. If the two rolls are
            // equal only one stair flips. Any given stair flips with chance 1 - (11/12)^2 =
            // 23/144.
            int secondRoll = RNG.nextInt(12);
            // Rolls 0..2 belong to the run along z 3, rolls 3..5 to the run along x 3, rolls 6..8
            // to the run along z 7 and rolls 9..11 to the run along x 7, each run covering the
            // other coordinate 4..6. Each run has one base metadata value, and its flipped form
            // adds 4: 0/4 here, then 3/7, 2/6 and 1/5.
            if (objectX == 4 && objectY == 1 && objectZ == 3) {
                if (firstRoll == 0 || secondRoll == 0) {
                    return Blocks.field_150378_br.func_176203_a(4);
                } else {
                    return Blocks.field_150378_br.func_176203_a(0);
                }
            } else if (objectX == 5 && objectY == 1 && objectZ == 3) {
                if (firstRoll == 1 || secondRoll == 1) {
                    return Blocks.field_150378_br.func_176203_a(4);
                } else {
                    return Blocks.field_150378_br.func_176203_a(0);
                }
            } else if (objectX == 6 && objectY == 1 && objectZ == 3) {
                if (firstRoll == 2 || secondRoll == 2) {
                    return Blocks.field_150378_br.func_176203_a(4);
                } else {
                    return Blocks.field_150378_br.func_176203_a(0);
                }
            } else if (objectX == 3 && objectY == 1 && objectZ == 4) {
                // This is the second run, along x 3, with base 3 and flipped 7.
                if (firstRoll == 3 || secondRoll == 3) {
                    return Blocks.field_150378_br.func_176203_a(7);
                } else {
                    return Blocks.field_150378_br.func_176203_a(3);
                }
            } else if (objectX == 3 && objectY == 1 && objectZ == 5) {
                if (firstRoll == 4 || secondRoll == 4) {
                    return Blocks.field_150378_br.func_176203_a(7);
                } else {
                    return Blocks.field_150378_br.func_176203_a(3);
                }
            } else if (objectX == 3 && objectY == 1 && objectZ == 6) {
                if (firstRoll == 5 || secondRoll == 5) {
                    return Blocks.field_150378_br.func_176203_a(7);
                } else {
                    return Blocks.field_150378_br.func_176203_a(3);
                }
            } else if (objectX == 4 && objectY == 1 && objectZ == 7) {
                // This is the third run, along z 7, with base 2 and flipped 6.
                if (firstRoll == 6 || secondRoll == 6) {
                    return Blocks.field_150378_br.func_176203_a(6);
                } else {
                    return Blocks.field_150378_br.func_176203_a(2);
                }
            } else if (objectX == 5 && objectY == 1 && objectZ == 7) {
                if (firstRoll == 7 || secondRoll == 7) {
                    return Blocks.field_150378_br.func_176203_a(6);
                } else {
                    return Blocks.field_150378_br.func_176203_a(2);
                }
            } else if (objectX == 6 && objectY == 1 && objectZ == 7) {
                if (firstRoll == 8 || secondRoll == 8) {
                    return Blocks.field_150378_br.func_176203_a(6);
                } else {
                    return Blocks.field_150378_br.func_176203_a(2);
                }
            } else if (objectX == 7 && objectY == 1 && objectZ == 4) {
                if (firstRoll == 9 || secondRoll == 9) {
                    return Blocks.field_150378_br.func_176203_a(5);
                } else {
                    return Blocks.field_150378_br.func_176203_a(1);
                }
            } else if (objectX == 7 && objectY == 1 && objectZ == 5) {
                if (firstRoll == 10 || secondRoll == 10) {
                    return Blocks.field_150378_br.func_176203_a(5);
                } else {
                    return Blocks.field_150378_br.func_176203_a(1);
                }
            } else if (objectX == 7 && objectY == 1 && objectZ == 6) {
                if (firstRoll == 11 || secondRoll == 11) {
                    return Blocks.field_150378_br.func_176203_a(5);
                } else {
                    return Blocks.field_150378_br.func_176203_a(1);
                }
            } else {
                // Every other interior cell is air.
                return Blocks.field_150350_a.func_176223_P();
            }
        } else {
            // Shell cells are seeded by their own world position, so each one varies
            // independently. The odds are 1/2 default stone brick, 1/8 variant 1, 1/8 variant
            // 2 and 1/4 air.
            RNG.setSeed(seed ^ worldX * seedMultX ^ worldY * seedMultY ^ worldZ * seedMultZ);
            // The second and third draws happen only when an earlier draw was false, so a shell
            // cell uses one, two or three draws. Reseeding per cell keeps that count from
            // affecting neighbouring cells.
            if (RNG.nextBoolean()) {
                return Blocks.field_150417_aV.func_176223_P();
            } else {
                if (RNG.nextBoolean()) {
                    if (RNG.nextBoolean()) {
                        return Blocks.field_150417_aV.func_176203_a(1);
                    } else {
                        return Blocks.field_150417_aV.func_176203_a(2);
                    }
                } else {
                    return Blocks.field_150350_a.func_176223_P();
                }
            }
        }
    }

    /**
     * Rebuilds the interior seed that getBlock uses. When originX..Z equal worldX - objectX and so
     * on for the same cube, nextInt(4) yields the same mode, so the chest entities listed here sit
     * exactly where getBlock returned chest blocks. The four cases mirror getBlock's four cases
     * position for position.
     */
    @Override
    public List<TileEntity> getTileEntites(int originX, int originY, int originZ) {
        RNG.setSeed(seed ^ originX * seedMultX ^ originY * seedMultY ^ originZ * seedMultZ);
        int mode = RNG.nextInt(4);
        // Each call returns a new list holding exactly two chest entities, whichever mode is
        // drawn.
        List<TileEntity> tileEntites = new ArrayList<>();
        switch (mode) {
            case 0:
                TileEntityChest entity = new TileEntityChest();
                entity.func_174878_a(new BlockPos(originX + 1, originY + 2, originZ + 5));
                // The loot seed is the RNG draw after the mode, so the first chest gets the second
                // draw and the second chest the third. Both repeat for the same origin and type
                // seed.
                entity.func_189404_a(LootTableList.field_186427_i, RNG.nextLong());
                tileEntites.add(entity);
                // The variable entity is declared in case 0 and reused by the later cases, which
                // compiles because all switch cases share one scope. Each assignment creates a new
                // chest rather than reusing the previous object.
                entity = new TileEntityChest();
                entity.func_174878_a(new BlockPos(originX + 5, originY + 2, originZ + 1));
                entity.func_189404_a(LootTableList.field_186427_i, RNG.nextLong());
                tileEntites.add(entity);
                break;
            case 1:
                entity = new TileEntityChest();
                entity.func_174878_a(new BlockPos(originX + 9, originY + 2, originZ + 5));
                entity.func_189404_a(LootTableList.field_186427_i, RNG.nextLong());
                tileEntites.add(entity);
                entity = new TileEntityChest();
                entity.func_174878_a(new BlockPos(originX + 5, originY + 2, originZ + 9));
                entity.func_189404_a(LootTableList.field_186427_i, RNG.nextLong());
                tileEntites.add(entity);
                break;
            case 2:
                entity = new TileEntityChest();
                entity.func_174878_a(new BlockPos(originX + 1, originY + 2, originZ + 5));
                entity.func_189404_a(LootTableList.field_186427_i, RNG.nextLong());
                tileEntites.add(entity);
                entity = new TileEntityChest();
                entity.func_174878_a(new BlockPos(originX + 5, originY + 2, originZ + 9));
                entity.func_189404_a(LootTableList.field_186427_i, RNG.nextLong());
                tileEntites.add(entity);
                break;
            case 3:
                entity = new TileEntityChest();
                entity.func_174878_a(new BlockPos(originX + 5, originY + 2, originZ + 1));
                entity.func_189404_a(LootTableList.field_186427_i, RNG.nextLong());
                tileEntites.add(entity);
                entity = new TileEntityChest();
                entity.func_174878_a(new BlockPos(originX + 9, originY + 2, originZ + 5));
                entity.func_189404_a(LootTableList.field_186427_i, RNG.nextLong());
                tileEntites.add(entity);
                break;
        }
        return tileEntites;
    }
    
}
