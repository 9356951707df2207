// Stand-in for the host (Minecraft 1.10.2 + Forge): what a dimension's world uses to make its generator and spawn.
package net.minecraft.world;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.chunk.IChunkGenerator;

public abstract class WorldProvider {
    public World field_76579_a;

    public void registerWorld(World world) {
        this.field_76579_a = world;
    }

    public abstract IChunkGenerator func_186060_c();

    /** Where a player entering this dimension is put; null where the dimension has no fixed place. */
    public BlockPos func_177496_h() { return null; }

    /** The spawn point moved by up to the world type's spawn fuzz, on the top block there. */
    public BlockPos getRandomizedSpawnPoint() {
        BlockPos spawn = field_76579_a.func_175694_M();
        int fuzz = field_76579_a.func_175624_G().getSpawnFuzz((WorldServer) field_76579_a, field_76579_a.func_73046_m());
        if (fuzz > 0) {
            Random random = new Random();
            spawn = spawn.func_177982_a(random.nextInt(fuzz * 2) - fuzz, 0, random.nextInt(fuzz * 2) - fuzz);
        }
        return field_76579_a.func_175672_r(spawn);
    }
}
