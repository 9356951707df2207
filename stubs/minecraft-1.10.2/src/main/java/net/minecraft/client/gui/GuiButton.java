// Stand-in for the host (Minecraft 1.10.2 + Forge): a button at a position with a label.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiButton extends Gui {
    public int field_146127_k;
    public int xPosition;
    public int yPosition;
    public int field_146120_f = 200;
    public int height = 20;
    public String field_146126_j;
    public boolean field_146124_l = true;

    public GuiButton(int id, int x, int y, String text) {
        this.field_146127_k = id;
        this.xPosition = x;
        this.yPosition = y;
        this.field_146126_j = text;
    }

    /** Whether a click at the position hits this enabled button. */
    public boolean mousePressed(Minecraft mc, int mouseX, int mouseY) {
        return field_146124_l && mouseX >= xPosition && mouseY >= yPosition && mouseX < xPosition + field_146120_f && mouseY < yPosition + height;
    }

    public void mouseReleased(int mouseX, int mouseY) {
    }

    public void drawButton(Minecraft mc, int mouseX, int mouseY) {
        func_73732_a(mc.fontRenderer, "[" + field_146126_j + "]", xPosition + field_146120_f / 2, yPosition, 0xffffff);
    }
}
