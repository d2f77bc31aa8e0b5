/*
 * Calls the boat mixin's paddle setter through its accessor, first with no client player and then
 * with one. It checks that the call without a player completes, that the strengths are kept, and
 * that the player gets one chat line with two decimals.
 */
package gh.betterboatcontrols.mixin.client;

import static org.junit.jupiter.api.Assertions.*;

import gh.betterboatcontrols.accessor.BoatEntityAccessor;

import java.util.List;

import net.minecraft.class_310;
import net.minecraft.class_746;

import org.junit.jupiter.api.Test;

class BoatEntityMixinTest {
    @Test
    void setPaddleInputsKeepsStrengthsAndEchoesToChatWhenAPlayerExists() {
        class_310 client = class_310.method_1551();
        BoatEntityAccessor boat = new BoatEntityMixin();
        client.field_1724 = null;
        boat.gh$setPaddleInputs(1f, 0f);

        class_746 player = new class_746();
        client.field_1724 = player;
        boat.gh$setPaddleInputs(0.5f, 0.25f);
        assertEquals(List.of("chat: Left: 0.50 | Right: 0.25"), player.messages);
        assertEquals(0.5f, boat.gh$getLeftStrength());
        assertEquals(0.25f, boat.gh$getRightStrength());
    }
}
