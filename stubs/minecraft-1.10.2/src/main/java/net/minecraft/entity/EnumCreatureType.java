// Stand-in for the host (Minecraft 1.10.2 + Forge): the kinds of creatures a biome spawns.
package net.minecraft.entity;

public enum EnumCreatureType {
    MONSTER, CREATURE, AMBIENT, WATER_CREATURE
}
