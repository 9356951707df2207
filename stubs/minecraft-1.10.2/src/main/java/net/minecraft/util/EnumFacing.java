// Stand-in for the host (Minecraft 1.10.2 + Forge): the six directions.
package net.minecraft.util;

public enum EnumFacing {
    DOWN, UP, NORTH, SOUTH, WEST, EAST;

    public static final EnumFacing[] field_82609_l = values();
}
