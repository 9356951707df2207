// Stand-in for the host (Minecraft 1.10.2 + Forge): posts a terrain-gen question and answers false only when a listener denied it.
package net.minecraftforge.event.terraingen;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkGenerator;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.Event;

/**
 * Posts each question as Forge does, but offers only these three gates, unlike Forge's TerrainGen,
 * which also has hooks for modded map and noise generators and sapling growth.
 */
public abstract class TerrainGen {
    public static boolean populate(IChunkGenerator generator, World world, Random rand, int chunkX, int chunkZ, boolean hasVillageGenerated,
                                   PopulateChunkEvent.Populate.EventType type) {
        Event event = new PopulateChunkEvent.Populate(generator, world, rand, chunkX, chunkZ, hasVillageGenerated, type);
        MinecraftForge.TERRAIN_GEN_BUS.post(event);
        return event.getResult() != Event.Result.DENY;
    }

    public static boolean decorate(World world, Random rand, BlockPos pos, DecorateBiomeEvent.Decorate.EventType type) {
        Event event = new DecorateBiomeEvent.Decorate(world, rand, pos, type);
        MinecraftForge.TERRAIN_GEN_BUS.post(event);
        return event.getResult() != Event.Result.DENY;
    }

    public static boolean generateOre(World world, Random rand, WorldGenerator generator, BlockPos pos, OreGenEvent.GenerateMinable.EventType type) {
        Event event = new OreGenEvent.GenerateMinable(world, rand, generator, pos, type);
        MinecraftForge.ORE_GEN_BUS.post(event);
        return event.getResult() != Event.Result.DENY;
    }
}
