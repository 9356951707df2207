// Stand-in for the host (Minecraft 1.10.2 + Forge): the immutable block state, equal by value.
package net.minecraft.block.state;

import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;

public final class BlockState implements IBlockState {
    private final Block block;
    private final Map<String, Object> values;

    public BlockState(Block block) {
        this(block, Collections.<String, Object>emptyMap());
    }

    private BlockState(Block block, Map<String, Object> values) {
        this.block = block;
        this.values = values;
    }

    @Override
    public Block func_177230_c() { return block; }

    /**
     * Any property is accepted and added here. The real state throws IllegalArgumentException for
     * a property its block does not declare.
     */
    @Override
    public <T> IBlockState func_177226_a(IProperty<T> property, T value) {
        Map<String, Object> copy = new TreeMap<String, Object>(values);
        copy.put(property.getName(), value);
        return new BlockState(block, Collections.unmodifiableMap(copy));
    }

    @Override
    public Material func_185904_a() { return block.getMaterial(); }

    /**
     * An unset property gives null in this stub, where the real state throws.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T> T getValue(IProperty<T> property) { return (T) values.get(property.getName()); }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlockState && ((BlockState) o).block == block && ((BlockState) o).values.equals(values);
    }

    @Override
    public int hashCode() { return block.hashCode() * 31 + values.hashCode(); }

    @Override
    public String toString() { return values.isEmpty() ? String.valueOf(block) : block + "" + values; }
}
