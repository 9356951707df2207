// Stand-in for the host (Minecraft 1.7.10 + Forge): the switch that world generation sets while it populates.
package net.minecraft.block;

public class BlockFalling
{
    /** True while falling blocks land at once instead of falling over time. */
    public static boolean field_149832_M;
}
