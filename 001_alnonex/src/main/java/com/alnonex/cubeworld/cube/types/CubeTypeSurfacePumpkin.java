/*
 * Builds a hollow shell structure in a cube, one cell at a time: getBlock answers for a single
 * position, and getTileEntites builds the chests, sign and spawner for a given structure origin.
 * Both methods reseed the shared RNG from seed, the seedMult factors and the structure origin, so
 * one origin picks the same one of four chest layouts in each. That keeps chest blocks and chest
 * tile entities at matching offsets. Shell cells reseed per world position instead, so a given
 * cell always comes out the same.
 */
package com.alnonex.cubeworld.cube.types;

import com.alnonex.cubeworld.chunkprovider.ChunkGeneratorCube;
import com.alnonex.cubeworld.cube.CubeGeneratedInfo;
import com.alnonex.cubeworld.cube.CubeType;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.BlockChest;
import net.minecraft.block.BlockPumpkin;
import net.minecraft.block.BlockWallSign;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.tileentity.TileEntityMobSpawner;
import net.minecraft.tileentity.TileEntitySign;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.storage.loot.LootTableList;

public class CubeTypeSurfacePumpkin extends CubeType {

    /**
     * Construct the cube type with all of our needed parameters.
     * @param chunkGenerator The main chunk generator class.
     */
    public CubeTypeSurfacePumpkin(ChunkGeneratorCube chunkGenerator, float genProbability, byte biomeId, long seed) {
        super(chunkGenerator, genProbability, 9, 0, biomeId, seed);
    }

