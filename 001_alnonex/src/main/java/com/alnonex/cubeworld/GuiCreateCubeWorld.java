/*
 * Client screen that edits the Cube World generator settings string, a compact code. "V" present
 * means vanilla glass is on, "G1" or "G2" picks a ground type (none means type 0), and "D"
 * followed by three digits stores a non-default cube density. The screen copies the parent's
 * string, rebuilds button labels and the slider from it during setup, and rewrites it on each
 * button press or slider change. Only the Done button copies the edited string back to the parent
 * GuiCreateWorld and reopens that screen.
 */
package com.alnonex.cubeworld;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiCreateWorld;
import net.minecraft.client.gui.GuiListExtended;
import net.minecraft.client.gui.GuiOptionsRowList;
import net.minecraft.client.gui.GuiPageButtonList;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiSlider;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.settings.GameSettings;

//Screen for customizing Cube World generator settings
public class GuiCreateCubeWorld extends GuiScreen implements GuiPageButtonList.GuiResponder, GuiSlider.FormatHelper
{
    private final GuiCreateWorld parentGuiScreen;
    private String chunkProviderSettings;

    protected String screenTitle;
    private GuiListExtended optionsRowList;

    
    //Takes the current generator settings from the parent screen
    public GuiCreateCubeWorld(GuiCreateWorld parentScreenIn)
    {
        this.parentGuiScreen = parentScreenIn;
        // Edits apply to this copy, so the parent keeps its old settings until Done is pressed.
        this.chunkProviderSettings = parentScreenIn.field_146334_a;
    }

    //Builds the screen's buttons from the current settings
    public void func_73866_w_()
    {
        this.screenTitle = I18n.func_135052_a("menu.cubeworldcreate.title");
        // The row list has no options. It only receives forwarded mouse and scroll events and is
        // drawn beneath the buttons.
        this.optionsRowList = new GuiOptionsRowList(this.field_146297_k, this.field_146294_l, this.field_146295_m, 32, this.field_146295_m - 32, 25,
                                                    new GameSettings.Options[0]);
        // Clearing first keeps repeated setup calls from stacking duplicate buttons. Buttons are
        // then added so that list index equals button id (0 is Done with id 200, 1 is glass, 2 is
        // ground, 3 is the slider), which the get(1), get(2) and get(3) calls depend on.
        this.field_146292_n.clear();
        this.field_146292_n.add(new GuiButton(200, this.field_146294_l / 2 - 100, this.field_146295_m - 27, I18n.func_135052_a("gui.done")));
        
        int rowY = this.field_146295_m / 4 + 48;

        //Vanilla Glass Button
        this.field_146292_n.add(new GuiButton(1, this.field_146294_l / 2 - 100, rowY - 24, "missingno"));
        if(this.chunkProviderSettings.contains("V"))
            this.field_146292_n.get(1).field_146126_j = I18n.func_135052_a("menu.vanillaglass.on");
        else
            this.field_146292_n.get(1).field_146126_j = I18n.func_135052_a("menu.vanillaglass.off");
        
        //Ground Type Button
        this.field_146292_n.add(new GuiButton(2, this.field_146294_l / 2 - 100, rowY + 0, "missingno"));
        // G1 is tested before G2; with neither code present the label falls back to type0.
        if(this.chunkProviderSettings.contains("G1"))
            this.field_146292_n.get(2).field_146126_j =I18n.func_135052_a("menu.groundtype.type1");
        else if(this.chunkProviderSettings.contains("G2"))
            this.field_146292_n.get(2).field_146126_j =I18n.func_135052_a("menu.groundtype.type2");
        else
            this.field_146292_n.get(2).field_146126_j =I18n.func_135052_a("menu.groundtype.type0");
        
        //Cube Spawn Rate Button
        this.field_146292_n.add(new GuiSlider(this, 3, this.field_146294_l / 2 - 100, rowY + 24, I18n.func_135052_a("menu.cubedensity"), 10, 100, CubeWorldMod.defaultCubeSpawnRate, this));
        this.field_146292_n.get(3).field_146120_f = 200;
        // Reads exactly three characters after D. For example, "VD045G1" yields "045", which
        // parses to 45.
        if(this.chunkProviderSettings.contains("D"))
            ((GuiSlider) this.field_146292_n.get(3)).func_175218_a(
                    Integer.parseInt(this.chunkProviderSettings.substring(this.chunkProviderSettings.indexOf('D') + 1, this.chunkProviderSettings.indexOf('D') + 4)), false);
    }


    
    public void func_146274_d() throws IOException
    {
        super.func_146274_d();
        this.optionsRowList.func_178039_p();
    }


    
    protected void func_146284_a(GuiButton button) throws IOException
    {
        // Disabled buttons are ignored entirely.
        if (button.field_146124_l)
        {
            if (button.field_146127_k == 1)
            {
                // Toggles by removing every "V" or appending one.
                if(this.chunkProviderSettings.contains("V")) {
                    button.field_146126_j = I18n.func_135052_a("menu.vanillaglass.off");
                    this.chunkProviderSettings = this.chunkProviderSettings.replace("V", "");
                }
                else
                {
                    button.field_146126_j = I18n.func_135052_a("menu.vanillaglass.on");
                    this.chunkProviderSettings = this.chunkProviderSettings + "V";
                }
            }

            // Cycles none → G1 → G2 → none, updating the label to the state just entered.
            if (button.field_146127_k == 2)
            {
                if(this.chunkProviderSettings.contains("G1"))
                {
                    button.field_146126_j = I18n.func_135052_a("menu.groundtype.type2");
                    this.chunkProviderSettings = this.chunkProviderSettings.replace("G1", "");
                    this.chunkProviderSettings = this.chunkProviderSettings + "G2";
                }
                else if(this.chunkProviderSettings.contains("G2"))
                {
                    button.field_146126_j = I18n.func_135052_a("menu.groundtype.type0");
                    this.chunkProviderSettings = this.chunkProviderSettings.replace("G2", "");
                }
                else
                {
                    button.field_146126_j = I18n.func_135052_a("menu.groundtype.type1");
                    this.chunkProviderSettings = this.chunkProviderSettings + "G1";
                }
            }

            // Done is the only path that copies the edited settings back to the parent.
            if (button.field_146127_k == 200)
            {
                this.parentGuiScreen.field_146334_a = this.chunkProviderSettings;
                this.field_146297_k.func_147108_a(this.parentGuiScreen);
            }
        }
    }

