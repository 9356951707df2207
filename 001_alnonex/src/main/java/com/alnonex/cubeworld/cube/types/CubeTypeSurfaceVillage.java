/*
 * Builds a small house cube. getBlock returns the block state for one cell from its offset inside
 * the cube, getTileEntites builds the two TileEntityChest objects for the house, and getEntites
 * creates three EntityVillager instances inside it. getBlock and getTileEntites both reseed the
 * shared RNG from the cube origin and draw one nextInt(4) to pick one of four layouts, so the two
 * agree whenever originX equals worldX minus objectX on every axis. Each call resets the seed
 * before drawing, so results do not depend on the order or number of earlier calls.
 */
package com.alnonex.cubeworld.cube.types;

import com.alnonex.cubeworld.chunkprovider.ChunkGeneratorCube;
import com.alnonex.cubeworld.cube.CubeGeneratedInfo;
import com.alnonex.cubeworld.cube.CubeType;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.BlockChest;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.storage.loot.LootTableList;

public class CubeTypeSurfaceVillage extends CubeType {

    public CubeTypeSurfaceVillage(ChunkGeneratorCube chunkGenerator, float genProbability, byte biomeId, long seed) {
        // Passes the generator, probability, biome id and seed through unchanged, while the two
        // fixed arguments are the same for every instance of this type.
        super(chunkGenerator, genProbability, 7, 0, biomeId, seed);
    }

