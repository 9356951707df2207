// Stand-in for the host (Minecraft 1.7.10 + Forge): the host's own items.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items
{
    /**
     * Only names here; Minecraft's Items come from its item registry, many with their own classes
     * such as tools and armour.
     */
    public static final Item field_151079_bi = new Item("ender_pearl");
    public static final Item field_151042_j = new Item("iron_ingot");
    public static final Item field_151043_k = new Item("gold_ingot");
    public static final Item field_151137_ax = new Item("redstone");
    public static final Item field_151025_P = new Item("bread");
    public static final Item field_151034_e = new Item("apple");
    public static final Item field_151035_b = new Item("iron_pickaxe");
    public static final Item field_151040_l = new Item("iron_sword");
    public static final Item field_151028_Y = new Item("iron_helmet");
    public static final Item field_151167_ab = new Item("iron_boots");
    public static final Item field_151141_av = new Item("saddle");
    public static final Item field_151138_bX = new Item("iron_horse_armor");
    public static final Item field_151136_bY = new Item("golden_horse_armor");
    public static final Item field_151103_aS = new Item("bone");
    public static final Item field_151078_bh = new Item("rotten_flesh");
    public static final Item field_151044_h = new Item("coal");
}
