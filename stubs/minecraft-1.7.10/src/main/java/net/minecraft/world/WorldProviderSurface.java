// Stand-in for the host (Minecraft 1.7.10 + Forge): the overworld's provider.
package net.minecraft.world;

public class WorldProviderSurface extends WorldProvider {}
