// Stand-in for the host (Minecraft 1.7.10 + Forge): the host's own blocks.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.tileentity.TileEntityMobSpawner;
import net.minecraft.world.World;

public class Blocks
{
    /**
     * Most are plain rock-material Blocks here; in Minecraft, dirt, sand, fire, mushrooms and
     * others have their own materials and classes.
     */
    public static final Block field_150350_a = block(Material.field_151579_a, "air");
    public static final Block field_150348_b = block(Material.field_151576_e, "stone");
    public static final Block field_150349_c = block(Material.field_151576_e, "grass");
    public static final Block field_150346_d = block(Material.field_151576_e, "dirt");
    public static final Block field_150357_h = block(Material.field_151576_e, "bedrock");
    public static final Block field_150355_j = block(Material.field_151586_h, "water");
    public static final Block field_150353_l = block(Material.field_151587_i, "lava");
    public static final Block field_150354_m = block(Material.field_151576_e, "sand");
    public static final Block field_150351_n = block(Material.field_151576_e, "gravel");
    public static final Block field_150352_o = block(Material.field_151576_e, "gold_ore");
    public static final Block field_150366_p = block(Material.field_151576_e, "iron_ore");
    public static final Block field_150365_q = block(Material.field_151576_e, "coal_ore");
    public static final Block field_150359_w = block(Material.field_151592_s, "glass");
    public static final Block field_150369_x = block(Material.field_151576_e, "lapis_ore");
    public static final Block field_150338_P = block(Material.field_151576_e, "brown_mushroom");
    public static final Block field_150337_Q = block(Material.field_151576_e, "red_mushroom");
    public static final Block field_150333_U = block(Material.field_151576_e, "stone_slab");
    public static final Block field_150343_Z = block(Material.field_151576_e, "obsidian");
    public static final Block field_150480_ab = block(Material.field_151576_e, "fire");
    public static final Block field_150482_ag = block(Material.field_151576_e, "diamond_ore");
    public static final Block field_150450_ax = block(Material.field_151576_e, "redstone_ore");
    public static final Block field_150424_aL = block(Material.field_151576_e, "netherrack");
    public static final Block field_150425_aM = block(Material.field_151576_e, "soul_sand");
    public static final Block field_150426_aN = block(Material.field_151576_e, "glowstone");
    public static final Block field_150417_aV = block(Material.field_151576_e, "stonebrick");
    public static final Block field_150411_aY = block(Material.field_151576_e, "iron_bars");
    public static final Block field_150385_bj = block(Material.field_151576_e, "nether_brick");
    public static final Block field_150386_bk = block(Material.field_151576_e, "nether_brick_fence");
    public static final Block field_150388_bm = block(Material.field_151576_e, "nether_wart");
    public static final Block field_150378_br = block(Material.field_151576_e, "end_portal_frame");
    public static final Block field_150377_bs = block(Material.field_151576_e, "end_stone");
    public static final Block field_150449_bY = block(Material.field_151576_e, "quartz_ore");

    /** A chest carries an inventory. */
    public static final Block field_150486_ae = new Block(Material.field_151576_e)
    {
        // Minecraft's chest is a BlockChest; here a plain Block only overrides createTileEntity.
        @Override
        public TileEntity createTileEntity(World world, int metadata)
        {
            return new TileEntityChest();
        }
    }.func_149663_c("chest");

    /** A spawner carries the name of the mob it spawns. */
    public static final Block field_150474_ac = new Block(Material.field_151576_e)
    {
        // Likewise a plain Block, not Minecraft's BlockMobSpawner.
        @Override
        public TileEntity createTileEntity(World world, int metadata)
        {
            return new TileEntityMobSpawner();
        }
    }.func_149663_c("mob_spawner");

    /**
     * Minecraft takes these fields from its block registry by name; here each is a new,
     * unregistered Block.
     */
    private static Block block(Material material, String name)
    {
        return new Block(material).func_149663_c(name);
    }
}
