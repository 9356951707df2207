// Stand-in for the host (Minecraft 1.10.2 + Forge): a slider between a minimum and a maximum that tells its responder of changes.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiSlider extends GuiButton {
    public interface FormatHelper {
        String func_175318_a(int id, String name, float value);
    }

    private final GuiPageButtonList.GuiResponder responder;
    private final String name;
    private final float min;
    private final float max;
    private final FormatHelper formatHelper;
    private float value;

    public GuiSlider(GuiPageButtonList.GuiResponder responder, int id, int x, int y, String name, float min, float max, float defaultValue, FormatHelper formatHelper) {
        super(id, x, y, "");
        this.responder = responder;
        this.name = name;
        this.min = min;
        this.max = max;
        this.formatHelper = formatHelper;
        func_175218_a(defaultValue, false);
    }

    public float getSliderValue() { return value; }

    public void func_175218_a(float value, boolean notifyResponder) {
        this.value = Math.max(min, Math.min(max, value));
        this.field_146126_j = formatHelper.func_175318_a(field_146127_k, name, this.value);
        if (notifyResponder) responder.func_175320_a(field_146127_k, this.value);
    }

    /** The first x position whose click sets at least the value. */
    public int xPositionFor(float value) {
        return xPosition + (int) Math.ceil((value - min) * (field_146120_f - 1) / (max - min));
    }

    /** A click sets the value from the x position across the slider. */
    @Override
    public boolean mousePressed(Minecraft mc, int mouseX, int mouseY) {
        if (!super.mousePressed(mc, mouseX, mouseY)) return false;
        func_175218_a(min + (max - min) * (mouseX - xPosition) / (float) (field_146120_f - 1), true);
        return true;
    }
}
