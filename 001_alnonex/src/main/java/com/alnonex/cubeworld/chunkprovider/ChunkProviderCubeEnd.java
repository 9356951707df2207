/*
 * Sets up the cube world for the End: a 2-block separation, one End caves cube type rolled in
 * every cell, and crystal cubes forced at cells (-3, 8, 0), (3, 8, 0), (0, 8, -3) and (0, 8, 3).
 * Population adds no features of its own and only posts the decoration and ore events. It spawns a
 * dragon in chunk 0,0 and an ender crystal in each forced crystal column.
 */
package com.alnonex.cubeworld.chunkprovider;

import com.alnonex.cubeworld.cube.CubeGeneratedInfo;
import com.alnonex.cubeworld.cube.types.CubeTypeEndCaves;
import com.alnonex.cubeworld.cube.types.CubeTypeEndCrystal;

import net.minecraft.block.BlockFalling;
import net.minecraft.entity.Entity;
import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.entity.item.EntityEnderCrystal;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.terraingen.DecorateBiomeEvent;
import net.minecraftforge.event.terraingen.OreGenEvent;

public class ChunkProviderCubeEnd extends ChunkProviderCube {

    private final CubeTypeEndCrystal cubeTypeEndCrystal;

    public ChunkProviderCubeEnd(World world, long seed, String generatorOptions, boolean featuresEnabled) {
        super(world, seed, generatorOptions, featuresEnabled, 2);

        this.addCubeType(new CubeTypeEndCaves(0.5F, 15, 20, (byte)BiomeGenBase.field_76779_k.field_76756_M, seed + 4736182));
        // This type is never registered with addCubeType, so it is never rolled, appears only
        // through getOverrideInfoForPos and does not widen maxCubeSize.
        this.cubeTypeEndCrystal = new CubeTypeEndCrystal(1.00F, (byte)BiomeGenBase.field_76779_k.field_76756_M, seed + 6223847);
    }

    public byte getDefaultBiomeId() {
        return (byte)BiomeGenBase.field_76779_k.field_76756_M;
    }

    protected void populate(int x, int z) {

        // The flag is set only while the events below are posted and is cleared afterwards.
        BlockFalling.field_149832_M = true;
        BlockPos position = new BlockPos(x << 4, 0, z << 4);

        MinecraftForge.EVENT_BUS.post(new DecorateBiomeEvent.Pre(world, RNG, position));
        MinecraftForge.ORE_GEN_BUS.post(new OreGenEvent.Pre(world, RNG, position));

        MinecraftForge.ORE_GEN_BUS.post(new OreGenEvent.Post(world, RNG, position));
        MinecraftForge.EVENT_BUS.post(new DecorateBiomeEvent.Post(world, RNG, position));

        BlockFalling.field_149832_M = false;
    }

    public CubeGeneratedInfo getOverrideInfoForPos(int x, int y, int z) {
        // The forced cells lie three chunks out along each axis, in cell 8, which covers blocks
        // 128 to 143.
        if (y == 8 && ((x == -3 && z == 0) || (x == 3 && z == 0) || (x == 0 && z == -3) || (x == 0 && z == 3)))
            return this.cubeTypeEndCrystal.generateInfo(x, y, z);
        else return null;
    }

    /**
     * The dragon goes only to chunk 0,0, and each crystal column gets one crystal at block y 131,
     * inside cell 8, placed 2.5 blocks into the chunk; e.g. x 3 gives x 50.5.
     */
    public void generateSpawnEntities(int x, int z) {
        if (x == 0 && z == 0) {
            Entity e = new EntityDragon(world);
            e.func_70107_b(0.0D, 128.0D, 0.0D);
            world.func_72838_d(e);
        }
        if (x == -3 && z == 0) world.func_72838_d(new EntityEnderCrystal(world, (x * 16) + 2.5D, 131, (z * 16) + 2.5D));
        if (x == 3 && z == 0) world.func_72838_d(new EntityEnderCrystal(world, (x * 16) + 2.5D, 131, (z * 16) + 2.5D));
        if (x == 0 && z == -3) world.func_72838_d(new EntityEnderCrystal(world, (x * 16) + 2.5D, 131, (z * 16) + 2.5D));
        if (x == 0 && z == 3) world.func_72838_d(new EntityEnderCrystal(world, (x * 16) + 2.5D, 131, (z * 16) + 2.5D));
    }

    public String func_73148_d() {
        return "CubeEndRandomLevelSource";
    }

}
