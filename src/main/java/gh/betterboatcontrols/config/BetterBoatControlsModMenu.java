/*
 * Registers the settings screen with Mod Menu; each request builds a fresh
 * BoatControlsConfigScreen over the given parent, which its back button returns to.
 */
package gh.betterboatcontrols.config;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class BetterBoatControlsModMenu implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return parent -> new BoatControlsConfigScreen(parent);
    }

}
