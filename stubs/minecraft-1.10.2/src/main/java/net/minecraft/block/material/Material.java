// Stand-in for the host (Minecraft 1.10.2 + Forge): what a block is made of: whether it blocks movement or is a liquid.
package net.minecraft.block.material;

public class Material {
    public static final Material field_151579_a = new Material(false, false);
    public static final Material field_151592_s = new Material(true, false);
    public static final Material ROCK = new Material(true, false);
    public static final Material LEAVES = new Material(true, false);
    public static final Material PLANTS = new Material(false, false);
    public static final Material WATER = new Material(false, true);
    public static final Material LAVA = new Material(false, true);

    private final boolean solid;
    private final boolean liquid;

    public Material(boolean solid, boolean liquid) {
        this.solid = solid;
        this.liquid = liquid;
    }

    public boolean blocksMovement() { return solid; }

    public boolean isLiquid() { return liquid; }
}
