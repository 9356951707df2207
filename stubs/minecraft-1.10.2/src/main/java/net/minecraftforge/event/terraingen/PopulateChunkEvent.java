// Stand-in for the host (Minecraft 1.10.2 + Forge): events around the population of a chunk.
package net.minecraftforge.event.terraingen;

import java.util.Random;

import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkGenerator;
import net.minecraftforge.fml.common.eventhandler.Event;

public class PopulateChunkEvent extends Event {
    private final World world;
    private final int chunkX;
    private final int chunkZ;

    /**
     * Keeps only world and chunk coordinates; Forge's event also exposes the generator, rand and
     * hasVillageGenerated through getters.
     */
    public PopulateChunkEvent(IChunkGenerator generator, World world, Random rand, int chunkX, int chunkZ, boolean hasVillageGenerated) {
        this.world = world;
        this.chunkX = chunkX;
        this.chunkZ = chunkZ;
    }

    public World getWorld() { return world; }

    public int getChunkX() { return chunkX; }

    public int getChunkZ() { return chunkZ; }

    public static class Pre extends PopulateChunkEvent {
        public Pre(IChunkGenerator generator, World world, Random rand, int chunkX, int chunkZ, boolean hasVillageGenerated) {
            super(generator, world, rand, chunkX, chunkZ, hasVillageGenerated);
        }
    }

    public static class Post extends PopulateChunkEvent {
        public Post(IChunkGenerator generator, World world, Random rand, int chunkX, int chunkZ, boolean hasVillageGenerated) {
            super(generator, world, rand, chunkX, chunkZ, hasVillageGenerated);
        }
    }

    /** Asks whether one kind of population may run; a DENY result stops it. */
    public static class Populate extends PopulateChunkEvent {
        /**
         * Forge has more types, such as DUNGEON, LAKE and LAVA.
         */
        public enum EventType { ANIMALS, FIRE, CUSTOM }

        private final EventType type;

        public Populate(IChunkGenerator generator, World world, Random rand, int chunkX, int chunkZ, boolean hasVillageGenerated, EventType type) {
            super(generator, world, rand, chunkX, chunkZ, hasVillageGenerated);
            this.type = type;
        }

        public EventType getType() { return type; }
    }
}
