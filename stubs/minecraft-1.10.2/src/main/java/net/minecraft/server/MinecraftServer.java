// Stand-in for the host (Minecraft 1.10.2 + Forge): the server with its worlds, the host's set-up (loading a mod, creating worlds, spawn, resetting the registries) and its runner.
package net.minecraft.server;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityMobSpawner;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.WorldServerMulti;
import net.minecraft.world.WorldType;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

public class MinecraftServer {
    public static final String VERSION = "1.10.2";

    public WorldServer[] field_71305_c = new WorldServer[0];

    /**
     * Loads the mod class, checks that it accepts this version, and calls its @Mod.EventHandler methods
     * with the init event for the side. Returns the mod's instance.
     */
    public static Object startMod(String modClassName, Side side) throws ReflectiveOperationException {
        Class<?> modClass = Class.forName(modClassName, true, Thread.currentThread().getContextClassLoader());
        Mod mod = modClass.getAnnotation(Mod.class);
        if (mod == null) throw new IllegalArgumentException(modClassName + " is not a mod class");
        if (!acceptsVersion(mod.acceptedMinecraftVersions()))
            throw new IllegalStateException("mod " + mod.modid() + " accepts Minecraft " + mod.acceptedMinecraftVersions() + ", not " + VERSION);
        GameRegistry.setActiveModId(mod.modid());
        I18n.loadDomain(mod.modid());
        Object instance = modClass.newInstance();
        FMLInitializationEvent event = new FMLInitializationEvent(side);
        for (Method method : modClass.getMethods()) {
            if (!method.isAnnotationPresent(Mod.EventHandler.class)) continue;
            if (method.getParameterTypes().length != 1 || method.getParameterTypes()[0] != FMLInitializationEvent.class) continue;
            try {
                method.invoke(instance, event);
            } catch (InvocationTargetException e) {
                if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
                throw e;
            }
        }
        GameRegistry.setActiveModId("minecraft");
        return instance;
    }

    /** A range such as "[1.10.2]" or "[1.10,1.10.2]" lists the accepted versions; empty accepts all. */
    static boolean acceptsVersion(String range) {
        String inner = range.replaceAll("[\\[\\]()\\s]", "");
        if (inner.isEmpty()) return true;
        for (String version : inner.split(",")) if (version.equals(VERSION)) return true;
        return false;
    }

    /** Forgets what mods registered: event listeners, dimensions, level types, blocks, items, recipes, the client. */
    public static void resetHost() {
        MinecraftForge.EVENT_BUS.clear();
        MinecraftForge.TERRAIN_GEN_BUS.clear();
        MinecraftForge.ORE_GEN_BUS.clear();
        DimensionManager.reset();
        WorldType.reset();
        GameRegistry.reset();
        Minecraft.reset();
    }

    /** Creates the overworld and, beside it, the Nether and the End, as the server keeps them. */
    public WorldServer[] createWorlds(WorldType type, long seed, String generatorOptions, boolean mapFeatures) {
        WorldServer overworld = new WorldServer(this, new WorldInfo(seed, type, generatorOptions, mapFeatures), 0);
        field_71305_c = new WorldServer[] { overworld, new WorldServerMulti(this, -1, overworld), new WorldServerMulti(this, 1, overworld) };
        return field_71305_c;
    }

    /**
     * The host's start of a server: a fresh host, the mod loaded and initialized for the server side,
     * the worlds 0, -1 and 1 of the level type, and the overworld's spawn.
     */
    public static MinecraftServer startServer(String modClassName, String levelType, long seed, String generatorOptions, boolean mapFeatures)
            throws ReflectiveOperationException {
        resetHost();
        startMod(modClassName, Side.SERVER);
        WorldType type = WorldType.byName(levelType);
        if (type == null) throw new IllegalArgumentException("no level type " + levelType);
        MinecraftServer server = new MinecraftServer();
        server.createWorlds(type, seed, generatorOptions, mapFeatures);
        createSpawnPosition(server.field_71305_c[0]);
        return server;
    }

    /** Asks the mods for a new world's spawn; when none cancels, the host's own: the top block at (0, 0). */
    public static void createSpawnPosition(World world) {
        if (!MinecraftForge.EVENT_BUS.post(new WorldEvent.CreateSpawnPosition(world)))
            world.func_175652_B(world.func_175672_r(new BlockPos(0, 0, 0)));
    }

    /** Generates the chunks within the radius around the position and one ring beyond, then populates those within the radius. */
    public static List<Chunk> prepareArea(World world, BlockPos centre, int radius) {
        int cx = centre.func_177958_n() >> 4, cz = centre.func_177952_p() >> 4;
        for (int x = cx - radius - 1; x <= cx + radius + 1; x++)
            for (int z = cz - radius - 1; z <= cz + radius + 1; z++) world.getChunkFromChunkCoords(x, z);
        List<Chunk> area = new ArrayList<Chunk>();
        for (int x = cx - radius; x <= cx + radius; x++)
            for (int z = cz - radius; z <= cz + radius; z++) {
                world.getChunkGenerator().func_185931_b(x, z);
                area.add(world.getChunkFromChunkCoords(x, z));
            }
        return area;
    }

