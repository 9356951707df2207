// Stand-in for the host (Minecraft 1.10.2 + Forge): events around the decoration of a chunk.
package net.minecraftforge.event.terraingen;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Event;

public class DecorateBiomeEvent extends Event {
    private final World world;
    private final BlockPos pos;

    /**
     * Drops rand, which Forge's event keeps for listeners through getRand().
     */
    public DecorateBiomeEvent(World world, Random rand, BlockPos pos) {
        this.world = world;
        this.pos = pos;
    }

    public World getWorld() { return world; }

    public BlockPos getPos() { return pos; }

    public static class Pre extends DecorateBiomeEvent {
        public Pre(World world, Random rand, BlockPos pos) {
            super(world, rand, pos);
        }
    }

    public static class Post extends DecorateBiomeEvent {
        public Post(World world, Random rand, BlockPos pos) {
            super(world, rand, pos);
        }
    }

    /** Asks whether one kind of decoration may be placed; a DENY result stops it. */
    public static class Decorate extends DecorateBiomeEvent {
        /**
         * Fewer types than Forge, which also has CLAY, SAND, LAKE_WATER and others.
         */
        public enum EventType { BIG_SHROOM, CACTUS, DEAD_BUSH, FLOWERS, GRASS, LILYPAD, PUMPKIN, REED, SHROOM, TREE, CUSTOM }

        private final EventType type;

        public Decorate(World world, Random rand, BlockPos pos, EventType type) {
            super(world, rand, pos);
            this.type = type;
        }

        public EventType getType() { return type; }
    }
}
