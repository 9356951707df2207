// Stand-in for the host (Minecraft 1.10.2 + Forge): the Nether's provider.
package net.minecraft.world;

import net.minecraft.init.Biomes;
import net.minecraft.init.Blocks;
import net.minecraft.world.chunk.IChunkGenerator;
import net.minecraft.world.gen.ChunkProviderFlat;

public class WorldProviderHell extends WorldProvider {
    /** The host's Nether: netherrack on bedrock. */
    @Override
    public IChunkGenerator func_186060_c() {
        return new ChunkProviderFlat(field_76579_a, Biomes.field_76778_j, 64,
                Blocks.field_150357_h.func_176223_P(), Blocks.field_150424_aL.func_176223_P(), Blocks.field_150424_aL.func_176223_P());
    }
}
