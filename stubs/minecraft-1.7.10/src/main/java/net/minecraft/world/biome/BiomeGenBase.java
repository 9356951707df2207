// Stand-in for the host (Minecraft 1.7.10 + Forge): a biome and its id.
package net.minecraft.world.biome;

public class BiomeGenBase
{
    public static final BiomeGenBase field_76771_b = new BiomeGenBase(0, "Ocean");
    public static final BiomeGenBase field_76772_c = new BiomeGenBase(1, "Plains");
    public static final BiomeGenBase field_76769_d = new BiomeGenBase(2, "Desert");
    public static final BiomeGenBase field_76767_f = new BiomeGenBase(4, "Forest");
    public static final BiomeGenBase field_76780_h = new BiomeGenBase(6, "Swampland");
    public static final BiomeGenBase field_76778_j = new BiomeGenBase(8, "Hell");
    public static final BiomeGenBase field_76779_k = new BiomeGenBase(9, "Sky");
    public static final BiomeGenBase field_76789_p = new BiomeGenBase(14, "MushroomIsland");
    public static final BiomeGenBase field_76782_w = new BiomeGenBase(21, "Jungle");

    /** The id. */
    public final int field_76756_M;
    /** The name. */
    public final String field_76791_y;

    public BiomeGenBase(int id, String name)
    {
        this.field_76756_M = id;
        this.field_76791_y = name;
    }
}
