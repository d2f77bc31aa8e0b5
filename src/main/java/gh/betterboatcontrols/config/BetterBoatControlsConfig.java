/*
 * Holds the mod's settings as public fields. They are read once from a pretty-printed JSON file in
 * the loader's config folder into the shared INSTANCE, and save writes them back whole. load falls
 * back to a new default object when the file is absent, unreadable or malformed, or parses to
 * null. save creates the folder first and logs failures instead of throwing.
 */
package gh.betterboatcontrols.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import gh.betterboatcontrols.BetterBoatControls;

import net.fabricmc.loader.api.FabricLoader;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;

public class BetterBoatControlsConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    static final Path FILE = FabricLoader.getInstance().getConfigDir().resolve(BetterBoatControls.MOD_ID + ".json");
    /**
     * Declared after GSON and FILE because static fields initialize in source order and load reads
     * both.
     */
    public static final BetterBoatControlsConfig INSTANCE = load();

    public int isModEnabled = 1;
    public int maxYaw = 90;
    public int threshold = 5;
    public float tickSpeed = 1.0f;
    public float minSpeedToTurn = 0.01f;

    /**
     * A missing, unreadable or malformed file gives the defaults.
     */
    static BetterBoatControlsConfig load() {
        if (Files.exists(FILE)) {
            try (Reader reader = Files.newBufferedReader(FILE)) {
                BetterBoatControlsConfig config = GSON.fromJson(reader, BetterBoatControlsConfig.class);
                if (config != null) {
                    return config;
                }
            } catch (IOException | JsonParseException e) {
                BetterBoatControls.LOGGER.error("Could not read {}, using defaults", FILE, e);
            }
        }
        return new BetterBoatControlsConfig();
    }

    public void save() {
        try {
            Files.createDirectories(FILE.getParent());
            Files.writeString(FILE, GSON.toJson(this));
        } catch (IOException e) {
            BetterBoatControls.LOGGER.error("Could not save {}", FILE, e);
        }
    }
}