    /**
     * Mouse press and release are passed to super for the buttons, then to the row list.
     */
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException
    {
        super.func_73864_a(mouseX, mouseY, mouseButton);
        this.optionsRowList.func_148179_a(mouseX, mouseY, mouseButton);
    }

    protected void func_146286_b(int mouseX, int mouseY, int state)
    {
        super.func_146286_b(mouseX, mouseY, state);
        this.optionsRowList.func_148181_b(mouseX, mouseY, state);
    }

    /**
     * Background and list are drawn first, then the centred title, then super draws the buttons on
     * top.
     */
    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
        this.func_146276_q_();
        this.optionsRowList.func_148128_a(mouseX, mouseY, partialTicks);
        this.func_73732_a(this.field_146289_q, this.screenTitle, this.field_146294_l / 2, 5, 16777215);
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    /**
     * Boolean and text responder callbacks are required by GuiResponder but do nothing here.
     */
    public void func_175321_a(int id, boolean value)
    {
    }
    
    //When slider value is used
    public void func_175320_a(int id, float value)
    {
        // Strips the old four-character D entry (D plus three digits) so each change leaves at
        // most one entry.
        if(this.chunkProviderSettings.contains("D")) //if its contained it replaces the cubespawn option with blank
            this.chunkProviderSettings = this.chunkProviderSettings.replace(this.chunkProviderSettings.substring(this.chunkProviderSettings.indexOf('D'), this.chunkProviderSettings.indexOf('D') + 4), "");
        
        // Truncates, so 45.7 becomes 45. A value of 80 leaves no D entry, while 45 appends "D045".
        int rate = (int)value;
        if(rate != CubeWorldMod.defaultCubeSpawnRate) { //adds rate if not default
            String percent = ""+rate;
            // Pads to three digits so the parser can read a fixed width: "5" becomes "05", then
            // "005", and "45" becomes "045".
            if(percent.length() == 1) percent = '0'+percent;
            if(percent.length() == 2) percent = '0'+percent;
            this.chunkProviderSettings = this.chunkProviderSettings + 'D' + percent;
        }

    }

    public void func_175319_a(int id, String value)
    {
    }

    //Formats the slider label as a percentage
    public String func_175318_a(int id, String name, float value)
    {
        // Label truncates the same way as the stored rate, for example "name: 45%".
        return name + ": " + (int)value + '%';
    }
}
