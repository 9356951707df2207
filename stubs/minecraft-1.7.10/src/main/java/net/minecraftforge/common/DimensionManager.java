// Stand-in for the host (Minecraft 1.7.10 + Forge): which provider class makes each dimension.
package net.minecraftforge.common;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.WorldProvider;
import net.minecraft.world.WorldProviderEnd;
import net.minecraft.world.WorldProviderHell;
import net.minecraft.world.WorldProviderSurface;

public class DimensionManager
{
    private static final Map<Integer, Class<? extends WorldProvider>> providers = new HashMap<Integer, Class<? extends WorldProvider>>();

    static
    {
        reset();
    }

    /** Registers the provider class for an id; false, and nothing changes, when the id is taken. */
    public static boolean registerProviderType(int id, Class<? extends WorldProvider> provider, boolean keepLoaded)
    {
        if (providers.containsKey(id)) return false;
        providers.put(id, provider);
        return true;
    }

    public static void unregisterProviderType(int id)
    {
        providers.remove(id);
    }

    public static Class<? extends WorldProvider> getProviderType(int id)
    {
        return providers.get(id);
    }

    /** A new provider for the dimension, from its registered class. */
    public static WorldProvider createProviderFor(int dimension)
    {
        try
        {
            WorldProvider provider = providers.get(dimension).getDeclaredConstructor().newInstance();
            provider.field_76574_g = dimension;
            return provider;
        }
        catch (Exception e)
        {
            throw new IllegalStateException("No provider for dimension " + dimension, e);
        }
    }

    /** Back to the host's own providers: overworld 0, Nether -1, End 1. */
    public static void reset()
    {
        providers.clear();
        providers.put(0, WorldProviderSurface.class);
        providers.put(-1, WorldProviderHell.class);
        providers.put(1, WorldProviderEnd.class);
    }
}
