package com.alnonex.worldcreator;

import java.util.List;

import net.minecraft.entity.EnumCreatureType;
import net.minecraft.util.BlockPos;
import net.minecraft.util.IProgressUpdate;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.IChunkProvider;

/**
 * <pre>
 * <i>The simplified chunk provider class</i>
 * -----------------------------------------
 * An abstract chunk provider that supplies default implementations
 * for most {@link IChunkProvider} methods and forwards some of them
 * to plainly named methods, so subclasses only need to implement
 * the generation-related methods.
 * </pre>
 */
public abstract class WorldCreatorSimplifiedChunkProvider implements IChunkProvider {

    /**
     * Constructor arguments are stored as given without checks, so a null world or null
     * generatorOptions passes straight through to subclasses.
     */
    public final World  world;
    public final long   seed;
    public final String generatorOptions;
    public final boolean featuresEnabled;
    public WorldCreatorSimplifiedChunkProvider(World worldIn, long seed, String generatorOptions, boolean featuresEnabled) {
        this.world            = worldIn;
        this.seed             = seed;
        this.generatorOptions = generatorOptions;
        this.featuresEnabled  = featuresEnabled;
    }

    /**
     * Always reports true, without using either argument.
     */
    public boolean func_73151_a(boolean p_73151_1_, IProgressUpdate progressCallback) { return true; }

    //***************************************************************
    //Methods that must be overridden by subclasses. Some of them are
    //reached through the forwarding methods below.
    //***************************************************************
    public abstract String func_73148_d();
    /**
     * Also reached through func_177459_a, which turns a block position into these x and z values.
     */
    public abstract Chunk func_73154_d(int x, int z);
    public abstract void func_73153_a(IChunkProvider icp, int x, int z);
    /**
     * Reached only through func_177460_a, which forwards its arguments unchanged.
     */
    public abstract boolean generateOceanMonuments(IChunkProvider icp, Chunk c, int x, int z);
    public boolean func_177460_a(IChunkProvider icp, Chunk c, int x, int z) { return generateOceanMonuments(icp, c, x, z); }
    //***************************************************************

    public int func_73152_e() { return 0; }
    public abstract void func_180514_a(Chunk c, int x, int z);
    public boolean func_73157_c() { return true; }

    /**
     * Always true, whatever the arguments.
     */
    public boolean func_73149_a(int p_73149_1_, int p_73149_2_) { return true; }
    public void func_104112_b() {}

    /**
     * An arithmetic shift by 4 floors the value to a multiple of 16, so negative positions stay
     * correct. For example, 33 >> 4 = 2 and -1 >> 4 = -1, whereas -1 / 16 would give 0.
     */
    public Chunk func_177459_a(BlockPos pos) { return func_73154_d(pos.func_177958_n() >> 4, pos.func_177952_p() >> 4); }
    /**
     * Always false.
     */
    public boolean func_73156_b() { return false; }

    public abstract BlockPos func_180513_a(World w, String s, BlockPos p);
    public abstract List getSpawnableCreatureList(EnumCreatureType c, BlockPos p);
    /**
     * Forwards its arguments unchanged to getSpawnableCreatureList.
     */
    public List func_177458_a(EnumCreatureType c, BlockPos p) { return getSpawnableCreatureList(c, p); }

}
