/*
 * Gives each mixed-in boat its own left and right strength values through the accessor interface.
 * The setter stores both values and echoes them as a formatted text message. The getters return
 * the last stored pair, which is 0.0 until the setter runs.
 */
package gh.betterboatcontrols.mixin.client;

import gh.betterboatcontrols.accessor.BoatEntityAccessor;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1690;
import net.minecraft.class_2561;
import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Environment(EnvType.CLIENT)
@Mixin(class_1690.class)
public class BoatEntityMixin implements BoatEntityAccessor {
	@Unique
	private float gh$leftStrength = 0.0f;
	@Unique
	private float gh$rightStrength = 0.0f;

	@Override
	public void gh$setPaddleInputs(float leftStrength, float rightStrength) {
		this.gh$leftStrength = leftStrength;
		this.gh$rightStrength = rightStrength;

		// Show the current paddle strengths to the local player
		class_310 client = class_310.method_1551();
		// When field_1724 is null, the strengths are still stored and only the message is skipped.
		if (client.field_1724 != null) {
			// Rounds to two decimals: 0.5 and 1 become "Left: 0.50 | Right: 1.00".
			String msg = String.format("Left: %.2f | Right: %.2f", leftStrength, rightStrength);
			client.field_1724.method_7353(class_2561.method_43470(msg), false);
		}
	}

	@Override
	public float gh$getLeftStrength() {
		return gh$leftStrength;
	}

	@Override
	public float gh$getRightStrength() {
		return gh$rightStrength;
	}
}
