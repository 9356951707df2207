// Stand-in for the host (Minecraft 1.10.2 + Forge): a named property of a block state.
package net.minecraft.block.properties;

public interface IProperty<T> {
    String getName();
}
