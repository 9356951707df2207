// Stand-in for the host (Minecraft 1.10.2 + Forge): a tall tree.
package net.minecraft.world.gen.feature;

public class WorldGenBigTree extends WorldGenAbstractTree {
    public WorldGenBigTree(boolean notify) {
        super(notify, 7);
    }
}