    /**
     * Retrieve the block that should belong in this particular cube for the given type.
     */
    @Override
    public IBlockState getBlock(int worldX, int worldY, int worldZ, int objectX, int objectY, int objectZ, int size, CubeGeneratedInfo cubeGeneratedInfo) {

        // The structure's border uses a size two smaller than the cube.
        size -= 2;

        // Spawner with a log column and a side branch above it.
        if (objectX == 3 && objectY == 2 && objectZ == 3) { //Spawner
            // This is checked before the column, so the cell at (3,2,3) gets this block rather
            // than the column's; getTileEntites puts the spawner tile entity at this same offset.
            return Blocks.field_150474_ac.func_176223_P();
        }
        // This covers y 0 to 7 at x=3, z=3. That runs through the floor face and past the top of a
        // 7-wide shell, and because these checks come first, these cells replace shell or air
        // there.
        if (objectX == 3 && objectY < 8 && objectZ == 3) { //Column
            return Blocks.field_150364_r.func_176223_P();
        }
        if (RNG.nextBoolean()) {
            if (objectX == 3 && objectY == 8 && objectZ == 2) { //Branch
                return Blocks.field_150364_r.func_176223_P();
            }
        } else {
            if (objectX == 3 && objectY == 8 && objectZ == 4) { //Branch
                return Blocks.field_150364_r.func_176223_P();
            }
        }

        // The inside, everything outside the shell and some of the shell's edges are hollow; the rest of the shell is pumpkins.
        if (objectX != 0 && objectX != size - 1 && objectY != 0 && objectY != size - 1 && objectZ != 0 && objectZ != size - 1 || objectX >= 7 || objectY >= 7 || objectZ >= 7 || !(RNG.nextFloat() > 0.5F) && (objectX == 0 && objectY == 0 || objectX == 0 && objectZ == 0 || objectX == 0 && objectY == size - 1 || objectX == 0 && objectZ == size - 1 || objectX == size - 1 && objectY == 0 || objectX == size - 1 && objectZ == 0 || objectX == size - 1 && objectY == size - 1 || objectX == size - 1 && objectZ == size - 1 || objectY == size - 1 && objectZ == size - 1 || objectY == 0 && objectZ == size - 1 || objectY == size - 1 && objectZ == 0 || objectY == 0 && objectZ == 0)) {
            // Seed by the structure's origin to choose the chest layout.
            RNG.setSeed(seed ^ (worldX - objectX) * seedMultX ^ (worldY - objectY) * seedMultY ^ (worldZ - objectZ) * seedMultZ);
            // The origin here is worldX - objectX and so on, the same value getTileEntites seeds
            // from, so this mode equals the mode there. For example, a cell at world (20,66,35)
            // with object (4,2,3) has origin (16,64,32), giving the same seed in both methods and
            // the same chest pair.
            int mode = RNG.nextInt(4);
            // Only hollow cells reach this switch. Each mode uses two of the four spots (1,1,3),
            // (5,1,3), (3,1,1) and (3,1,5), and each chest faces toward the column at x=3, z=3.
            switch (mode) {
                case 0: //Chests facing east and south
                    if (objectX == 1 && objectY == 1 && objectZ == 3) {
                        return Blocks.field_150486_ae.func_176223_P().func_177226_a(BlockChest.field_176459_a, EnumFacing.EAST);
                    }
                    if (objectX == 3 && objectY == 1 && objectZ == 1) {
                        return Blocks.field_150486_ae.func_176223_P().func_177226_a(BlockChest.field_176459_a, EnumFacing.SOUTH);
                    }
                    // A cell that matches neither chest spot of the chosen mode falls through to
                    // the sign check and then to air.
                    break;
                case 1: //Chests facing west and north
                    if (objectX == 5 && objectY == 1 && objectZ == 3) {
                        return Blocks.field_150486_ae.func_176223_P().func_177226_a(BlockChest.field_176459_a, EnumFacing.WEST);
                    }
                    if (objectX == 3 && objectY == 1 && objectZ == 5) {
                        return Blocks.field_150486_ae.func_176223_P().func_177226_a(BlockChest.field_176459_a, EnumFacing.NORTH);
                    }
                    break;
                case 2: //Chests facing east and north
                    if (objectX == 1 && objectY == 1 && objectZ == 3) {
                        return Blocks.field_150486_ae.func_176223_P().func_177226_a(BlockChest.field_176459_a, EnumFacing.EAST);
                    }
                    if (objectX == 3 && objectY == 1 && objectZ == 5) {
                        return Blocks.field_150486_ae.func_176223_P().func_177226_a(BlockChest.field_176459_a, EnumFacing.NORTH);
                    }
                    break;
                case 3: //Chests facing south and west
                    if (objectX == 3 && objectY == 1 && objectZ == 1) {
                        return Blocks.field_150486_ae.func_176223_P().func_177226_a(BlockChest.field_176459_a, EnumFacing.SOUTH);
                    }
                    if (objectX == 5 && objectY == 1 && objectZ == 3) {
                        return Blocks.field_150486_ae.func_176223_P().func_177226_a(BlockChest.field_176459_a, EnumFacing.WEST);
                    }
                    break;
            }
            // At (2,2,3) this sits beside the column cell (3,2,3); getTileEntites places the sign
            // tile entity at the same offset.
            if (objectX == 2 && objectY == 2 && objectZ == 3) { //Wall Sign
                return Blocks.field_150444_as.func_176223_P().func_177226_a(BlockWallSign.field_176412_a, EnumFacing.WEST);
            }

            // Air by default.
            return Blocks.field_150350_a.func_176223_P();
        }

        // Randomly choose between a Jack-o'-Lantern and a common Pumpkin
        RNG.setSeed(seed ^ worldX * seedMultX ^ worldY * seedMultY ^ worldZ * seedMultZ);
        // About 80% of shell cells take the first block and the rest the second. Because the
        // reseed above is per world position, the same cell always gets the same choice and
        // facing.
        if (RNG.nextFloat() > 0.2F) {
            // The index 2 + (int)(nextFloat * 4) runs from 2 to 5, since nextFloat stays below 1.
            // For example, 0.6 gives 2 + 2 = index 4, so the first two facing entries are never
            // used.
            return Blocks.field_150423_aK.func_176223_P().func_177226_a(BlockPumpkin.field_185512_D, EnumFacing.field_82609_l[2 + (int)(RNG.nextFloat() * 4F)]);
        } else {
            return Blocks.field_150428_aP.func_176223_P().func_177226_a(BlockPumpkin.field_185512_D, EnumFacing.field_82609_l[2 + (int)(RNG.nextFloat() * 4F)]);
        }

    }

