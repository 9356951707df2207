// Stand-in for the host (Minecraft 1.10.2 + Forge): a scrolling list of rows between a top and a bottom edge.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public abstract class GuiListExtended {
    protected final Minecraft mc;
    protected final int width;
    protected final int height;
    protected final int top;
    protected final int bottom;
    protected final int slotHeight;

    public GuiListExtended(Minecraft mc, int width, int height, int top, int bottom, int slotHeight) {
        this.mc = mc;
        this.width = width;
        this.height = height;
        this.top = top;
        this.bottom = bottom;
        this.slotHeight = slotHeight;
    }

    protected abstract int getSize();

    public void func_178039_p() {
    }

    public boolean func_148179_a(int mouseX, int mouseY, int mouseEvent) {
        // Here any click within the rows' height counts as handled; the host asks the row under
        // the mouse.
        return getSize() > 0 && mouseY >= top && mouseY < Math.min(bottom, top + getSize() * slotHeight);
    }

    public boolean func_148181_b(int mouseX, int mouseY, int mouseEvent) {
        return false;
    }

    public void func_148128_a(int mouseX, int mouseY, float partialTicks) {
    }
}
