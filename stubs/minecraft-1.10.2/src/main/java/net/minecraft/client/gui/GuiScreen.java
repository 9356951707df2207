// Stand-in for the host (Minecraft 1.10.2 + Forge): a screen with buttons that routes clicks to the button under them.
package net.minecraft.client.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui {
    public Minecraft field_146297_k;
    public int field_146294_l;
    public int field_146295_m;
    protected List<GuiButton> field_146292_n = new ArrayList<GuiButton>();
    protected FontRenderer field_146289_q;

    public void setWorldAndResolution(Minecraft mc, int width, int height) {
        this.field_146297_k = mc;
        this.field_146289_q = mc.fontRenderer;
        this.field_146294_l = width;
        this.field_146295_m = height;
        this.field_146292_n.clear();
        func_73866_w_();
    }

    public List<GuiButton> getButtonList() { return field_146292_n; }

    public void func_73866_w_() {
    }

    /** Handles the client's current mouse event: a press or a release of the left button at its position. */
    public void func_146274_d() throws IOException {
        if (field_146297_k.mouseButtonDown) func_73864_a(field_146297_k.mouseX, field_146297_k.mouseY, 0);
        else func_146286_b(field_146297_k.mouseX, field_146297_k.mouseY, 0);
    }

    protected void func_146284_a(GuiButton button) throws IOException {
    }

    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        for (GuiButton button : new ArrayList<GuiButton>(field_146292_n)) {
            if (mouseButton == 0 && button.mousePressed(field_146297_k, mouseX, mouseY)) func_146284_a(button);
        }
    }

    protected void func_146286_b(int mouseX, int mouseY, int state) {
        // The host releases only the button last pressed, and only on a left-button release; this
        // stub releases every button.
        for (GuiButton button : field_146292_n) button.mouseReleased(mouseX, mouseY);
    }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        for (GuiButton button : field_146292_n) button.drawButton(field_146297_k, mouseX, mouseY);
    }

    public void func_146276_q_() {
        // The host draws the screen background here; this stub draws nothing.
        DRAWN_LINES.clear();
    }
}
