// Stand-in for the host (Minecraft 1.10.2 + Forge): a world run by the server, for one dimension.
package net.minecraft.world;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.common.DimensionManager;

public class WorldServer extends World {
    private final MinecraftServer server;
    private final int dimension;

    public WorldServer(MinecraftServer server, WorldInfo info, int dimension) {
        super(info, DimensionManager.createProviderFor(dimension));
        this.server = server;
        this.dimension = dimension;
    }

    public int getDimension() { return dimension; }

    @Override
    public MinecraftServer func_73046_m() { return server; }
}
