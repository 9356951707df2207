// Stand-in for the host (Minecraft 1.10.2 + Forge): the render layers a block can draw in.
package net.minecraft.util;

public enum BlockRenderLayer {
    SOLID, CUTOUT_MIPPED, CUTOUT, TRANSLUCENT
}
