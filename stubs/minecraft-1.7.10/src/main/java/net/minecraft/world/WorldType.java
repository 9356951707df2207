// Stand-in for the host (Minecraft 1.7.10 + Forge): a level type, registered by name when it is made.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

public class WorldType
{
    private static final List<WorldType> worldTypes = new ArrayList<WorldType>();
    /** The default level type. */
    public static final WorldType field_77137_b = new WorldType("default");

    private final String name;

    public WorldType(String name)
    {
        this.name = name;
        worldTypes.add(this);
    }

    /** The name. */
    public String func_77127_a()
    {
        return name;
    }

    /** The level type with this name, ignoring case, or null. */
    public static WorldType func_77130_a(String name)
    {
        for (WorldType type : worldTypes)
            if (type.name.equalsIgnoreCase(name)) return type;
        return null;
    }

    /** Forgets every level type but the default one. */
    public static void reset()
    {
        worldTypes.clear();
        worldTypes.add(field_77137_b);
    }
}