    /**
     * Retrieve TileEntities spawned from this cube such as chests, the sign and the spawner.
     */
    @Override
    public List<TileEntity> getTileEntites(int originX, int originY, int originZ) {
        // Choose a random orientation.
        RNG.setSeed(seed ^ originX * seedMultX ^ originY * seedMultY ^ originZ * seedMultZ);
        // This uses the same seed formula as the chest switch in getBlock, so these chests land on
        // the cells that returned chest blocks. Every later draw continues this sequence, so
        // adding or reordering a draw changes the loot seeds, sign text and spawner choice for
        // existing origins.
        int mode = RNG.nextInt(4);
        List<TileEntity> tileEntites = new ArrayList<TileEntity>();
        // Add a randomly-oriented set of chests.
        switch (mode) {
            case 0:
            {
                final TileEntityChest entity = new TileEntityChest();
                entity.func_174878_a(new BlockPos(originX + 1, originY + 1, originZ + 3));
                // The loot seed is drawn from the seeded RNG, so a given origin always yields the
                // same chest contents.
                entity.func_189404_a(LootTableList.field_186422_d, RNG.nextLong());
                tileEntites.add(entity);
                {
                    final TileEntityChest entityB = new TileEntityChest();
                    entityB.func_174878_a(new BlockPos(originX + 3, originY + 1, originZ + 1));
                    entityB.func_189404_a(LootTableList.field_186422_d, RNG.nextLong());
                    tileEntites.add(entityB);
                }
            }
            break;
            case 1:
            {
                final TileEntityChest entity = new TileEntityChest();
                entity.func_174878_a(new BlockPos(originX + 5, originY + 1, originZ + 3));
                entity.func_189404_a(LootTableList.field_186422_d, RNG.nextLong());
                tileEntites.add(entity);
                {
                    final TileEntityChest entityB = new TileEntityChest();
                    entityB.func_174878_a(new BlockPos(originX + 3, originY + 1, originZ + 5));
                    entityB.func_189404_a(LootTableList.field_186422_d, RNG.nextLong());
                    tileEntites.add(entityB);
                }
            }
            break;
            case 2:
            {
                final TileEntityChest entity = new TileEntityChest();
                entity.func_174878_a(new BlockPos(originX + 1, originY + 1, originZ + 3));
                entity.func_189404_a(LootTableList.field_186422_d, RNG.nextLong());
                tileEntites.add(entity);
                {
                    final TileEntityChest entityB = new TileEntityChest();
                    entityB.func_174878_a(new BlockPos(originX + 3, originY + 1, originZ + 5));
                    entityB.func_189404_a(LootTableList.field_186422_d, RNG.nextLong());
                    tileEntites.add(entityB);
                }
            }
            break;
            case 3:
            {
                final TileEntityChest entity = new TileEntityChest();
                entity.func_174878_a(new BlockPos(originX + 3, originY + 1, originZ + 1));
                entity.func_189404_a(LootTableList.field_186422_d, RNG.nextLong());
                tileEntites.add(entity);
                {
                    final TileEntityChest entityB = new TileEntityChest();
                    entityB.func_174878_a(new BlockPos(originX + 5, originY + 1, originZ + 3));
                    entityB.func_189404_a(LootTableList.field_186422_d, RNG.nextLong());
                    tileEntites.add(entityB);
                }
            }
            break;
        }

        // Add a randomly-themed sign.
        final TileEntitySign signEntity = new TileEntitySign();
        signEntity.field_145915_a[0] = new TextComponentString("THE \u00ef\u00bf\u00bd4PUMPCUBE");
        signEntity.field_145915_a[1] = new TextComponentString("\u00ef\u00bf\u00bd6\u00ef\u00bf\u00bdklolwhyreadit");
        // There are three roughly equal options. A draw under 0.3333 takes the first; otherwise a
        // fresh draw splits the remaining two-thirds in half.
        if (RNG.nextFloat() < 0.3333F) {
            signEntity.field_145915_a[2] = new TextComponentString("HAPPY EARLY");
            signEntity.field_145915_a[3] = new TextComponentString("\u00ef\u00bf\u00bd4HALLOWEEN\u00ef\u00bf\u00bdr!");
        } else if (RNG.nextFloat() < 0.5F) {
            signEntity.field_145915_a[2] = new TextComponentString("IS YOUR");
            signEntity.field_145915_a[3] = new TextComponentString("\u00ef\u00bf\u00bd4COSTUME\u00ef\u00bf\u00bdr READY?");
        } else {
            signEntity.field_145915_a[2] = new TextComponentString("I ATE YOUR");
            signEntity.field_145915_a[3] = new TextComponentString("\u00ef\u00bf\u00bd4HALLOWEEN\u00ef\u00bf\u00bdr CANDY!");
        }
        signEntity.func_174878_a(new BlockPos(originX + 2, originY + 2, originZ + 3));
        tileEntites.add(signEntity);

        // Final randomly-chosen monster spawner.
        final TileEntityMobSpawner spawnerEntity = new TileEntityMobSpawner();
        // A coin flip from the same seeded sequence chooses between the two entity names.
        if (RNG.nextBoolean()) {
            spawnerEntity.func_145881_a().func_98272_a("Witch");
        } else {
            spawnerEntity.func_145881_a().func_98272_a("CaveSpider");
        }
        // This is the same offset (3,2,3) at which getBlock returns the spawner cell.
        spawnerEntity.func_174878_a(new BlockPos(originX + 3, originY + 2, originZ + 3));
        tileEntites.add(spawnerEntity);

        // The list always holds four entries: two chests from the switch, which covers every value
        // of nextInt(4), then the sign and the spawner.
        return tileEntites;
    }

}
