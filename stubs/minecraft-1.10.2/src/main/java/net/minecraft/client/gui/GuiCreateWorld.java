// Stand-in for the host (Minecraft 1.10.2 + Forge): the Create World screen, holding the generator settings string and the selected level type.
package net.minecraft.client.gui;

import java.io.IOException;

import net.minecraft.client.resources.I18n;
import net.minecraft.world.WorldType;

public class GuiCreateWorld extends GuiScreen {
    public static final int CUSTOMIZE_BUTTON = 8;

    public String field_146334_a = "";
    public WorldType selectedWorldType = WorldType.DEFAULT;
    private final GuiScreen parentScreen;

    public GuiCreateWorld(GuiScreen parentScreen) {
        this.parentScreen = parentScreen;
    }

    public GuiScreen getParentScreen() { return parentScreen; }

    @Override
    public void func_73866_w_() {
        // Only the Customize button is built here. The real screen also adds its name, seed, game
        // mode and other buttons.
        GuiButton customize = new GuiButton(CUSTOMIZE_BUTTON, field_146294_l / 2 - 100, 120, I18n.func_135052_a("selectWorld.customizeType"));
        customize.field_146124_l = selectedWorldType.isCustomizable();
        field_146292_n.add(customize);
    }

    /** Customize hands the screen to the selected level type. */
    @Override
    protected void func_146284_a(GuiButton button) throws IOException {
        if (button.field_146127_k == CUSTOMIZE_BUTTON) selectedWorldType.onCustomizeButton(field_146297_k, this);
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        func_146276_q_();
        func_73732_a(field_146289_q, I18n.func_135052_a("selectWorld.create"), field_146294_l / 2, 20, 0xffffff);
        func_73732_a(field_146289_q, I18n.func_135052_a("selectWorld.mapType") + " " + I18n.func_135052_a("generator." + selectedWorldType.getName()), field_146294_l / 2, 100, 0xffffff);
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }
}
