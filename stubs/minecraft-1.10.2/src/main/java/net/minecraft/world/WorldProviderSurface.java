// Stand-in for the host (Minecraft 1.10.2 + Forge): the overworld's provider.
package net.minecraft.world;

import net.minecraft.world.chunk.IChunkGenerator;

public class WorldProviderSurface extends WorldProvider {
    @Override
    public IChunkGenerator func_186060_c() {
        return field_76579_a.func_175624_G().getChunkGenerator(field_76579_a, field_76579_a.func_72912_H().func_82571_y());
    }
}
