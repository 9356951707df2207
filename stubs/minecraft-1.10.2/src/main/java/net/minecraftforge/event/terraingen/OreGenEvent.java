// Stand-in for the host (Minecraft 1.10.2 + Forge): events around the ores of a chunk.
package net.minecraftforge.event.terraingen;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraftforge.fml.common.eventhandler.Event;

public class OreGenEvent extends Event {
    private final World world;
    private final BlockPos pos;

    /**
     * Drops rand, which Forge's event keeps for listeners through getRand().
     */
    public OreGenEvent(World world, Random rand, BlockPos pos) {
        this.world = world;
        this.pos = pos;
    }

    public World getWorld() { return world; }

    public BlockPos getPos() { return pos; }

    public static class Pre extends OreGenEvent {
        public Pre(World world, Random rand, BlockPos pos) {
            super(world, rand, pos);
        }
    }

    public static class Post extends OreGenEvent {
        public Post(World world, Random rand, BlockPos pos) {
            super(world, rand, pos);
        }
    }

    /** Asks whether one kind of ore may be placed; a DENY result stops it. */
    public static class GenerateMinable extends OreGenEvent {
        /**
         * Lacks Forge's EMERALD and SILVERFISH types.
         */
        public enum EventType { COAL, DIAMOND, DIRT, GOLD, GRAVEL, IRON, LAPIS, REDSTONE, QUARTZ, DIORITE, GRANITE, ANDESITE, CUSTOM }

        private final WorldGenerator generator;
        private final EventType type;

        public GenerateMinable(World world, Random rand, WorldGenerator generator, BlockPos pos, EventType type) {
            super(world, rand, pos);
            this.generator = generator;
            this.type = type;
        }

        public WorldGenerator getGenerator() { return generator; }

        public EventType getType() { return type; }
    }
}
