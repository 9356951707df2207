// Stand-in for the host (Minecraft 1.10.2 + Forge): a small tree.
package net.minecraft.world.gen.feature;

public class WorldGenTrees extends WorldGenAbstractTree {
    public WorldGenTrees(boolean notify) {
        super(notify, 4);
    }
}
