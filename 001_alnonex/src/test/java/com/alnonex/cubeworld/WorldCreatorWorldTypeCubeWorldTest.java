/*
 * Checks that the cubeworld type's surface entry search, given a world with no grass in any
 * column, falls back to the origin column at the height that world reports for it.
 */
package com.alnonex.cubeworld;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraft.world.WorldType;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.jupiter.api.Test;

class WorldCreatorWorldTypeCubeWorldTest {

    @Test
    void spawnSearchWithoutGrassFallsBackToTheTopAtTheOrigin() throws Exception {
        MinecraftServer.resetHost();
        MinecraftServer.startMod(CubeWorldMod.class.getName(), Side.SERVER);
        MinecraftServer server = new MinecraftServer();
        // Stone in every column, so no column shows grass; the host's own generator sets the height.
        WorldServer stone = new WorldServer(server, new WorldInfo(3, WorldType.DEFAULT, "", true), 0) {
            @Override
            public IBlockState func_180495_p(BlockPos pos) { return Blocks.field_150348_b.func_176223_P(); }
        };
        WorldCreatorWorldTypeCubeWorld type = (WorldCreatorWorldTypeCubeWorld) WorldType.byName("cubeworld");
        // The expected y comes from func_175672_r at (0, 256, 0) on that same world, so the test
        // fixes no height, only that x and z are 0.
        assertEquals(new BlockPos(0, stone.func_175672_r(new BlockPos(0, 256, 0)).func_177956_o(), 0), type.getSurfaceEntryCoordinates(stone));
    }
}
