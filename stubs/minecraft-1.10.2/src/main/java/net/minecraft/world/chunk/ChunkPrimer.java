// Stand-in for the host (Minecraft 1.10.2 + Forge): the blocks of a chunk while it is generated.
package net.minecraft.world.chunk;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;

public class ChunkPrimer {
    final IBlockState[] states = new IBlockState[16 * 256 * 16];

    static int index(int x, int y, int z) {
        return (x << 12) | (z << 8) | y;
    }

    public IBlockState getBlockState(int x, int y, int z) {
        IBlockState state = states[index(x, y, z)];
        return state == null ? Blocks.field_150350_a.func_176223_P() : state;
    }

    public void func_177855_a(int x, int y, int z, IBlockState state) {
        states[index(x, y, z)] = state;
    }
}
