// Stands in for the game and its loader: loads the mod from fabric.mod.json, then plays the client from standard input.
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.terraformersmc.modmenu.api.ModMenuApi;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.loader.api.FabricLoader;

public class Game {
    private static JsonObject mod;

    /** Runs the main and client entrypoints; returns the Mod Menu one. */
    public static ModMenuApi load() throws Exception {
        mod = json("fabric.mod.json");
        json("assets/" + mod.get("id").getAsString() + "/lang/en_us.json").entrySet()
                .forEach(line -> class_2561.LANG.put(line.getKey(), line.getValue().getAsString()));
        class_2561.LANG.put("gui.back", "Back");
        ((ModInitializer) create("main")).onInitialize();
        ((ClientModInitializer) create("client")).onInitializeClient();
        return (ModMenuApi) create("modmenu");
    }

    public static void main(String[] args) throws Exception {
        ModMenuApi modMenu = load();
        class_310 client = class_310.method_1551();
        class_315 keys = client.field_1690;
        class_1690 boat = new class_1690();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = "join"; line != null; line = in.readLine()) {
            String[] word = line.trim().split(" ");
            class_746 player = client.field_1724;
            switch (word[0]) {
                case "tick" -> {
                    if (player != null) {
                        player.vehicle = word.length > 3 ? boat : null;
                        if (player.vehicle != null) {
                            player.yaw = Float.parseFloat(word[1]);
                            boat.yaw = Float.parseFloat(word[2]);
                            boat.velocity = new class_243(0, 0, Double.parseDouble(word[3]));
                        }
                    }
                    keys.field_1913.held = line.contains(" A");
                    keys.field_1849.held = line.contains(" D");
                    keys.field_1894.held = line.contains(" W");
                    keys.field_1881.held = line.contains(" S");
                    ClientTickEvents.END_CLIENT_TICK.fire(client);
                    if (player != null) {
                        if (player.vehicle != null) {
                            System.out.printf("boat: left %b, right %b, forward %b, back %b%n", boat.left, boat.right, boat.forward, boat.back);
                        }
                        player.messages.forEach(System.out::println);
                        player.messages.clear();
                    }
                    client.sounds.played.forEach(sound -> System.out.println("sound: " + sound));
                    client.sounds.played.clear();
                }
                case "press" -> KeyBindingHelper.KEYS.stream()
                        .filter(key -> key.code == Integer.parseInt(word[1])).forEach(class_304::press);
                case "leave" -> {
                    client.field_1724 = null;
                    client.field_1687 = null;
                }
                case "join" -> {
                    client.field_1687 = new class_638();
                    client.field_1724 = new class_746();
                }
                case "menu" -> client.method_1507(modMenu.getModConfigScreenFactory().create(null));
                case "click" -> client.screen.widgets.get(Integer.parseInt(word[1])).click();
                case "drag" -> ((class_357) client.screen.widgets.get(Integer.parseInt(word[1])))
                        .drag(Double.parseDouble(word[2]));
            }
            if (line.matches("menu|click.*|drag.*")) {
                if (client.screen != null) {
                    class_332 context = new class_332();
                    client.screen.method_25394(context, 0, 0, 0);
                    context.drawn.forEach(System.out::println);
                }
                Path file = FabricLoader.getInstance().getConfigDir().resolve(mod.get("id").getAsString() + ".json");
                System.out.println(Files.exists(file) ? Files.readString(file) : "no settings file");
            }
        }
    }

    private static Object create(String entrypoint) throws Exception {
        String name = mod.getAsJsonObject("entrypoints").getAsJsonArray(entrypoint).get(0).getAsString();
        return Class.forName(name).getConstructor().newInstance();
    }

    private static JsonObject json(String resource) throws Exception {
        try (var reader = new InputStreamReader(Game.class.getClassLoader().getResourceAsStream(resource))) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }
}
