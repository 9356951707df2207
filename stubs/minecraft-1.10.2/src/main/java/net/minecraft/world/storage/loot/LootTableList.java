// Stand-in for the host (Minecraft 1.10.2 + Forge): the names of the vanilla chest loot tables.
package net.minecraft.world.storage.loot;

import net.minecraft.util.ResourceLocation;

public class LootTableList {
    public static final ResourceLocation field_186422_d = new ResourceLocation("minecraft", "chests/simple_dungeon");
    public static final ResourceLocation field_186423_e = new ResourceLocation("minecraft", "chests/village_blacksmith");
    public static final ResourceLocation field_186427_i = new ResourceLocation("minecraft", "chests/stronghold_crossing");
    public static final ResourceLocation field_186429_k = new ResourceLocation("minecraft", "chests/desert_pyramid");
}