    @Override
    public IBlockState getBlock(int worldX, int worldY, int worldZ, int objectX, int objectY, int objectZ, int size, CubeGeneratedInfo cubeGeneratedInfo) {
        // Seeded from the cube origin so every block of one house picks the same layout
        this.RNG.setSeed(this.seed ^ (worldX - objectX) * this.seedMultX ^ (worldY - objectY) * this.seedMultY ^ (worldZ - objectZ) * this.seedMultZ);
        // Each of the four cases puts field_150359_w panels three wide and two high on two
        // adjacent walls. The other two walls get narrow openings built from field_150359_w and
        // field_180413_ao. Two field_150486_ae cells sit at y 1, one cell in from the paneled
        // walls.
        int mode = this.RNG.nextInt(4);
        switch (mode) {
            // The panels are on the x 0 and z 0 walls. Each field_150486_ae is one cell inside one
            // of those walls, with its facing pointing away from it: EAST away from x 0, SOUTH
            // away from z 0.
            case 0:
                if (objectX == 1 && objectY == 1 && objectZ == 3) return Blocks.field_150486_ae.func_176223_P().func_177226_a(BlockChest.field_176459_a, EnumFacing.EAST);
                if (objectX == 3 && objectY == 1 && objectZ == 1) return Blocks.field_150486_ae.func_176223_P().func_177226_a(BlockChest.field_176459_a, EnumFacing.SOUTH);
                if (objectX == 0 && (objectY == 2 || objectY == 3) && (objectZ == 2 || objectZ == 3 || objectZ == 4)) return Blocks.field_150359_w.func_176223_P();
                if ((objectX == 2 || objectX == 3 || objectX == 4) && (objectY == 2 || objectY == 3) && objectZ == 0) return Blocks.field_150359_w.func_176223_P();
                if (objectX == 6 && objectY == 3 && (objectZ == 2 || objectZ == 4)) return Blocks.field_150359_w.func_176223_P();
                if ((objectX == 2 || objectX == 4) && objectY == 3 && objectZ == 6) return Blocks.field_150359_w.func_176223_P();
                // At each of the two openings on this wall, y 1 and y 2 take field_180413_ao with
                // different func_176203_a values (7 below, 15 above), and y 3 above them is the
                // field_150359_w from the earlier test.
                if (objectX == 6 && objectY == 1 && (objectZ == 2 || objectZ == 4)) return Blocks.field_180413_ao.func_176203_a(7);
                if ((objectX == 2 || objectX == 4) && objectY == 1 && objectZ == 6) return Blocks.field_180413_ao.func_176203_a(6);
                if (objectX == 6 && objectY == 2 && (objectZ == 2 || objectZ == 4)) return Blocks.field_180413_ao.func_176203_a(15);
                if ((objectX == 2 || objectX == 4) && objectY == 2 && objectZ == 6) return Blocks.field_180413_ao.func_176203_a(14);
                break;
            // Mirrors case 0 across both axes: panels on x 6 and z 6, chests facing WEST and
            // NORTH, and the x 0 and z 0 walls get the narrow openings with their own
            // func_176203_a values.
            case 1:
                if (objectX == 5 && objectY == 1 && objectZ == 3) return Blocks.field_150486_ae.func_176223_P().func_177226_a(BlockChest.field_176459_a, EnumFacing.WEST);
                if (objectX == 3 && objectY == 1 && objectZ == 5) return Blocks.field_150486_ae.func_176223_P().func_177226_a(BlockChest.field_176459_a, EnumFacing.NORTH);
                if (objectX == 6 && (objectY == 2 || objectY == 3) && (objectZ == 2 || objectZ == 3 || objectZ == 4)) return Blocks.field_150359_w.func_176223_P();
                if ((objectX == 2 || objectX == 3 || objectX == 4) && (objectY == 2 || objectY == 3) && objectZ == 6) return Blocks.field_150359_w.func_176223_P();
                if (objectX == 0 && objectY == 3 && (objectZ == 2 || objectZ == 4)) return Blocks.field_150359_w.func_176223_P();
                if ((objectX == 2 || objectX == 4) && objectY == 3 && objectZ == 0) return Blocks.field_150359_w.func_176223_P();
                if (objectX == 0 && objectY == 1 && (objectZ == 2 || objectZ == 4)) return Blocks.field_180413_ao.func_176203_a(5);
                if ((objectX == 2 || objectX == 4) && objectY == 1 && objectZ == 0) return Blocks.field_180413_ao.func_176203_a(4);
                if (objectX == 0 && objectY == 2 && (objectZ == 2 || objectZ == 4)) return Blocks.field_180413_ao.func_176203_a(13);
                if ((objectX == 2 || objectX == 4) && objectY == 2 && objectZ == 0) return Blocks.field_180413_ao.func_176203_a(12);
                break;
            // Mixes the first two cases: the x 0 panel and chest from case 0 with the openings on
            // x 6, and the z 6 panel and chest from case 1 with the openings on z 0.
            case 2:
                if (objectX == 1 && objectY == 1 && objectZ == 3) return Blocks.field_150486_ae.func_176223_P().func_177226_a(BlockChest.field_176459_a, EnumFacing.EAST);
                if (objectX == 3 && objectY == 1 && objectZ == 5) return Blocks.field_150486_ae.func_176223_P().func_177226_a(BlockChest.field_176459_a, EnumFacing.NORTH);
                if (objectX == 0 && (objectY == 2 || objectY == 3) && (objectZ == 2 || objectZ == 3 || objectZ == 4)) return Blocks.field_150359_w.func_176223_P();
                if ((objectX == 2 || objectX == 3 || objectX == 4) && (objectY == 2 || objectY == 3) && objectZ == 6) return Blocks.field_150359_w.func_176223_P();
                if (objectX == 6 && objectY == 3 && (objectZ == 2 || objectZ == 4)) return Blocks.field_150359_w.func_176223_P();
                if ((objectX == 2 || objectX == 4) && objectY == 3 && objectZ == 0) return Blocks.field_150359_w.func_176223_P();
                if (objectX == 6 && objectY == 1 && (objectZ == 2 || objectZ == 4)) return Blocks.field_180413_ao.func_176203_a(7);
                if ((objectX == 2 || objectX == 4) && objectY == 1 && objectZ == 0) return Blocks.field_180413_ao.func_176203_a(4);
                if (objectX == 6 && objectY == 2 && (objectZ == 2 || objectZ == 4)) return Blocks.field_180413_ao.func_176203_a(15);
                if ((objectX == 2 || objectX == 4) && objectY == 2 && objectZ == 0) return Blocks.field_180413_ao.func_176203_a(12);
                break;
            // The reverse mix of case 2: z 0 and x 6 panels, reusing the case 0 chest at (3,1,1)
            // and the case 1 chest at (5,1,3), with openings on z 6 and x 0.
            case 3:
                if (objectX == 3 && objectY == 1 && objectZ == 1) return Blocks.field_150486_ae.func_176223_P().func_177226_a(BlockChest.field_176459_a, EnumFacing.SOUTH);
                if (objectX == 5 && objectY == 1 && objectZ == 3) return Blocks.field_150486_ae.func_176223_P().func_177226_a(BlockChest.field_176459_a, EnumFacing.WEST);
                if ((objectX == 2 || objectX == 3 || objectX == 4) && (objectY == 2 || objectY == 3) && objectZ == 0) return Blocks.field_150359_w.func_176223_P();
                if (objectX == 6 && (objectY == 2 || objectY == 3) && (objectZ == 2 || objectZ == 3 || objectZ == 4)) return Blocks.field_150359_w.func_176223_P();
                if ((objectX == 2 || objectX == 4) && objectY == 3 && objectZ == 6) return Blocks.field_150359_w.func_176223_P();
                if (objectX == 0 && objectY == 3 && (objectZ == 2 || objectZ == 4)) return Blocks.field_150359_w.func_176223_P();
                if ((objectX == 2 || objectX == 4) && objectY == 1 && objectZ == 6) return Blocks.field_180413_ao.func_176203_a(6);
                if (objectX == 0 && objectY == 1 && (objectZ == 2 || objectZ == 4)) return Blocks.field_180413_ao.func_176203_a(5);
                if ((objectX == 2 || objectX == 4) && objectY == 2 && objectZ == 6) return Blocks.field_180413_ao.func_176203_a(14);
                if (objectX == 0 && objectY == 2 && (objectZ == 2 || objectZ == 4)) return Blocks.field_180413_ao.func_176203_a(13);
                break;
        }
        // Reached only when the chosen case returned nothing, so layout cells override everything
        // below. Cells (3,4,3) and (3,5,3) form a two-cell field_150364_r column directly under
        // the centre of the ceiling when size is 7.
        if (objectX == 3 && (objectY == 5 || objectY == 4) && objectZ == 3) return Blocks.field_150364_r.func_176223_P();
        // Each of the four horizontal neighbours of the column's lower cell gets field_150478_aa
        // with its own func_176203_a value.
        if (objectX == 2 && objectZ == 3 && objectY == 4) return Blocks.field_150478_aa.func_176203_a(2);
        if (objectX == 3 && objectZ == 2 && objectY == 4) return Blocks.field_150478_aa.func_176203_a(4);
        if (objectX == 4 && objectZ == 3 && objectY == 4) return Blocks.field_150478_aa.func_176203_a(1);
        if (objectX == 3 && objectZ == 4 && objectY == 4) return Blocks.field_150478_aa.func_176203_a(3);
        // This is the outer shell, meaning any cell on a face of the cube. With size 7, size - 1
        // is 6, so the shell matches the walls the layout cases address. A larger size would leave
        // the cases' x 6 and z 6 cells inside the room and their features floating.
        if ((objectX == 0) || (objectX == size - 1) || (objectY == 0) || (objectY == size - 1) || (objectZ == 0) || (objectZ == size - 1)) {
            // Tested before the floor and ceiling check so that the four vertical corner edges
            // stay field_150364_r from bottom to top. For example, (0,0,0) and (6,3,6) both land
            // here, while (3,0,3) does not.
            if ((objectX == 0 && objectZ == 0) || (objectX == 0 && objectZ == size - 1) || (objectX == size - 1 && objectZ == 0) || (objectX == size - 1 && objectZ == size - 1)) {
                return Blocks.field_150364_r.func_176223_P();
            } else if ((objectY == 0) || (objectY == size - 1)) {
                // Floor and ceiling cells away from the corners, such as (3,0,3) or (2,6,5).
                return Blocks.field_150334_T.func_176223_P();
            } else {
                // Wall cells no layout claimed. For example, (0,2,3) in case 1 falls here, because
                // that case only sets x 0 cells at z 2 or 4.
                return Blocks.field_150344_f.func_176223_P();
            }
        } else {
            // Every cell strictly inside, including the villager cells (3,1,3), (4,1,3) and
            // (3,1,4), which none of the four cases claims.
            return Blocks.field_150350_a.func_176223_P();
        }
    }

