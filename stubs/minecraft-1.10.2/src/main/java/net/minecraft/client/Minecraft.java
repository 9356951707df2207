// Stand-in for the host (Minecraft 1.10.2 + Forge): the client game: one instance, its item renderer and the screen it shows.
package net.minecraft.client;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.RenderItem;

public class Minecraft {
    private static Minecraft instance;

    public int displayWidth = 427;
    public int displayHeight = 240;
    public final FontRenderer fontRenderer = new FontRenderer();
    public GuiScreen currentScreen;
    private final RenderItem renderItem = new RenderItem();

    public static Minecraft func_71410_x() {
        if (instance == null) instance = new Minecraft();
        return instance;
    }

    /** Forgets the client instance, its models and screen. */
    public static void reset() {
        instance = null;
    }

    public RenderItem func_175599_af() { return renderItem; }

    /** Shows the screen, laid out at this display size. */
    public void func_147108_a(GuiScreen screen) {
        this.currentScreen = screen;
        if (screen != null) screen.setWorldAndResolution(this, displayWidth, displayHeight);
    }
}
