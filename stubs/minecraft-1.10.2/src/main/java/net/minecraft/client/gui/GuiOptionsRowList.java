// Stand-in for the host (Minecraft 1.10.2 + Forge): a list with one row per pair of game options.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.GameSettings;

public class GuiOptionsRowList extends GuiListExtended {
    private final GameSettings.Options[] options;

    public GuiOptionsRowList(Minecraft mc, int width, int height, int top, int bottom, int slotHeight, GameSettings.Options... options) {
        super(mc, width, height, top, bottom, slotHeight);
        this.options = options;
    }

    @Override
    protected int getSize() { return (options.length + 1) / 2; }
}