    /** The output of the crafting grid, as text. */
    public static String craft(ItemStack... grid) {
        ItemStack output = CraftingManager.findMatchingRecipe(grid);
        return output == null ? "nothing" : output.toString();
    }

    /**
     * Runs a dedicated server: {@code --mod <mod class> [--type <level type>] [--seed <seed>] [--options <generator options>]
     * [--no-map-features]}; the level type is cubeworld, the seed 0 and the options empty unless given.
     */
    public static void main(String[] args) throws ReflectiveOperationException {
        String modClass = null;
        String levelType = "cubeworld";
        long seed = 0;
        String options = "";
        boolean mapFeatures = true;
        for (int i = 0; i < args.length; i++) {
            if (args[i].equals("--mod")) modClass = args[++i];
            else if (args[i].equals("--type")) levelType = args[++i];
            else if (args[i].equals("--seed")) seed = Long.parseLong(args[++i]);
            else if (args[i].equals("--options")) options = args[++i];
            else if (args[i].equals("--no-map-features")) mapFeatures = false;
            else throw new IllegalArgumentException("unknown argument " + args[i]);
        }
        if (modClass == null)
            throw new IllegalArgumentException("usage: --mod <mod class> [--type <level type>] [--seed <seed>] [--options <generator options>] [--no-map-features]");
        MinecraftServer server = startServer(modClass, levelType, seed, options, mapFeatures);
        WorldServer overworld = server.field_71305_c[0];
        BlockPos spawn = overworld.func_175694_M();
        System.out.println("Level type " + levelType + ", seed " + seed + ", generator options \"" + options + "\", map features " + mapFeatures);
        System.out.println("Spawn: " + spawn + ", block there " + overworld.func_180495_p(spawn).func_177230_c()
                + ", below " + overworld.func_180495_p(spawn.func_177977_b()).func_177230_c());
        System.out.println("Randomized spawn point: " + overworld.provider.getRandomizedSpawnPoint());
        System.out.println("Nearest Stronghold: " + overworld.getChunkGenerator().func_180513_a(overworld, "Stronghold", spawn));
        for (WorldServer world : server.field_71305_c) {
            BlockPos centre = world.getDimension() == 0 ? spawn : new BlockPos(0, 0, 0);
            System.out.println();
            System.out.println("Dimension " + world.getDimension() + " (" + world.provider.getClass().getSimpleName() + ", "
                    + world.getChunkGenerator().getClass().getSimpleName() + "), seen from above around " + centre + ":");
            printArea(world, centre, prepareArea(world, centre, 3));
        }
        System.out.println();
        System.out.println("Crafting: two glass -> " + craft(new ItemStack(Blocks.field_150359_w), new ItemStack(Blocks.field_150359_w))
                + "; one glass -> " + craft(new ItemStack(Blocks.field_150359_w)));
    }

    /** A top-down map of the area (one character every third column, top block), then counts of blocks, tile entities and entities. */
    private static void printArea(World world, BlockPos centre, List<Chunk> area) {
        Map<Block, Character> legend = new LinkedHashMap<Block, Character>();
        String glyphs = "#=+%@&*~:o^$x;!?abcdefghijklmnopqrstuvwxyz";
        int half = 3 * 16 + 8;
        for (int z = -half; z < half; z += 3) {
            StringBuilder line = new StringBuilder();
            for (int x = -half; x < half; x += 3) {
                BlockPos top = world.func_175645_m(centre.func_177982_a(x, 0, z)).func_177977_b();
                Block block = world.func_180495_p(top).func_177230_c();
                if (block == Blocks.field_150350_a) { line.append(' '); continue; }
                if (!legend.containsKey(block)) legend.put(block, legend.size() < glyphs.length() ? glyphs.charAt(legend.size()) : '.');
                line.append(legend.get(block));
            }
            System.out.println("  |" + line + "|");
        }
        System.out.println("  legend: " + legend);
        Map<String, Integer> blocks = new TreeMap<String, Integer>();
        Map<String, Integer> tileEntities = new TreeMap<String, Integer>();
        Map<String, Integer> entities = new TreeMap<String, Integer>();
        for (Chunk chunk : area) {
            for (int x = 0; x < 16; x++)
                for (int z = 0; z < 16; z++)
                    for (int y = 0; y < 256; y++) {
                        Block block = chunk.getBlockState(x, y, z).func_177230_c();
                        if (block != Blocks.field_150350_a) count(blocks, block.toString());
                    }
            for (TileEntity tileEntity : chunk.getTileEntityMap().values())
                count(tileEntities, tileEntity instanceof TileEntityMobSpawner
                        ? "spawner of " + ((TileEntityMobSpawner) tileEntity).func_145881_a().getEntityName() : tileEntity.getClass().getSimpleName());
            for (Entity entity : chunk.getEntities()) count(entities, entity.getClass().getSimpleName());
        }
        System.out.println("  blocks: " + blocks);
        System.out.println("  tile entities: " + tileEntities);
        System.out.println("  entities: " + entities);
    }

    private static void count(Map<String, Integer> counts, String key) {
        Integer count = counts.get(key);
        counts.put(key, count == null ? 1 : count + 1);
    }
}
