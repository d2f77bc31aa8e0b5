/*
 * Drives the client entrypoint on the stub game. The mod is loaded once; then each test resets the
 * shared settings and player, feeds client ticks one at a time and reads back the four inputs the
 * boat got. The boat keeps yaw 0 and moves along x, so the camera yaw given to ride is also the
 * gap the steering reacts to, and a positive gap means the camera is right of the boat. The
 * settings object and the file on disk are shared with the mod.
 */
package gh.betterboatcontrols;

import static org.junit.jupiter.api.Assertions.*;

import com.terraformersmc.modmenu.api.ModMenuApi;

import gh.betterboatcontrols.config.BetterBoatControlsConfig;
import gh.betterboatcontrols.config.BetterBoatControlsModMenu;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.Game;
import net.minecraft.class_1690;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_638;
import net.minecraft.class_746;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class BetterBoatControlsClientTest {
    private static final class_310 client = class_310.method_1551();
    private static final BetterBoatControlsConfig config = BetterBoatControlsConfig.INSTANCE;
    private static final Path FILE = FabricLoader.getInstance().getConfigDir().resolve("better-boat-controls.json");
    private final class_1690 boat = new class_1690();

    private static ModMenuApi modMenu;

    @BeforeAll
    static void loadOnce() throws Exception {
        // Run once for the class because each load registers another key and tick listener, which
        // would break the single-listener check.
        modMenu = Game.load();
    }

    @BeforeEach
    void joinWorldOnFoot() {
        config.isModEnabled = 1;
        config.maxYaw = 90;
        config.threshold = 5;
        config.tickSpeed = 1.0f;
        config.minSpeedToTurn = 0.01f;
        client.field_1687 = new class_638();
        client.field_1724 = new class_746();
        client.method_1483().played.clear();
        // A tick with no vehicle lets the mod drop any paddle pulse left over from an earlier
        // test, as leavingTheBoatClearsThePulse shows.
        ClientTickEvents.END_CLIENT_TICK.fire(client);
    }

    /** Rides the boat for one tick; returns the inputs it got: left, right, forward, back. */
    private List<Boolean> ride(float cameraYaw, double speed, String keys) {
        client.field_1724.vehicle = boat;
        client.field_1724.yaw = cameraYaw;
        boat.velocity = new class_243(speed, 0, 0);
        client.field_1690.field_1913.held = keys.contains("A");
        client.field_1690.field_1849.held = keys.contains("D");
        client.field_1690.field_1894.held = keys.contains("W");
        client.field_1690.field_1881.held = keys.contains("S");
        ClientTickEvents.END_CLIENT_TICK.fire(client);
        return List.of(boat.left, boat.right, boat.forward, boat.back);
    }

    private void toggle() {
        BetterBoatControlsClient.TOGGLE_BIND.press();
        ClientTickEvents.END_CLIENT_TICK.fire(client);
    }

    @Test
    void loadCreatesEachEntrypointAndRegistersTheToggleKey() {
        assertInstanceOf(BetterBoatControlsModMenu.class, modMenu);
        assertEquals(List.of(BetterBoatControlsClient.TOGGLE_BIND), KeyBindingHelper.KEYS);
        assertEquals(345, BetterBoatControlsClient.TOGGLE_BIND.code);
        assertEquals(1, ClientTickEvents.END_CLIENT_TICK.listeners.size());
    }

    @Test
    void toggleFlipsAndSavesWithFeedbackOnlyInAWorld() throws Exception {
        toggle();
        assertEquals(0, config.isModEnabled);
        assertTrue(Files.readString(FILE).contains("\"isModEnabled\": 0"));
        toggle();
        assertEquals(List.of("action bar: Boat steering disabled (red)",
                "action bar: Boat steering enabled (green)"), client.field_1724.messages);
        assertEquals(0.8f, client.method_1483().played.get(0).pitch());
        assertEquals(1f, client.method_1483().played.get(1).pitch());

        // Only the player is removed and the world stays set: the toggle must still flip and save
        // but play no sound, so the count stays 2.
        client.field_1724 = null;
        toggle();
        assertEquals(0, config.isModEnabled);
        assertTrue(Files.readString(FILE).contains("\"isModEnabled\": 0"));
        assertEquals(2, client.method_1483().played.size());
    }

    @Test
    void smallGapGivesPaddlePulsesAndWPassesThrough() {
        // Gap 30 is 25 past deadzone 5 of maxYaw 90: the paddle flips every 3 ticks.
        assertEquals(List.of(false, false, true, false), ride(30, 0.2, "W"));
        assertEquals(List.of(false, false, true, false), ride(30, 0.2, "W"));
        assertEquals(List.of(false, true, true, false), ride(30, 0.2, "W"));
        // Ticks four and five go unchecked; the sixth shows the paddle off again three ticks after
        // it turned on.
        ride(30, 0.2, "");
        ride(30, 0.2, "");
        assertEquals(List.of(false, false, false, false), ride(30, 0.2, ""));
    }

    @Test
    void gapAtMaxYawHoldsThePaddleAndWrapsAround() {
        // Gap 100 is past maxYaw 90, so the right paddle is held on every tick rather than pulsed.
        assertEquals(List.of(false, true, false, false), ride(100, 0.2, ""));
        assertEquals(List.of(false, true, false, false), ride(100, 0.2, ""));
        // 250 wraps to -110: the camera is left of the boat.
        assertEquals(List.of(true, false, false, true), ride(250, 0.2, "S"));
    }

    @Test
    void noSteeringInsideTheDeadzoneOrBelowTheMinimumSpeed() {
        ride(100, 0.2, "");
        // Gap 4 is under threshold 5, so all inputs clear even right after a held turn.
        assertEquals(List.of(false, false, false, false), ride(4, 0.2, ""));
        ride(100, 0.2, "");
        // Speed 0.005 is under minSpeedToTurn 0.01, so steering stops while W still passes
        // through.
        assertEquals(List.of(false, false, true, false), ride(100, 0.005, "W"));
    }

    @Test
    void manualKeysWinOverAutoSteering() {
        // Gap 100 alone would hold the right paddle; with A held the boat gets left only.
        assertEquals(List.of(true, false, false, false), ride(100, 0.2, "A"));
        assertEquals(List.of(false, true, false, false), ride(-100, 0.2, "D"));
    }

    @Test
    void disabledPassesKeysStraightThrough() {
        config.isModEnabled = 0;
        // With the mod off, gap 100 adds nothing, and A and W reach the boat unchanged.
        assertEquals(List.of(true, false, true, false), ride(100, 0.2, "AW"));
        assertEquals(List.of(false, false, false, false), ride(100, 0.2, ""));
    }

    @Test
    void leavingTheBoatClearsThePulse() {
        ride(30, 0.2, "");
        ride(30, 0.2, "");
        // Stepping off the boat before the third tick of the pulse.
        client.field_1724.vehicle = null;
        ClientTickEvents.END_CLIENT_TICK.fire(client);
        // Back in the boat, the count starts over: two quiet ticks, then the right paddle on the
        // third, as from a fresh start.
        assertEquals(List.of(false, false, false, false), ride(30, 0.2, ""));
        assertEquals(List.of(false, false, false, false), ride(30, 0.2, ""));
        assertEquals(List.of(false, true, false, false), ride(30, 0.2, ""));
    }
}
