// Stand-in for the host (Minecraft 1.10.2 + Forge): the vanilla biomes with their ids.
package net.minecraft.init;

import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.monster.EntityPigZombie;
import net.minecraft.entity.passive.EntityMooshroom;
import net.minecraft.world.biome.Biome;

public class Biomes {
    public static final Biome field_76771_b = new Biome(0, "Ocean").setSpawns(EnumCreatureType.CREATURE);
    public static final Biome field_76772_c = new Biome(1, "Plains");
    public static final Biome field_76769_d = new Biome(2, "Desert");
    public static final Biome field_76767_f = new Biome(4, "Forest");
    public static final Biome field_76780_h = new Biome(6, "Swampland");
    /**
     * The host's Hell biome also lists ghasts and magma cubes among its monsters.
     */
    public static final Biome field_76778_j = new Biome(8, "Hell").setSpawns(EnumCreatureType.CREATURE).setSpawns(EnumCreatureType.AMBIENT)
            .setSpawns(EnumCreatureType.WATER_CREATURE).setSpawns(EnumCreatureType.MONSTER, EntityPigZombie.class);
    public static final Biome field_76779_k = new Biome(9, "The End").setSpawns(EnumCreatureType.CREATURE).setSpawns(EnumCreatureType.AMBIENT)
            .setSpawns(EnumCreatureType.WATER_CREATURE).setSpawns(EnumCreatureType.MONSTER, EntityEnderman.class);
    public static final Biome field_76789_p = new Biome(14, "MushroomIsland").setSpawns(EnumCreatureType.CREATURE, EntityMooshroom.class)
            .setSpawns(EnumCreatureType.MONSTER);
    public static final Biome field_76788_q = new Biome(15, "MushroomIslandShore").setSpawns(EnumCreatureType.CREATURE, EntityMooshroom.class)
            .setSpawns(EnumCreatureType.MONSTER);
    public static final Biome field_76786_s = new Biome(17, "DesertHills");
    public static final Biome field_76785_t = new Biome(18, "ForestHills");
    public static final Biome field_76782_w = new Biome(21, "Jungle");
    public static final Biome field_76792_x = new Biome(22, "JungleHills");
    public static final Biome field_150583_P = new Biome(27, "Birch Forest");
    public static final Biome field_150582_Q = new Biome(28, "Birch Forest Hills");
    public static final Biome field_150585_R = new Biome(29, "Roofed Forest");
    public static final Biome field_150584_S = new Biome(30, "Cold Taiga");
    public static final Biome field_150579_T = new Biome(31, "Cold Taiga Hills");
    public static final Biome field_150580_W = new Biome(34, "Extreme Hills+");
    public static final Biome field_150588_X = new Biome(35, "Savanna");
    public static final Biome field_185444_T = new Biome(132, "Flower Forest");
}
