/*
 * Steers a ridden boat on the client each tick by turning the yaw gap between the player's view
 * and the boat's heading into left or right paddle input. A key binding flips the shared config's
 * isModEnabled flag and saves it, and when a player and world exist it also shows a colored status
 * message and plays a sound. The static counters and press flags carry state from one tick to the
 * next. They are reset when the player leaves the boat, when steering is not needed, or when a
 * direction key takes over.
 */
package gh.betterboatcontrols;

import gh.betterboatcontrols.config.BetterBoatControlsConfig;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_1109;
import net.minecraft.class_124;
import net.minecraft.class_1297;
import net.minecraft.class_1690;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3417;
import net.minecraft.class_3532;
import net.minecraft.class_3675;
import net.minecraft.class_746;

@Environment(EnvType.CLIENT)
public class BetterBoatControlsClient implements ClientModInitializer {
    /**
     * Ticks counted since the matching press flag last toggled; only the auto-steer branch
     * advances them.
     */
    private static int leftTicks = 0;
    private static int rightTicks = 0;
    /**
     * Press flags sent to the boat; they persist across ticks because auto-steering flips them to
     * pulse a turn.
     */
    private static boolean pressingLeft = false;
    private static boolean pressingRight = false;

    public static final String CATEGORY = "key.categories.betterboatcontrols";
    public static final class_304 TOGGLE_BIND = new class_304(
            "key.betterboatcontrols.toggle",
            class_3675.class_307.field_1668,
            345, // GLFW right control
            CATEGORY
    );

    @Override
    public void onInitializeClient() {
        BetterBoatControlsConfig config = BetterBoatControlsConfig.INSTANCE;
        KeyBindingHelper.registerKeyBinding(TOGGLE_BIND);

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Checked before the null test below, so toggling and saving happen even with no
            // player or world; only the message and sound need them.
            if (TOGGLE_BIND.method_1436()) {
                // Any value other than 1 flips to 1.
                config.isModEnabled = (config.isModEnabled == 1) ? 0 : 1;
                config.save();
                if (client.field_1724 != null && client.field_1687 != null) {
                    String key = (config.isModEnabled == 1) ? "message.betterboatcontrols.enabled" : "message.betterboatcontrols.disabled";
                    class_2561 msg = class_2561.method_43471(key).method_27694(style -> style.method_10977((config.isModEnabled == 1) ? class_124.field_1060 : class_124.field_1061));
                    client.field_1724.method_7353(msg, true);
                    class_1109 soundInstance = (config.isModEnabled == 1)
                            ? class_1109.method_4757(class_3417.field_14627, 1f, 0.4f)
                            : class_1109.method_4757(class_3417.field_14624.comp_349(), 0.8f, 0.4f);
                    class_310.method_1551().method_1483().method_4873(soundInstance);
                }
            }
            if (client.field_1724 == null || client.field_1687 == null) return;
            class_746 player = client.field_1724;
            class_1297 vehicle = player.method_5854();

            // Off a boat, every counter and flag is cleared so the next ride starts with no turn
            // held.
            if (!(vehicle instanceof class_1690 boat)) {
                rightTicks = 0;
                leftTicks = 0;
                pressingRight = false;
                pressingLeft = false;
                return;
            }
            boolean aKey = client.field_1690.field_1913.method_1434();
            boolean dKey = client.field_1690.field_1849.method_1434();

            boolean wKey = client.field_1690.field_1894.method_1434();
            boolean sKey = client.field_1690.field_1881.method_1434();

            // When disabled, the raw keys go straight to the boat and the press flags are cleared
            // so re-enabling does not resume a stale turn.
            if (config.isModEnabled == 0) {
                pressingLeft = false;
                pressingRight = false;
                boat.method_64487(aKey, dKey, wKey, sKey);
                return;
            }


            float maxYaw = config.maxYaw;
            float threshold = config.threshold;
            float tickMultiplier = config.tickSpeed;

            // The sign of this gap picks the side below: under -threshold steers left, over
            // threshold steers right.
            float delta = class_3532.method_15393(player.method_36454() - boat.method_36454());

            // A held A or D overrides auto-steering, with A winning when both are held; counters
            // restart so pulsing begins fresh once the keys are released.
            if (aKey) {
                pressingLeft = true;
                pressingRight = false;
                rightTicks = 0;
                leftTicks = 0;
            } else if (dKey) {
                pressingRight = true;
                pressingLeft = false;
                rightTicks = 0;
                leftTicks = 0;
            } else {
                double vx = boat.method_18798().method_10216();
                double vz = boat.method_18798().method_10215();
                double horizontalSpeed = Math.sqrt(vx * vx + vz * vz);

                // Below minSpeedToTurn auto-steering is suppressed and only wKey and sKey reach
                // the boat.
                if (horizontalSpeed < config.minSpeedToTurn) {
                    pressingRight = false;
                    pressingLeft = false;
                    rightTicks = 0;
                    leftTicks = 0;
                    boat.method_64487(false, false, wKey, sKey);
                    return;
                }
                // Offset is how far the gap lies past the dead zone, and norm is its share of the
                // span up to maxYaw. At or beyond maxYaw, left stays held; below it the flag
                // toggles every ticksRequired ticks. Example: threshold 5, maxYaw 90, tickSpeed 1,
                // delta -47.5 gives offset 42.5, norm 0.5 and ticksRequired (int)(1 × 5.5) = 5.
                // Math.max keeps this at least 1: with tickSpeed 0.1 near the dead zone, (int)0.1
                // = 0 becomes 1.
                if (delta < -threshold) {
                    float offset = (-delta) - threshold;
                    float norm = class_3532.method_15363(offset / (maxYaw - threshold), 0.0f, 1.0f);
                    if (offset >= (maxYaw - threshold)) {
                        pressingLeft = true;
                    } else {
                        int ticksRequired = Math.max(1, (int) (tickMultiplier * (1.0f + norm * 9.0f)));
                        leftTicks++;
                        if (leftTicks >= ticksRequired) {
                            pressingLeft = !pressingLeft;
                            leftTicks = 0;
                        }
                    }
                    // Clearing the other side keeps only one paddle flag active.
                    pressingRight = false;
                    rightTicks = 0;
                } else if (delta > threshold) {
                    float offset = delta - threshold;
                    float norm = class_3532.method_15363(offset / (maxYaw - threshold), 0.0f, 1.0f);
                    if (offset >= (maxYaw - threshold)) {
                        pressingRight = true;
                    } else {
                        int ticksRequired = Math.max(1, (int) (tickMultiplier * (1.0f + norm * 9.0f)));
                        rightTicks++;
                        if (rightTicks >= ticksRequired) {
                            pressingRight = !pressingRight;
                            rightTicks = 0;
                        }
                    }
                    pressingLeft = false;
                    leftTicks = 0;
                } else {
                    // Inside the dead zone nothing turns and all pulse state restarts.
                    pressingRight = false;
                    pressingLeft = false;
                    rightTicks = 0;
                    leftTicks = 0;
                }
            }

            // Sends the flags from whichever branch ran, with wKey and sKey passed through
            // unchanged.
            boat.method_64487(pressingLeft, pressingRight, wKey, sKey);
        });
    }
}
