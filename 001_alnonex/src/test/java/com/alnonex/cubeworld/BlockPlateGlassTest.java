/*
 * Boots the mod on a reset server host and checks the block held in CubeWorldMod.PLATE_GLASS
 * against its block rules, using its default state at one fixed position. The checks cover the
 * value func_149745_a returns for a Random seeded with 1, which entities may destroy it,
 * replacement by leaves, the render layer and func_149686_d.
 */
package com.alnonex.cubeworld;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.jupiter.api.Test;

class BlockPlateGlassTest {

    @Test
    void plateGlassRegisteredAtInitFollowsItsBlockRules() throws Exception {
        MinecraftServer.resetHost();
        MinecraftServer.startMod(CubeWorldMod.class.getName(), Side.SERVER);
        BlockPlateGlass glass = CubeWorldMod.PLATE_GLASS;
        IBlockState state = glass.func_176223_P();
        BlockPos pos = new BlockPos(0, 64, 0);

        assertEquals(0, glass.func_149745_a(new Random(1)));
        // A dragon is refused and a villager allowed; the world is passed as null, so both checks
        // must answer without one.
        assertFalse(glass.canEntityDestroy(state, null, pos, new EntityDragon(null)));
        assertTrue(glass.canEntityDestroy(state, null, pos, new EntityVillager(null)));
        assertFalse(glass.canBeReplacedByLeaves(state, null, pos));
        assertEquals(BlockRenderLayer.CUTOUT, glass.func_180664_k());
        assertFalse(glass.func_149686_d(state));
    }
}
