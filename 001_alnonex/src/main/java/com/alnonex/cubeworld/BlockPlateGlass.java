/*
 * Defines a breakable, glass-material block that renders in the CUTOUT layer and returns 0 from
 * the Random-taking override. Ender dragons cannot destroy it, and it reports itself as foliage.
 * The constructor does all setup and also registers the instance with GameRegistry, so
 * CubeWorldMod builds it exactly once during init and keeps it in a static field.
 */
package com.alnonex.cubeworld;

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
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockPlateGlass extends BlockBreakable {
    //Registry Name
    public String getReferenceName() {
        // The same string is the GameRegistry name here and the item model path in CubeWorldMod,
        // so changing it changes both.
        return "plateglass";
    }
    
    public BlockPlateGlass() {
        super(Material.field_151592_s, false);
        this.func_149711_c(0.3F);
        this.func_149672_a(SoundType.field_185853_f);
        this.func_149663_c("cubeworld_plateglass");
        this.func_149647_a(CreativeTabs.field_78030_b);
        // Registration happens inside the constructor, so each extra instance would register this
        // name again.
        GameRegistry.registerBlock(this, this.getReferenceName());
    }
    
    @SideOnly(Side.CLIENT)
    public BlockRenderLayer func_180664_k()
    {
        // CUTOUT renders fully transparent texture pixels as holes instead of blending them.
        return BlockRenderLayer.CUTOUT;
    }
    
    @Override
    public boolean func_149686_d (IBlockState state) {
        return false;
    }
    
    @Override
    public int func_149745_a(Random random) {
        return 0;
    }
    
    @Override
    public boolean canEntityDestroy(IBlockState state, IBlockAccess world, BlockPos pos, Entity entity) {
        // Only EntityDragon is refused; every other entity, including null, gets true.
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
     * Reports true for every position regardless of the arguments.
     */
    @Override
    public boolean isFoliage(IBlockAccess world, BlockPos pos) {
        return true;
    }
}