    @Override
    public List<TileEntity> getTileEntites(int originX, int originY, int originZ) {
        // Uses the same seed expression as getBlock with the offsets already removed, so the same
        // mode is drawn and the chest positions below equal that mode's field_150486_ae cells.
        this.RNG.setSeed(this.seed ^ originX * this.seedMultX ^ originY * this.seedMultY ^ originZ * this.seedMultZ);
        int mode = this.RNG.nextInt(4);
        List<TileEntity> tileEntites = new ArrayList<>();
        switch (mode) {
            case 0:
                // entity is declared here but its scope is the whole switch block, so the later
                // cases reuse it by plain assignment.
                TileEntityChest entity = new TileEntityChest();
                entity.func_174878_a(new BlockPos(originX + 1, originY + 1, originZ + 3));
                // The RNG was just reseeded, so each loot seed is fixed by the origin. The first
                // chest gets the first nextLong after the mode draw and the second chest gets the
                // next one. Reordering the chests would swap their loot seeds.
                entity.func_189404_a(LootTableList.field_186423_e, this.RNG.nextLong());
                tileEntites.add(entity);
                entity = new TileEntityChest();
                entity.func_174878_a(new BlockPos(originX + 3, originY + 1, originZ + 1));
                entity.func_189404_a(LootTableList.field_186423_e, this.RNG.nextLong());
                tileEntites.add(entity);
                break;
            case 1:
                entity = new TileEntityChest();
                entity.func_174878_a(new BlockPos(originX + 5, originY + 1, originZ + 3));
                entity.func_189404_a(LootTableList.field_186423_e, this.RNG.nextLong());
                tileEntites.add(entity);
                entity = new TileEntityChest();
                entity.func_174878_a(new BlockPos(originX + 3, originY + 1, originZ + 5));
                entity.func_189404_a(LootTableList.field_186423_e, this.RNG.nextLong());
                tileEntites.add(entity);
                break;
            case 2:
                entity = new TileEntityChest();
                entity.func_174878_a(new BlockPos(originX + 1, originY + 1, originZ + 3));
                entity.func_189404_a(LootTableList.field_186423_e, this.RNG.nextLong());
                tileEntites.add(entity);
                entity = new TileEntityChest();
                entity.func_174878_a(new BlockPos(originX + 3, originY + 1, originZ + 5));
                entity.func_189404_a(LootTableList.field_186423_e, this.RNG.nextLong());
                tileEntites.add(entity);
                break;
            case 3:
                entity = new TileEntityChest();
                entity.func_174878_a(new BlockPos(originX + 3, originY + 1, originZ + 1));
                entity.func_189404_a(LootTableList.field_186423_e, this.RNG.nextLong());
                tileEntites.add(entity);
                entity = new TileEntityChest();
                entity.func_174878_a(new BlockPos(originX + 5, originY + 1, originZ + 3));
                entity.func_189404_a(LootTableList.field_186423_e, this.RNG.nextLong());
                tileEntites.add(entity);
                break;
        }
        // Holds two chests in every case, since nextInt(4) only yields 0 to 3 and each case adds
        // two.
        return tileEntites;
    }

    @Override
    public List<Entity> getEntites(int originX, int originY, int originZ, World world) {
        List<Entity> entites = new ArrayList<>();
        EntityVillager villager = new EntityVillager(world);
        villager.func_70107_b(originX + 3, originY + 1, originZ + 3);
        entites.add(villager);
        villager = new EntityVillager(world);
        villager.func_70107_b(originX + 4, originY + 1, originZ + 3);
        entites.add(villager);
        villager = new EntityVillager(world);
        villager.func_70107_b(originX + 3, originY + 1, originZ + 4);
        entites.add(villager);
        // The villagers are constructed against world but not added to it here, so placing them is
        // left to whoever receives this list.
        return entites;
    }
}
