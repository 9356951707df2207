// Stand-in for the host (Minecraft 1.10.2 + Forge): events about a world.
package net.minecraftforge.event.world;

import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Event;

public class WorldEvent extends Event {
    private final World world;

    public WorldEvent(World world) {
        this.world = world;
    }

    public World getWorld() { return world; }

    /** Posted before the host searches a new world's spawn; canceling it keeps the spawn a listener set. */
    public static class CreateSpawnPosition extends WorldEvent {
        public CreateSpawnPosition(World world) {
            super(world);
        }
    }
}
