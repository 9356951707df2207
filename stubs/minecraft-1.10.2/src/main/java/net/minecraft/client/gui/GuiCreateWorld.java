// Stand-in for the host (Minecraft 1.10.2 + Forge): the Create World screen, holding the generator settings string.
package net.minecraft.client.gui;

public class GuiCreateWorld extends GuiScreen {
    public String field_146334_a = "";
    private final GuiScreen parentScreen;

    public GuiCreateWorld(GuiScreen parentScreen) {
        this.parentScreen = parentScreen;
    }

    public GuiScreen getParentScreen() { return parentScreen; }
}
