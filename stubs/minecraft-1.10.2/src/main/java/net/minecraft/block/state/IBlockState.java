// Stand-in for the host (Minecraft 1.10.2 + Forge): a block with its property values; two states are equal when block and values are.
package net.minecraft.block.state;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;

public interface IBlockState {
    Block func_177230_c();

    <T> IBlockState func_177226_a(IProperty<T> property, T value);

    Material func_185904_a();

    <T> T getValue(IProperty<T> property);
}
