/*
 * Settings screen that edits the shared BetterBoatControlsConfig.INSTANCE in place, with every
 * control writing its field and saving at once, so there is no separate apply step. method_25426
 * lays out a centered column of 200-pixel-wide widgets starting at a quarter of the screen height.
 * method_25394 draws a framed panel behind them and then delegates to super. ConfigSlider maps a
 * 0..1 slider position onto a min..max range and hands the result to a callback.
 */
package gh.betterboatcontrols.config;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_357;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_7842;

@Environment(EnvType.CLIENT)
public class BoatControlsConfigScreen extends class_437 {
    private final class_437 parent;
    /**
     * Holds BetterBoatControlsConfig.INSTANCE, so every edit goes straight into that shared
     * object.
     */
    private BetterBoatControlsConfig config;

    public BoatControlsConfigScreen(class_437 parent) {
        super(class_2561.method_43470("Better Boat Controls Settings"));
        this.parent = parent;
        this.config = BetterBoatControlsConfig.INSTANCE;
    }

    @Override
    protected void method_25426() {
        int centerX = this.field_22789 / 2;
        int startY = this.field_22790 / 4;

        this.method_37067();

        // The title sits 30 pixels above startY, just over the panel, whose top edge is at startY
        // - 10.
        class_7842 title = new class_7842(centerX - 100, startY - 30, 200, 20,
                class_2561.method_43470("Better Boat Controls"), this.field_22793);
        this.method_37063(title);

        // Uses the same 1/0 flip as the key binding and refreshes the label so it matches the new
        // state.
        this.method_37063(class_4185.method_46430(getToggleText(), button -> {
            config.isModEnabled = (config.isModEnabled == 1) ? 0 : 1;
            button.method_25355(getToggleText());
            config.save();
        }).method_46434(centerX - 100, startY, 200, 20).method_46431());

        // Rows step down 25 pixels, with 30 before the back button; for a height of 240, startY is
        // 60, the sliders sit at 90, 115, 140 and 165, and back sits at 195.
        int currentY = startY + 30;

        ConfigSlider maxYawSlider = new ConfigSlider(
                centerX - 100, currentY, 200, 20,
                "menu.betterboatcontrols.max_yaw",
                config.maxYaw, 30.0, 180.0,
                value -> {
                    // Rounded to a whole degree before saving, so 89.9 saves as 90.
                    config.maxYaw = (int)Math.round(value);
                    config.save();
                }
        );
        this.method_37063(maxYawSlider);
        currentY += 25;

        // With these slider ranges maxYaw - threshold is at least 15 (30 - 15), so the client's
        // divisor stays positive.
        ConfigSlider thresholdSlider = new ConfigSlider(
                centerX - 100, currentY, 200, 20,
                "menu.betterboatcontrols.deadzone",
                config.threshold, 1.0, 15.0,
                value -> {
                    config.threshold = (int)Math.round(value);
                    config.save();
                }
        );
        this.method_37063(thresholdSlider);
        currentY += 25;

        ConfigSlider tickSpeedSlider = new ConfigSlider(
                centerX - 100, currentY, 200, 20,
                "menu.betterboatcontrols.tick_delay",
                config.tickSpeed, 0.1, 2.0,
                value -> {
                    // The clamp keeps the stored delay within the slider's 0.1..2.0 range even if
                    // the computed value drifts outside it.
                    config.tickSpeed = (float)Math.max(0.1, Math.min(2.0, value));
                    config.save();
                }
        );
        this.method_37063(tickSpeedSlider);
        currentY += 25;

        ConfigSlider speedSensitivitySlider = new ConfigSlider(
                centerX - 100, currentY, 200, 20,
                "menu.betterboatcontrols.min_speed_sensitivity",
                config.minSpeedToTurn, 0.001, 0.1,
                value -> {
                    // Clamped to the slider's 0.001..0.1 range, the same way as the tick delay.
                    config.minSpeedToTurn = (float)Math.max(0.001, Math.min(0.1, value));
                    config.save();
                }
        );
        this.method_37063(speedSensitivitySlider);
        currentY += 30;

        // Back only switches to the parent screen; nothing needs saving because every control has
        // already saved.
        this.method_37063(class_4185.method_46430(
                class_2561.method_43471("gui.back"), button -> this.field_22787.method_1507(parent))
                .method_46434(centerX - 100, currentY, 200, 20).method_46431());
    }

    private class_2561 getToggleText() {
        return class_2561.method_43471("menu.betterboatcontrols.mod_enabled")
                .method_27693(": " + ((config.isModEnabled == 1) ? "ON" : "OFF"));
    }
    @Environment(EnvType.CLIENT)
    private static class ConfigSlider extends class_357 {
        private final String key;
        private final double min;
        private final double max;
        private final ValueConsumer onChange;

        public ConfigSlider(int x, int y, int w, int h,
                            String key, double value, double min, double max,
                            ValueConsumer onChange) {
            // The starting position is the value's fraction of the range; for example, a maxYaw of
            // 90 on 30..180 gives 0.4.
            super(x, y, w, h, class_2561.method_43470(""),
                    (value - min) / (max - min));
            this.key = key;
            this.min = min;
            this.max = max;
            this.onChange = onChange;
            // Replaces the empty message with the formatted label before the first drag.
            this.method_25346();
        }
        @Override
        protected void method_25346() {
            double realValue = getValue();
            String formatted;
            // Ranges of width 2 or less show three decimals, so tick delay and min speed stay
            // readable; wider ranges show a rounded integer.
            if (max - min <= 2.0) {
                formatted = String.format("%.3f", realValue);
            } else {
                formatted = Integer.toString((int)Math.round(realValue));
            }
            this.method_25355(class_2561.method_43471(key).method_27693(": " + formatted));
        }
        /**
         * Each change passes the rescaled value to the callback, which writes the config field and
         * saves.
         */
        @Override
        protected void method_25344() {
            onChange.apply(getValue());
        }

        /**
         * Reverses the constructor's mapping; position 0.4 on 30..180 gives 30 + 0.4 × 150 = 90.
         */
        private double getValue() {
            return min + (this.field_22753 * (max - min));
        }

        @FunctionalInterface
        @Environment(EnvType.CLIENT)
        private interface ValueConsumer {
            void apply(double value);
        }
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // The panel starts 110 pixels left of center and is 220 wide, leaving 10 pixels of margin
        // on each side of the 200-pixel widgets.
        int frameX = this.field_22789 / 2 - 110;
        int startY = this.field_22790 / 4;
        int frameY = startY - 10;
        int frameWidth = 220;
        // A height of 175 reaches startY + 165, below the back button's bottom edge at startY +
        // 155.
        int frameHeight = 175;

        context.method_25294(frameX, frameY, frameX + frameWidth, frameY + frameHeight, 0xAA000000);
        int borderColor = 0xFFFFFFFF;
        // Four one-pixel strips form the border; the bottom and right strips start at the far
        // edge, so they sit just outside the filled area.
        context.method_25294(frameX, frameY, frameX + frameWidth, frameY + 1, borderColor);
        context.method_25294(frameX, frameY + frameHeight, frameX + frameWidth, frameY + frameHeight + 1, borderColor);
        context.method_25294(frameX, frameY, frameX + 1, frameY + frameHeight, borderColor);
        context.method_25294(frameX + frameWidth, frameY, frameX + frameWidth + 1, frameY + frameHeight, borderColor);

        // The panel is drawn before delegating to super, which renders the added widgets.
        super.method_25394(context, mouseX, mouseY, delta);
    }
}
