// Stand-in for the host (Minecraft 1.10.2 + Forge): the vanilla blocks.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockChest;
import net.minecraft.block.BlockFalling;
import net.minecraft.block.BlockFlower;
import net.minecraft.block.BlockPumpkin;
import net.minecraft.block.BlockStone;
import net.minecraft.block.BlockWallSign;
import net.minecraft.block.material.Material;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Blocks {
    public static final Block field_150350_a = register("air", new Block(Material.field_151579_a));
    public static final Block field_150348_b = register("stone", new BlockStone());
    /**
     * Where the host gives grass GRASS, dirt GROUND, planks and log WOOD, sand and gravel SAND,
     * ice ICE and clay CLAY, this stub uses ROCK.
     */
    public static final Block field_150349_c = register("grass", new Block(Material.ROCK));
    public static final Block field_150346_d = register("dirt", new Block(Material.ROCK));
    public static final Block field_150347_e = register("cobblestone", new Block(Material.ROCK));
    public static final Block field_150344_f = register("planks", new Block(Material.ROCK));
    public static final Block field_150357_h = register("bedrock", new Block(Material.ROCK));
    public static final Block field_150358_i = register("flowing_water", new Block(Material.WATER));
    public static final Block field_150355_j = register("water", new Block(Material.WATER));
    public static final Block field_150353_l = register("lava", new Block(Material.LAVA));
    public static final Block field_150354_m = register("sand", new BlockFalling(Material.ROCK));
    public static final Block field_150351_n = register("gravel", new BlockFalling(Material.ROCK));
    public static final Block field_150352_o = register("gold_ore", new Block(Material.ROCK));
    public static final Block field_150366_p = register("iron_ore", new Block(Material.ROCK));
    public static final Block field_150365_q = register("coal_ore", new Block(Material.ROCK));
    public static final Block field_150364_r = register("log", new Block(Material.ROCK));
    public static final Block field_150362_t = register("leaves", new Block(Material.LEAVES));
    public static final Block field_150361_u = register("leaves2", new Block(Material.LEAVES));
    public static final Block field_150359_w = register("glass", new Block(Material.field_151592_s));
    public static final Block field_150369_x = register("lapis_ore", new Block(Material.ROCK));
    public static final Block field_150322_A = register("sandstone", new Block(Material.ROCK));
    public static final Block field_150329_H = register("tallgrass", new Block(Material.PLANTS));
    public static final Block field_150330_I = register("deadbush", new Block(Material.PLANTS));
    public static final BlockFlower field_150327_N = register("yellow_flower", new BlockFlower());
    public static final BlockFlower field_150328_O = register("red_flower", new BlockFlower());
    public static final Block field_150338_P = register("brown_mushroom", new Block(Material.PLANTS));
    public static final Block field_150337_Q = register("red_mushroom", new Block(Material.PLANTS));
    public static final Block field_150334_T = register("double_stone_slab", new Block(Material.ROCK));
    public static final Block field_150341_Y = register("mossy_cobblestone", new Block(Material.ROCK));
    public static final Block field_150343_Z = register("obsidian", new Block(Material.ROCK));
    public static final Block field_150478_aa = register("torch", new Block(Material.PLANTS));
    public static final Block field_150480_ab = register("fire", new Block(Material.PLANTS));
    public static final Block field_150474_ac = register("mob_spawner", new Block(Material.ROCK));
    public static final Block field_150486_ae = register("chest", new BlockChest());
    public static final Block field_150482_ag = register("diamond_ore", new Block(Material.ROCK));
    public static final Block field_150444_as = register("wall_sign", new BlockWallSign());
    public static final Block field_150450_ax = register("redstone_ore", new Block(Material.ROCK));
    public static final Block field_150431_aC = register("snow_layer", new Block(Material.PLANTS) {
        /** Snow lies on air above a solid block. */
        @Override
        public boolean func_176196_c(World world, BlockPos pos) {
            // The host refuses ice below and accepts leaves or a full snow stack below. Otherwise
            // it needs an opaque block that blocks movement, and it does not test the spot itself
            // for air.
            return world.func_175623_d(pos) && world.func_180495_p(pos.func_177977_b()).func_185904_a().blocksMovement();
        }
    });
    public static final Block field_150432_aD = register("ice", new Block(Material.ROCK));
    public static final Block field_150434_aF = register("cactus", new Block(Material.ROCK));
    public static final Block field_150435_aG = register("clay", new Block(Material.ROCK));
    public static final Block field_150436_aH = register("reeds", new Block(Material.PLANTS));
    public static final Block field_150423_aK = register("pumpkin", new BlockPumpkin());
    public static final Block field_150424_aL = register("netherrack", new Block(Material.ROCK));
    public static final Block field_150425_aM = register("soul_sand", new Block(Material.ROCK));
    public static final Block field_150426_aN = register("glowstone", new Block(Material.field_151592_s));
    public static final Block field_150428_aP = register("lit_pumpkin", new BlockPumpkin());
    public static final Block field_150417_aV = register("stonebrick", new Block(Material.ROCK));
    public static final Block field_150420_aW = register("brown_mushroom_block", new Block(Material.ROCK));
    public static final Block field_150391_bh = register("mycelium", new Block(Material.ROCK));
    public static final Block field_150392_bi = register("waterlily", new Block(Material.PLANTS));
    public static final Block field_150385_bj = register("nether_brick", new Block(Material.ROCK));
    public static final Block field_150386_bk = register("nether_brick_fence", new Block(Material.ROCK));
    public static final Block field_150388_bm = register("nether_wart", new Block(Material.PLANTS));
    public static final Block field_150378_br = register("end_portal_frame", new Block(Material.ROCK));
    public static final Block field_150377_bs = register("end_stone", new Block(Material.ROCK));
    public static final Block field_150449_bY = register("quartz_ore", new Block(Material.ROCK));
    public static final Block field_180413_ao = register("wooden_door", new Block(Material.ROCK));

    private static <T extends Block> T register(String name, T block) {
        block.setRegistryName("minecraft:" + name);
        // The host names vanilla blocks one by one, often unlike their registry names (planks is
        // wood, cobblestone is stonebrick); here both always agree.
        block.func_149663_c(name);
        return block;
    }
}
