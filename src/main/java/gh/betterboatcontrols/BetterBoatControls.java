/*
 * Common (non-client) entry point that declares the mod id and a logger named after it; its
 * initializer does nothing.
 */
package gh.betterboatcontrols;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BetterBoatControls implements ModInitializer {
    public static final String MOD_ID = "better-boat-controls";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
    }
}
