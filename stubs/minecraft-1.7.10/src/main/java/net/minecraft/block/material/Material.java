// Stand-in for the host (Minecraft 1.7.10 + Forge): what a block is made of.
package net.minecraft.block.material;

/**
 * Only a name here; Minecraft's Material also carries a map colour and flags.
 */
public class Material
{
    public static final Material field_151579_a = new Material("air");
    public static final Material field_151576_e = new Material("rock");
    public static final Material field_151586_h = new Material("water");
    public static final Material field_151587_i = new Material("lava");
    public static final Material field_151592_s = new Material("glass");

    private final String name;

    public Material(String name)
    {
        this.name = name;
    }

    @Override
    public String toString()
    {
        return name;
    }
}
