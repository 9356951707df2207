// Stand-in for the host (Minecraft 1.10.2 + Forge): the dimension ids and their types; vanilla -1, 0 and 1 are there from the start.
package net.minecraftforge.common;

import java.util.TreeMap;

import net.minecraft.world.DimensionType;
import net.minecraft.world.WorldProvider;

public class DimensionManager {
    private static final TreeMap<Integer, DimensionType> DIMENSIONS = new TreeMap<Integer, DimensionType>();

    static {
        reset();
    }

    /** Back to the vanilla dimensions only. */
    public static void reset() {
        DIMENSIONS.clear();
        DIMENSIONS.put(0, DimensionType.OVERWORLD);
        DIMENSIONS.put(-1, DimensionType.NETHER);
        DIMENSIONS.put(1, DimensionType.THE_END);
    }

    public static void registerDimension(int id, DimensionType type) {
        if (DIMENSIONS.containsKey(id)) throw new IllegalArgumentException("dimension " + id + " is already registered");
        DIMENSIONS.put(id, type);
    }

    public static void unregisterDimension(int id) {
        if (!DIMENSIONS.containsKey(id)) throw new IllegalArgumentException("dimension " + id + " is not registered");
        DIMENSIONS.remove(id);
    }

    public static boolean isDimensionRegistered(int id) { return DIMENSIONS.containsKey(id); }

    public static DimensionType getProviderType(int id) {
        DimensionType type = DIMENSIONS.get(id);
        if (type == null) throw new IllegalArgumentException("dimension " + id + " is not registered");
        return type;
    }

    public static WorldProvider createProviderFor(int id) {
        // Only creates the provider; Forge also sets the provider's dimension id before returning
        // it.
        return getProviderType(id).createDimension();
    }
}
