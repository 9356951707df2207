// Stand-in for the host (Minecraft 1.10.2 + Forge): the extra data of a block at one position.
package net.minecraft.tileentity;

import net.minecraft.util.math.BlockPos;

public class TileEntity {
    private BlockPos pos = new BlockPos(0, 0, 0);

    public void func_174878_a(BlockPos pos) {
        this.pos = pos;
    }

    public BlockPos func_174877_v() { return pos; }

    @Override
    public String toString() { return getClass().getSimpleName() + " at " + pos; }
}
