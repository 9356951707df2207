// Stand-in for the host (Minecraft 1.10.2 + Forge): measures text; here every character is six pixels wide.
package net.minecraft.client.gui;

public class FontRenderer {
    public int getStringWidth(String text) { return text.length() * 6; }
}
