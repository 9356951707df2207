// Stand-in for the host (Minecraft 1.10.2 + Forge): a further dimension of a server; it gets its own world info with empty generator options.
package net.minecraft.world;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.storage.WorldInfo;

public class WorldServerMulti extends WorldServer {
    public WorldServerMulti(MinecraftServer server, int dimension, WorldServer delegate) {
        super(server, new WorldInfo(delegate.func_72905_C(), delegate.func_175624_G(), "", delegate.func_72912_H().func_76089_r()), dimension);
    }
}
