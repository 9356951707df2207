// Stand-in for the host (Minecraft 1.10.2 + Forge): a line of plain text.
package net.minecraft.util.text;

public class TextComponentString {
    private final String text;

    public TextComponentString(String text) {
        this.text = text;
    }

    public String getText() { return text; }

    @Override
    public String toString() { return text; }
}
