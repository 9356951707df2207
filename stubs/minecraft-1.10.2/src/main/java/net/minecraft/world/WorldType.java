// Stand-in for the host (Minecraft 1.10.2 + Forge): a level type, registered by name.
package net.minecraft.world;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiCreateWorld;
import net.minecraft.init.Biomes;
import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.chunk.IChunkGenerator;
import net.minecraft.world.gen.ChunkProviderFlat;

public class WorldType {
    private static final Map<String, WorldType> TYPES = new LinkedHashMap<String, WorldType>();
    public static final WorldType DEFAULT = new WorldType("default");

    private final String name;

    public WorldType(String name) {
        this.name = name;
        TYPES.put(name, this);
    }

    public static WorldType byName(String name) { return TYPES.get(name); }

    /** Forgets every level type but the host's own. */
    public static void reset() {
        TYPES.clear();
        TYPES.put(DEFAULT.name, DEFAULT);
    }

    public String getName() { return name; }

    /** The host's overworld: grass over stone on bedrock. */
    public IChunkGenerator getChunkGenerator(World world, String generatorOptions) {
        // Ignores type and generatorOptions; Minecraft picks flat, debug or normal terrain by type
        // and uses the options.
        return new ChunkProviderFlat(world, Biomes.field_76772_c, 64,
                Blocks.field_150357_h.func_176223_P(), Blocks.field_150348_b.func_176223_P(), Blocks.field_150349_c.func_176223_P());
    }

    /**
     * Fixed at 10; Forge uses the server's spawn radius.
     */
    public int getSpawnFuzz(WorldServer world, MinecraftServer server) { return 10; }

    public void onCustomizeButton(Minecraft mc, GuiCreateWorld guiCreateWorld) {
    }

    public boolean isCustomizable() { return false; }

    @Override
    public String toString() { return name; }
}
