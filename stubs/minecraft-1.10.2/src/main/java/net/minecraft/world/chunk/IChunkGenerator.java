// Stand-in for the host (Minecraft 1.10.2 + Forge): what the host asks a world's chunk generator.
package net.minecraft.world.chunk;

import java.util.List;

import net.minecraft.entity.EnumCreatureType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;

public interface IChunkGenerator {
    Chunk func_185932_a(int chunkX, int chunkZ);

    void func_185931_b(int chunkX, int chunkZ);

    boolean func_185933_a(Chunk chunk, int x, int z);

    List<Biome.SpawnListEntry> func_177458_a(EnumCreatureType creatureType, BlockPos pos);

    BlockPos func_180513_a(World worldIn, String structureName, BlockPos pos);

    void func_180514_a(Chunk chunk, int x, int z);
}
