// Stand-in for the host (Minecraft 1.10.2 + Forge): the base of everything drawn on screen; drawing here writes text lines.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class Gui {
    /** What was drawn since the last clear, one line per text. */
    public static final List<String> DRAWN_LINES = new ArrayList<String>();

    public void func_73732_a(FontRenderer fontRenderer, String text, int x, int y, int color) {
        DRAWN_LINES.add(text);
    }
}
