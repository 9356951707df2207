/*
 * Defines a breakable, glass-like block registered under the fixed name "cwplateglass" that is
 * drawn in the cutout layer, cannot be destroyed by the ender dragon, and reports itself as
 * foliage that leaves may not replace.
 */
package com.alnonex.cubeworld.block;

import java.util.Random;

import net.minecraft.block.BlockBreakable;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockPlateGlass extends BlockBreakable {
    public BlockPlateGlass() {
        super(Material.field_151592_s, false);
        this.func_149711_c(0.3f);
        this.func_149672_a(SoundType.field_185853_f);
        this.func_149647_a(CreativeTabs.field_78030_b);
        // The same reference name feeds both this call and the next, so changing getReferenceName
        // renames the block in both places.
        setRegistryName(getReferenceName());
        this.func_149663_c(getReferenceName());
    }
    public String getReferenceName() {
        return "cwplateglass";
    }
    @SideOnly(Side.CLIENT)
    public BlockRenderLayer func_180664_k() {
        // CUTOUT draws each texture pixel either fully opaque or fully transparent, with no
        // partial blending.
        return BlockRenderLayer.CUTOUT;
    }
    @Override
    public boolean func_149686_d(IBlockState state) {
        return false;
    }
    @Override
    public int func_149745_a(Random random) {
        return 0;
    }
    public boolean canEntityDestroy(IBlockState state, IBlockAccess world, BlockPos pos, Entity entity) {
        // Only the dragon is refused, so every other entity may still destroy the block.
        return !(entity instanceof EntityDragon);
    }
    @Override
    protected boolean func_149700_E() {
        return false;
    }
    @Override
    public boolean canBeReplacedByLeaves(IBlockState state, IBlockAccess world, BlockPos pos) {
        return false;
    }
    /**
     * Reports the block as foliage, even though it uses a glass material and leaves cannot replace
     * it.
     */
    @Override
    public boolean isFoliage(IBlockAccess world, BlockPos pos) {
        return true;
    }
}
