// Stand-in for the host (Minecraft 1.10.2 + Forge): a chest, filled from its loot table when first opened.
package net.minecraft.tileentity;

import net.minecraft.util.ResourceLocation;

public class TileEntityChest extends TileEntity {
    private ResourceLocation lootTable;
    private long lootTableSeed;

    public void func_189404_a(ResourceLocation lootTable, long seed) {
        this.lootTable = lootTable;
        this.lootTableSeed = seed;
    }

    public ResourceLocation getLootTable() { return lootTable; }

    public long getLootTableSeed() { return lootTableSeed; }
}
