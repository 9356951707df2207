// Stand-in for the host (Minecraft 1.10.2 + Forge): a block type with its settings, default state and the rules the host asks it.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class Block {
    /** Metadata kept as a property of the states made by func_176203_a. */
    public static final IProperty<Integer> META = () -> "meta";

    private final Material material;
    private final IBlockState defaultState;
    private ResourceLocation registryName;
    private String unlocalizedName;
    private float hardness;
    private SoundType soundType = SoundType.STONE;
    private CreativeTabs creativeTab;

    public Block(Material material) {
        this.material = material;
        this.defaultState = new BlockState(this);
    }

    public Material getMaterial() { return material; }

    public IBlockState func_176223_P() { return defaultState; }

    /**
     * For a nonzero meta this stub returns the default state with a META property set. The real
     * Block returns the default state for every meta.
     */
    public IBlockState func_176203_a(int meta) {
        return meta == 0 ? defaultState : defaultState.func_177226_a(META, meta);
    }

    /**
     * Only hardness is stored. The real Block also raises the resistance to five times the
     * hardness when the resistance is lower.
     */
    public Block func_149711_c(float hardness) {
        this.hardness = hardness;
        return this;
    }

    public float getHardness() { return hardness; }

    public Block func_149672_a(SoundType soundType) {
        this.soundType = soundType;
        return this;
    }

    public SoundType getSoundType() { return soundType; }

    public Block func_149663_c(String name) {
        this.unlocalizedName = name;
        return this;
    }

    public String getUnlocalizedName() { return "tile." + unlocalizedName; }

    public Block func_149647_a(CreativeTabs tab) {
        this.creativeTab = tab;
        return this;
    }

    public CreativeTabs getCreativeTab() { return creativeTab; }

    public Block setRegistryName(String name) {
        this.registryName = GameRegistry.qualify(name);
        return this;
    }

    public ResourceLocation getRegistryName() { return registryName; }

    public BlockRenderLayer func_180664_k() { return BlockRenderLayer.SOLID; }

    public boolean func_149686_d(IBlockState state) { return true; }

    public int func_149745_a(Random random) { return 1; }

    protected boolean func_149700_E() { return true; }

    public boolean canEntityDestroy(IBlockState state, IBlockAccess world, BlockPos pos, Entity entity) { return true; }

    public boolean canBeReplacedByLeaves(IBlockState state, IBlockAccess world, BlockPos pos) {
        return state.func_185904_a() == Material.field_151579_a || state.func_185904_a() == Material.LEAVES;
    }

    public boolean isFoliage(IBlockAccess world, BlockPos pos) { return false; }

    /** A block fits where there is air. */
    public boolean func_176196_c(World world, BlockPos pos) { return world.func_175623_d(pos); }

    @Override
    public String toString() { return registryName != null ? registryName.toString() : "tile." + unlocalizedName; }
}
