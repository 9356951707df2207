// Stand-in for the host (Minecraft 1.10.2 + Forge): a kind of dimension and the provider class that makes its worlds.
package net.minecraft.world;

public class DimensionType {
    public static final DimensionType OVERWORLD = new DimensionType("Overworld", "", 0, WorldProviderSurface.class);
    public static final DimensionType NETHER = new DimensionType("Nether", "_nether", -1, WorldProviderHell.class);
    public static final DimensionType THE_END = new DimensionType("The End", "_end", 1, WorldProviderEnd.class);

    private final String name;
    private final String suffix;
    private final int id;
    private final Class<? extends WorldProvider> providerClass;

    private DimensionType(String name, String suffix, int id, Class<? extends WorldProvider> providerClass) {
        this.name = name;
        this.suffix = suffix;
        this.id = id;
        this.providerClass = providerClass;
    }

    /**
     * keepLoaded is ignored here; Forge stores it as whether the dimension's spawn stays loaded.
     */
    public static DimensionType register(String name, String suffix, int id, Class<? extends WorldProvider> provider, boolean keepLoaded) {
        return new DimensionType(name, suffix, id, provider);
    }

    public int getId() { return id; }

    public String getName() { return name; }

    public String getSuffix() { return suffix; }

    public WorldProvider createDimension() {
        try {
            return providerClass.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create the provider of dimension " + name, e);
        }
    }
}
