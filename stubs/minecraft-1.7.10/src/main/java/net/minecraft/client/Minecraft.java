// Stand-in for the host (Minecraft 1.7.10 + Forge): the client instance, its game folder and the world it shows.
package net.minecraft.client;

import java.io.File;

import net.minecraft.world.World;

public class Minecraft
{
    private static final Minecraft instance = new Minecraft();

    /** The world being played, null on the title screens. */
    public World field_71441_e;
    /** The game folder, which holds saves/. */
    public File field_71412_D = new File(".");

    /** The client instance. */
    public static Minecraft func_71410_x()
    {
        return instance;
    }
}
