// Stand-in for the host (Minecraft 1.7.10 + Forge): a block type, configured by chained setters.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class Block
{
    public static final Block.SoundType field_149778_k = new Block.SoundType("glass");

    protected final Material field_149764_J;
    private String unlocalizedName = "";
    private String textureName;
    private float hardness;
    private Block.SoundType stepSound;

    public Block(Material material)
    {
        this.field_149764_J = material;
    }

    /** Sets the hardness. */
    public Block func_149711_c(float hardness)
    {
        this.hardness = hardness;
        return this;
    }

    /** Sets the step sound. */
    public Block func_149672_a(Block.SoundType sound)
    {
        this.stepSound = sound;
        return this;
    }

    /** Sets the texture name, "domain:name". */
    public Block func_149658_d(String textureName)
    {
        this.textureName = textureName;
        return this;
    }

    /** Sets the unlocalized name. */
    public Block func_149663_c(String name)
    {
        this.unlocalizedName = name;
        return this;
    }

    /** The unlocalized name, "tile." and the name. */
    public String func_149739_a()
    {
        return "tile." + unlocalizedName;
    }

    /** The material. */
    public Material func_149688_o()
    {
        return field_149764_J;
    }

    /** Whether the block fills its space and hides what is behind it. */
    public boolean func_149662_c()
    {
        return true;
    }

    /** How many items the block drops when broken. */
    public int func_149745_a(Random random)
    {
        return 1;
    }

    /** Whether the entity may break the block at this position. */
    public boolean canEntityDestroy(World world, int x, int y, int z, Entity entity)
    {
        return true;
    }

    /** The tile entity a new block of this type carries, or null. */
    public TileEntity createTileEntity(World world, int metadata)
    {
        return null;
    }

    @Override
    public String toString()
    {
        return unlocalizedName;
    }

    public static class SoundType
    {
        public final String field_150501_a;

        public SoundType(String name)
        {
            this.field_150501_a = name;
        }
    }
}
