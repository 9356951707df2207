// Stand-in for the host (Minecraft 1.7.10 + Forge): the server, its runner and the set-up steps the runner shares with the tests.
package net.minecraft.server;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.kyori.adventure.nbt.BinaryTagIO;
import net.kyori.adventure.nbt.CompoundBinaryTag;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.tileentity.TileEntityMobSpawner;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.world.World;
import net.minecraft.world.WorldType;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.common.DimensionManager;

/**
 * Runner: MinecraftServer [--game-dir DIR] [--demo-saves] MODCLASS [LEVELTYPE [SEED [MAPFEATURES]]].
 * Loads the mod, makes the worlds 0, -1 and 1, prints what was generated around each entry point
 * and the crafting check, then exits (a mod's own threads keep running until then).
 */
public class MinecraftServer
{
    /** Chunks searched around (0, 0) for a spawn column, and populated around each entry point. */
    public static final int SPAWN_SEARCH_RADIUS = 4;
    public static final int POPULATE_RADIUS = 3;

    private static MinecraftServer instance;
    private final File dataDir;

    public MinecraftServer(File dataDir)
    {
        this.dataDir = dataDir;
        instance = this;
    }

    /** The running server. */
    public static MinecraftServer func_71276_C()
    {
        return instance;
    }

    /** A file in the server's folder. */
    public File func_71209_f(String name)
    {
        return new File(dataDir, name);
    }

    /**
     * Minecraft's main starts a dedicated server; this one only loads one mod, generates and
     * prints dimensions 0, -1 and 1, then exits.
     */
    public static void main(String[] args) throws Exception
    {
        File gameDir = new File("run");
        boolean demoSaves = false;
        List<String> rest = new ArrayList<String>();
        for (int i = 0; i < args.length; i++)
        {
            if (args[i].equals("--game-dir")) gameDir = new File(args[++i]);
            else if (args[i].equals("--demo-saves")) demoSaves = true;
            else rest.add(args[i]);
        }
        if (rest.isEmpty())
        {
            System.err.println("Usage: MinecraftServer [--game-dir DIR] [--demo-saves] MODCLASS [LEVELTYPE [SEED [MAPFEATURES]]]");
            System.exit(2);
        }
        String levelType = rest.size() > 1 ? rest.get(1) : "default";
        long seed = rest.size() > 2 ? Long.parseLong(rest.get(2)) : 0L;
        // Map features default to true: with three or fewer arguments nothing is parsed, while a
        // fourth argument such as "x" gives false.
        boolean mapFeatures = rest.size() <= 3 || Boolean.parseBoolean(rest.get(3));

        if (demoSaves) writeDemoSaves(gameDir);
        setGameDir(gameDir);
        loadMod(rest.get(0));

        for (int dimension : new int[] {0, -1, 1})
        {
            World world = createWorld(dimension, levelType, seed, mapFeatures);
            System.out.println();
            System.out.println("== Dimension " + dimension + ": " + world.field_73011_w.getClass().getSimpleName() + " with " + world.chunkProvider.getClass().getSimpleName());
            ChunkCoordinates centre = world.field_73011_w.func_76554_h();
            if (dimension == 0)
            {
                centre = findSpawn(world);
                System.out.println("Spawn: " + centre);
                System.out.println("Randomized spawn point: " + world.field_73011_w.getRandomizedSpawnPoint());
            }
            else if (centre != null)
                System.out.println("Entrance: " + centre);
            else
                centre = new ChunkCoordinates(0, 64, 0);
            populateAround(world, centre.field_71574_a, centre.field_71573_c, POPULATE_RADIUS);
            printWorld(world, centre.field_71574_a, centre.field_71573_c, POPULATE_RADIUS);
        }

        System.out.println();
        printRecipe(Blocks.field_150359_w, Blocks.field_150377_bs);
        printRecipe(Blocks.field_150359_w, Blocks.field_150424_aL);
        printRecipe(Blocks.field_150359_w, Blocks.field_150348_b);
        printSaves(new File(gameDir, "saves"));
        System.exit(0);
    }

    /** Forgets what the host keeps statically: provider types, level types, blocks and recipes. */
    public static void resetHost()
    {
        DimensionManager.reset();
        WorldType.reset();
        GameRegistry.reset();
    }

