// Stand-in for the host (Minecraft 1.10.2 + Forge): the client game: one instance, its item renderer, the screen it shows and the mouse; its runner opens the Create World screen.
package net.minecraft.client;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiCreateWorld;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiSlider;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.WorldType;
import net.minecraftforge.fml.relauncher.Side;

public class Minecraft {
    private static Minecraft instance;

    public int displayWidth = 427;
    public int displayHeight = 240;
    public final FontRenderer fontRenderer = new FontRenderer();
    public GuiScreen currentScreen;
    /** The mouse event the current screen handles. */
    public int mouseX;
    public int mouseY;
    public boolean mouseButtonDown;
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

    /**
     * Runs the client: {@code --mod <mod class> [--type <level type>] [--options <generator settings>] [click...]}.
     * Inits the mod on the client side, opens Create World with the settings and the level type, presses
     * Customize, then clicks each given button: {@code <id>} at its centre, {@code <id>=<value>} a slider at
     * the position of that value. Prints the screen after each step and the settings Create World holds.
     */
    public static void main(String[] args) throws Exception {
        String modClass = null;
        String type = "cubeworld";
        String options = "";
        List<String> clicks = new ArrayList<String>();
        for (int i = 0; i < args.length; i++) {
            if (args[i].equals("--mod")) modClass = args[++i];
            else if (args[i].equals("--type")) type = args[++i];
            else if (args[i].equals("--options")) options = args[++i];
            else clicks.add(args[i]);
        }
        if (modClass == null) throw new IllegalArgumentException("usage: --mod <mod class> [--type <level type>] [--options <settings>] [<id> | <id>=<value>]...");
        Minecraft mc = startClient(modClass);
        GuiCreateWorld createWorld = mc.openCreateWorld(type, options);
        mc.clickButton(GuiCreateWorld.CUSTOMIZE_BUTTON);
        mc.printScreen("Customize");
        for (String click : clicks) {
            int split = click.indexOf('=');
            if (split < 0) mc.clickButton(Integer.parseInt(click));
            else mc.clickSlider(Integer.parseInt(click.substring(0, split)), Float.parseFloat(click.substring(split + 1)));
            mc.printScreen(click);
        }
        System.out.println("Generator settings: " + createWorld.field_146334_a);
    }

    /** Starts a fresh host and inits the mod on the client side. */
    public static Minecraft startClient(String modClassName) throws ReflectiveOperationException {
        MinecraftServer.resetHost();
        MinecraftServer.startMod(modClassName, Side.CLIENT);
        return func_71410_x();
    }

    /** Shows Create World holding the generator settings, with the level type selected. */
    public GuiCreateWorld openCreateWorld(String typeName, String generatorSettings) {
        WorldType type = WorldType.byName(typeName);
        if (type == null) throw new IllegalArgumentException("no level type " + typeName);
        GuiCreateWorld screen = new GuiCreateWorld(null);
        screen.field_146334_a = generatorSettings;
        screen.selectedWorldType = type;
        func_147108_a(screen);
        return screen;
    }

    /** Presses and releases the left button at the position on the current screen. */
    public void clickAt(int x, int y) throws IOException {
        mouseX = x;
        mouseY = y;
        mouseButtonDown = true;
        currentScreen.func_146274_d();
        mouseButtonDown = false;
        currentScreen.func_146274_d();
    }

    /** Clicks the centre of the current screen's button with the id. */
    public void clickButton(int id) throws IOException {
        GuiButton button = button(id);
        clickAt(button.xPosition + button.field_146120_f / 2, button.yPosition + button.height / 2);
    }

    /** Clicks the current screen's slider with the id where it takes the value. */
    public void clickSlider(int id, float value) throws IOException {
        GuiButton slider = button(id);
        if (!(slider instanceof GuiSlider)) throw new IllegalArgumentException("button " + id + " is no slider");
        clickAt(((GuiSlider) slider).xPositionFor(value), slider.yPosition + slider.height / 2);
    }

    private GuiButton button(int id) {
        for (GuiButton button : currentScreen.getButtonList()) if (button.field_146127_k == id) return button;
        throw new IllegalArgumentException("no button " + id + " on " + currentScreen.getClass().getSimpleName());
    }

    /** Draws the current screen and returns its text lines. */
    public List<String> drawScreen() {
        Gui.DRAWN_LINES.clear();
        currentScreen.func_73863_a(mouseX, mouseY, 0);
        return new ArrayList<String>(Gui.DRAWN_LINES);
    }

    private void printScreen(String step) {
        System.out.println("> " + step);
        for (String line : drawScreen()) System.out.println("  " + line);
    }
}
