/*
 * Opens the settings screen through the Mod Menu factory and works its widgets as a player would.
 * Each test checks both the shared settings object and what load reads back from the file. By
 * index, 1 is the enabled toggle, 2 the maxYaw slider, 4 tickSpeed, 5 minSpeedToTurn and 6 the
 * back button.
 */
package gh.betterboatcontrols.config;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_357;
import net.minecraft.class_437;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class BoatControlsConfigScreenTest {
    private final class_310 client = class_310.method_1551();
    private final BetterBoatControlsConfig config = BetterBoatControlsConfig.INSTANCE;
    /**
     * Only its identity matters: the back button must return this exact screen.
     */
    private final class_437 parent = new BoatControlsConfigScreen(null);
    private List<class_339> widgets;

    @BeforeEach
    void open() {
        config.isModEnabled = 1;
        client.method_1507(new BetterBoatControlsModMenu().getModConfigScreenFactory().create(parent));
        widgets = client.screen.widgets;
    }

    private String label(int widget) {
        return widgets.get(widget).message.toString();
    }

    @Test
    void rendersTheFrameThenTheWidgets() {
        class_332 context = new class_332();
        client.screen.method_25394(context, 0, 0, 0);
        // Twelve entries are five frame draws followed by the seven widgets, so entry 5 is the
        // first widget.
        assertEquals(12, context.drawn.size());
        assertEquals("fill 90,50 to 310,225 #AA000000", context.drawn.get(0));
        assertTrue(context.drawn.get(5).startsWith("widget at 100,30"));
        assertEquals(7, widgets.size());
    }

    @Test
    void toggleButtonFlipsRelabelsAndSaves() {
        widgets.get(1).click();
        assertEquals(0, config.isModEnabled);
        assertTrue(label(1).endsWith(": OFF"));
        assertEquals(0, BetterBoatControlsConfig.load().isModEnabled);
    }

    @Test
    void slidersSaveRoundedAndClampedValues() {
        ((class_357) widgets.get(2)).drag((89.9 - 30) / 150);
        assertEquals(90, config.maxYaw);
        assertEquals(90, BetterBoatControlsConfig.load().maxYaw);
        assertTrue(label(2).endsWith(": 90"));
        ((class_357) widgets.get(4)).drag((0.4 - 0.1) / 1.9);
        assertTrue(label(4).endsWith(": 0.400"));
        ((class_357) widgets.get(4)).drag(1.5);
        assertEquals(2.0f, config.tickSpeed);
        ((class_357) widgets.get(5)).drag(-1);
        assertEquals(0.001f, config.minSpeedToTurn);
    }

    @Test
    void backOpensTheParent() {
        widgets.get(6).click();
        assertSame(parent, client.screen);
    }
}
