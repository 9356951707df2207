// Stand-in for the host (Minecraft 1.7.10 + Forge): a biome and its id.
package net.minecraft.world.biome;

public class BiomeGenBase
{
    public static final BiomeGenBase field_76772_c = new BiomeGenBase(1);
    public static final BiomeGenBase field_76769_d = new BiomeGenBase(2);
    public static final BiomeGenBase field_76767_f = new BiomeGenBase(4);
    public static final BiomeGenBase field_76780_h = new BiomeGenBase(6);
    public static final BiomeGenBase field_76778_j = new BiomeGenBase(8);
    public static final BiomeGenBase field_76779_k = new BiomeGenBase(9);

    /** The id. */
    public final int field_76756_M;

    public BiomeGenBase(int id)
    {
        this.field_76756_M = id;
    }
}
