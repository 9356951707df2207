// Stand-in for the host (Minecraft 1.10.2 + Forge): a property whose values are the constants of an enum.
package net.minecraft.block.properties;

public class PropertyEnum<T extends Enum<T>> implements IProperty<T> {
    private final String name;

    protected PropertyEnum(String name) {
        this.name = name;
    }

    public static <T extends Enum<T>> PropertyEnum<T> create(String name, Class<T> type) {
        return new PropertyEnum<T>(name);
    }

    @Override
    public String getName() { return name; }

    @Override
    public String toString() { return name; }
}
