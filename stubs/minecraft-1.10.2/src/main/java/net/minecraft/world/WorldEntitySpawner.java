// Stand-in for the host (Minecraft 1.10.2 + Forge): places a chunk's first creatures from the biome's creature list.
package net.minecraft.world;

import java.util.List;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;

public final class WorldEntitySpawner {
    private WorldEntitySpawner() {
    }

    /** Picks entries of the biome's creature list by weight and puts each group on the top block of the area. */
    public static void func_77191_a(World world, Biome biome, int x, int z, int sizeX, int sizeZ, Random rand) {
        List<Biome.SpawnListEntry> list = biome.func_76747_a(EnumCreatureType.CREATURE);
        int total = 0;
        for (Biome.SpawnListEntry entry : list) total += entry.itemWeight;
        while (total > 0 && rand.nextFloat() < 0.1F) {
            int pick = rand.nextInt(total);
            Biome.SpawnListEntry chosen = null;
            for (Biome.SpawnListEntry entry : list) {
                pick -= entry.itemWeight;
                if (pick < 0) { chosen = entry; break; }
            }
            int count = chosen.minGroupCount + rand.nextInt(1 + chosen.maxGroupCount - chosen.minGroupCount);
            for (int i = 0; i < count; i++) {
                BlockPos pos = world.func_175672_r(new BlockPos(x + rand.nextInt(sizeX), 0, z + rand.nextInt(sizeZ)));
                try {
                    Entity entity = chosen.entityClass.getConstructor(World.class).newInstance(world);
                    entity.func_70107_b(pos.func_177958_n() + 0.5, pos.func_177956_o(), pos.func_177952_p() + 0.5);
                    world.func_72838_d(entity);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("cannot create " + chosen.entityClass, e);
                }
            }
        }
    }
}
