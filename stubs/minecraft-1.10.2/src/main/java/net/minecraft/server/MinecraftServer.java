// Stand-in for the host (Minecraft 1.10.2 + Forge): the server with its worlds, and the host's set-up: loading a mod, creating worlds, resetting the registries.
package net.minecraft.server;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;
import net.minecraft.world.WorldServer;
import net.minecraft.world.WorldServerMulti;
import net.minecraft.world.WorldType;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;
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
}
