// Stand-in for the host (Minecraft 1.10.2 + Forge): the End's provider.
package net.minecraft.world;

import net.minecraft.init.Biomes;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.chunk.IChunkGenerator;
import net.minecraft.world.gen.ChunkProviderFlat;

public class WorldProviderEnd extends WorldProvider {
    /** The host's End: a floor of end stone. */
    @Override
    public IChunkGenerator func_186060_c() {
        return new ChunkProviderFlat(field_76579_a, Biomes.field_76779_k, 50,
                Blocks.field_150377_bs.func_176223_P(), Blocks.field_150377_bs.func_176223_P(), Blocks.field_150377_bs.func_176223_P());
    }

    @Override
    public BlockPos func_177496_h() { return new BlockPos(100, 50, 0); }
}
