/*
 * Drives the cube-world customize screen through a simulated client: open Create World with given
 * generator options, press the customize button, click buttons or the slider, read the drawn
 * labels, then press Done to see the option string written back into the Create World screen.
 * Button 1 toggles vanilla glass, button 2 cycles the ground, slider 3 sets the density and button
 * 200 is Done.
 */
package com.alnonex.cubeworld;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiCreateWorld;

import org.junit.jupiter.api.Test;

class GuiCreateCubeWorldTest {
    private Minecraft mc;
    private GuiCreateWorld createWorld;

    /**
     * Starts a new client on every call, so one test can customize several times in a row;
     * createWorld keeps the parent screen that done checks and reads from.
     */
    private GuiCreateCubeWorld customize(String settings) throws Exception {
        mc = Minecraft.startClient(CubeWorldMod.class.getName());
        createWorld = mc.openCreateWorld("cubeworld", settings);
        mc.clickButton(GuiCreateWorld.CUSTOMIZE_BUTTON);
        return assertInstanceOf(GuiCreateCubeWorld.class, mc.currentScreen);
    }

    /** The settings Done writes back after the clicks made so far. */
    private String done() throws Exception {
        mc.clickButton(200);
        assertSame(createWorld, mc.currentScreen);
        return createWorld.field_146334_a;
    }

    @Test
    void customizeFromCreateWorldWritesTheClickedSettingsBackOnDone() throws Exception {
        customize("");
        mc.clickButton(1);
        mc.clickButton(2);
        mc.clickSlider(3, 45);
        // Labels follow each click, but the parent's option string stays untouched until Done.
        assertEquals(Arrays.asList("Cube World Settings", "[Done]", "[Vanilla glass: ON]", "[Ground: Bedrock]", "[Cube density: 45%]"), mc.drawScreen());
        assertEquals("", createWorld.field_146334_a);
        // Starting from an empty string, the clicks add V, then G1, then D045, in that order.
        assertEquals("VG1D045", done());
    }

    @Test
    void labelsAndSliderAreReadFromAnExistingString() throws Exception {
        customize("G2D045V");
        assertEquals(Arrays.asList("Cube World Settings", "[Done]", "[Vanilla glass: ON]", "[Ground: Bedrock and liquid]", "[Cube density: 45%]"), mc.drawScreen());
        // With no clicks, Done writes the loaded string back in its original order.
        assertEquals("G2D045V", done());
    }

    @Test
    void groundCyclesFromG1ToG2ToNoneAndBack() throws Exception {
        customize("");
        // From a string without G the first click gives G1, then G2, then none, then G1 again.
        String[] labels = { "[Ground: Bedrock]", "[Ground: Bedrock and liquid]", "[Ground: None]", "[Ground: Bedrock]" };
        for (String label : labels) {
            mc.clickButton(2);
            assertTrue(mc.drawScreen().contains(label), label);
        }
        assertEquals("G1", done());
    }

    @Test
    void vanillaGlassOffRemovesEveryV() throws Exception {
        customize("VG1V");
        mc.clickButton(1);
        assertTrue(mc.drawScreen().contains("[Vanilla glass: OFF]"));
        // Turning vanilla glass off drops both Vs, the leading one and the trailing one, leaving
        // G1.
        assertEquals("G1", done());
    }

    @Test
    void densityWritesThreeDigitsAndLeavesTheDefaultOut() throws Exception {
        customize("D045");
        // 80 is the default density, so its D entry is dropped and the string ends up empty.
        mc.clickSlider(3, 80);
        assertEquals("", done());
        // The slider stops at 10; the responder itself pads a lower rate.
        customize("G1").func_175320_a(3, 5);
        // A rate of 5 is written padded to three digits, D005.
        assertEquals("G1D005", done());
        customize("D005");
        mc.clickSlider(3, 100);
        List<String> lines = mc.drawScreen();
        // The density label is drawn last and shows 100%.
        assertEquals("[Cube density: 100%]", lines.get(lines.size() - 1));
        assertEquals("D100", done());
    }
}