    /** Points the server and the client instance at a game folder. */
    public static void setGameDir(File gameDir)
    {
        // The constructor stores itself as the running instance, so func_71276_C returns the
        // server made last.
        new MinecraftServer(gameDir);
        Minecraft.func_71410_x().field_71412_D = gameDir;
    }

    /** Loads a @Mod class and calls its @Mod.EventHandler methods with the init event. */
    public static Object loadMod(String className) throws Exception
    {
        Class<?> modClass = Class.forName(className);
        Mod mod = modClass.getAnnotation(Mod.class);
        if (mod == null) throw new IllegalArgumentException(className + " is not a @Mod class");
        Object modInstance = modClass.getDeclaredConstructor().newInstance();
        GameRegistry.setActiveMod(mod.modid());
        // Only handlers whose first parameter is the init event run, unlike Forge, which also
        // sends pre-init and post-init events.
        for (Method method : modClass.getMethods())
            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == FMLInitializationEvent.class)
                method.invoke(modInstance, new FMLInitializationEvent());
        // Names registered after init get the minecraft domain again.
        GameRegistry.setActiveMod("minecraft");
        return modInstance;
    }

    /** A world for the dimension, made by the provider type registered for it. */
    public static World createWorld(int dimension, String levelType, long seed, boolean mapFeatures)
    {
        WorldType type = WorldType.func_77130_a(levelType);
        if (type == null) throw new IllegalArgumentException("Unknown level type: " + levelType);
        return new World(new WorldInfo(seed, type, mapFeatures), DimensionManager.createProviderFor(dimension));
    }

    /**
     * Sets the spawn to the first column, nearest chunks to (0, 0) first, where the provider lets a
     * player spawn, at the height above its top block; (0, 0) when no column qualifies.
     */
    public static ChunkCoordinates findSpawn(World world)
    {
        // Chunks are searched in square rings: r = 0 is chunk (0, 0), r = 1 its eight neighbours,
        // up to 81 chunks at radius 4, with no randomness, unlike Minecraft's spawn search.
        for (int r = 0; r <= SPAWN_SEARCH_RADIUS; r++)
            for (int chunkX = -r; chunkX <= r; chunkX++)
                for (int chunkZ = -r; chunkZ <= r; chunkZ++)
                    if (Math.max(Math.abs(chunkX), Math.abs(chunkZ)) == r)
                        for (int x = chunkX * 16; x < chunkX * 16 + 16; x++)
                            for (int z = chunkZ * 16; z < chunkZ * 16 + 16; z++)
                                if (world.field_73011_w.func_76566_a(x, z))
                                {
                                    world.setSpawnLocation(x, world.func_72976_f(x, z), z);
                                    return world.func_72861_E();
                                }
        world.setSpawnLocation(0, world.func_72976_f(0, 0), 0);
        return world.func_72861_E();
    }

    /** Populates the chunks within radius of the chunk holding the block position. */
    public static void populateAround(World world, int x, int z, int radius)
    {
        // x >> 4 rounds down, so x = -1 lies in chunk -1; radius 3 populates a 7 by 7 square of 49
        // chunks.
        for (int chunkX = (x >> 4) - radius; chunkX <= (x >> 4) + radius; chunkX++)
            for (int chunkZ = (z >> 4) - radius; chunkZ <= (z >> 4) + radius; chunkZ++)
                world.populateChunk(chunkX, chunkZ);
    }

    /** Writes saves/OldCubeWorld (generatorName custom.cubeworld) and saves/DefaultWorld (default). */
    public static void writeDemoSaves(File gameDir) throws Exception
    {
        writeLevel(new File(gameDir, "saves/OldCubeWorld"), "custom.cubeworld");
        writeLevel(new File(gameDir, "saves/DefaultWorld"), "default");
    }

    /** Writes a world folder whose level.dat holds Data.LevelName and Data.generatorName. */
    public static void writeLevel(File worldDir, String generatorName) throws Exception
    {
        worldDir.mkdirs();
        CompoundBinaryTag data = CompoundBinaryTag.builder().putString("LevelName", worldDir.getName()).putString("generatorName", generatorName).build();
        BinaryTagIO.writer().write(CompoundBinaryTag.builder().put("Data", data).build(), new File(worldDir, "level.dat").toPath(), BinaryTagIO.Compression.GZIP);
    }

    private static void printSaves(File saves) throws Exception
    {
        File[] worlds = saves.listFiles();
        if (worlds == null) return;
        for (File world : worlds)
            if (new File(world, "level.dat").exists())
                System.out.println("Saved world " + world.getName() + ": generatorName " + CompressedStreamTools.func_74796_a(new FileInputStream(new File(world, "level.dat"))).func_74775_l("Data").func_74779_i("generatorName"));
    }

    private static void printRecipe(Block first, Block second)
    {
        ItemStack result = GameRegistry.findMatchingRecipe(new ItemStack(first, 1), new ItemStack(second, 1));
        System.out.println("Crafting " + first + " + " + second + " -> " + (result == null ? "nothing" : result));
    }

    /**
     * A top-down map around the position, one letter per 4 x 4 blocks for the top block seen through
     * glass, then the counts of blocks, tile entities and entities in the generated chunks.
     */
    private static void printWorld(World world, int centreX, int centreZ, int radius)
    {
        Map<Block, Character> legend = new LinkedHashMap<Block, Character>();
        int from = -radius * 16;
        // With radius 3 the map spans centre - 48 to centre + 63, 28 letters a row, since x and z
        // step by 4.
        int to = radius * 16 + 16;
        for (int z = centreZ + from; z < centreZ + to; z += 4)
        {
            StringBuilder row = new StringBuilder();
            for (int x = centreX + from; x < centreX + to; x += 4)
            {
                int y = 255;
                while (y >= 0 && (world.func_147439_a(x, y, z) == Blocks.field_150350_a || world.func_147439_a(x, y, z).func_149688_o() == Material.field_151592_s)) y--;
                Block block = world.func_147439_a(x, y, z);
                // Letters go out in the order blocks are first met, a for the first.
                if (y >= 0 && !legend.containsKey(block)) legend.put(block, (char)('a' + legend.size()));
                row.append(y < 0 ? ' ' : legend.get(block));
            }
            System.out.println("  " + row);
        }
        StringBuilder key = new StringBuilder("Map key:");
        for (Map.Entry<Block, Character> entry : legend.entrySet())
            key.append(' ').append(entry.getValue()).append('=').append(entry.getKey());
        System.out.println(key);

        Map<Block, Integer> counts = new LinkedHashMap<Block, Integer>();
        for (Chunk chunk : world.getLoadedChunks())
            for (int x = 0; x < 16; x++)
                for (int z = 0; z < 16; z++)
                    for (int y = 0; y < 256; y++)
                    {
                        Block block = chunk.func_150810_a(x, y, z);
                        if (block != Blocks.field_150350_a)
                            counts.put(block, counts.containsKey(block) ? counts.get(block) + 1 : 1);
                    }
        System.out.println("Blocks in " + world.getLoadedChunks().size() + " chunks: " + counts);
        for (TileEntity tileEntity : world.getTileEntities())
        {
            String where = " at (" + tileEntity.field_145851_c + ", " + tileEntity.field_145848_d + ", " + tileEntity.field_145849_e + ")";
            if (tileEntity instanceof TileEntityChest)
            {
                TileEntityChest chest = (TileEntityChest)tileEntity;
                List<ItemStack> items = new ArrayList<ItemStack>();
                for (int slot = 0; slot < chest.func_70302_i_(); slot++)
                    if (chest.func_70301_a(slot) != null) items.add(chest.func_70301_a(slot));
                System.out.println("Chest" + where + ": " + items);
            }
            else if (tileEntity instanceof TileEntityMobSpawner)
                System.out.println("Spawner" + where + ": " + ((TileEntityMobSpawner)tileEntity).func_145881_a().func_98276_e());
        }
        for (Entity entity : world.field_72996_f)
            System.out.println(entity.getClass().getSimpleName() + " at (" + entity.field_70165_t + ", " + entity.field_70163_u + ", " + entity.field_70161_v + ")");
    }
}
