/*
 * Declares a contract for setting left and right paddle input values and reading back left and
 * right strengths.
 */
package gh.betterboatcontrols.accessor;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public interface BoatEntityAccessor {

    void gh$setPaddleInputs(float leftInput, float rightInput);

    float gh$getLeftStrength();

    float gh$getRightStrength();
}
