/*
 * Checks that values written by save come back from load, and that load gives the defaults when
 * the file is absent or malformed. Both tests act on the settings path under the working
 * directory.
 */
package gh.betterboatcontrols.config;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;

import org.junit.jupiter.api.Test;

class BetterBoatControlsConfigTest {
    @Test
    void savedSettingsLoadBack() {
        BetterBoatControlsConfig config = new BetterBoatControlsConfig();
        config.isModEnabled = 0;
        config.maxYaw = 120;
        config.tickSpeed = 0.5f;
        config.save();
        BetterBoatControlsConfig loaded = BetterBoatControlsConfig.load();
        assertEquals(0, loaded.isModEnabled);
        assertEquals(120, loaded.maxYaw);
        assertEquals(0.5f, loaded.tickSpeed);
    }

    @Test
    void missingOrMalformedFileGivesTheDefaults() throws Exception {
        Files.createDirectories(BetterBoatControlsConfig.FILE.getParent());
        Files.deleteIfExists(BetterBoatControlsConfig.FILE);
        assertEquals(1, BetterBoatControlsConfig.load().isModEnabled);
        // An unclosed object with a string for maxYaw makes parsing fail, so even the valid
        // isModEnabled 0 is discarded.
        Files.writeString(BetterBoatControlsConfig.FILE, "{\"isModEnabled\": 0, \"maxYaw\": \"wide\"");
        BetterBoatControlsConfig loaded = BetterBoatControlsConfig.load();
        assertEquals(1, loaded.isModEnabled);
        assertEquals(90, loaded.maxYaw);
    }
}
