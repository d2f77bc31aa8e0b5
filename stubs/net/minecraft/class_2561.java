// Stands in for Minecraft's text: a translation key or literal, appended text and a style.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.function.UnaryOperator;

public class class_2561 {
    public static final Map<String, String> LANG = new HashMap<>();

    private final String key;
    private String text;
    private class_2583 style = new class_2583(null);

    private class_2561(String key, String text) {
        this.key = key;
        this.text = text;
    }

    public static class_2561 method_43471(String key) {
        return new class_2561(key, "");
    }

    public static class_2561 method_43470(String literal) {
        return new class_2561(null, literal);
    }

    public class_2561 method_27693(String more) {
        text += more;
        return this;
    }

    public class_2561 method_27694(UnaryOperator<class_2583> styleUpdater) {
        style = styleUpdater.apply(style);
        return this;
    }

    /**
     * Here toString gives the translated text plus the colour name; real text prints a debug
     * structure instead.
     */
    @Override
    public String toString() {
        String color = style.color() == null ? "" : " (" + style.color().name + ")";
        return (key == null ? "" : LANG.getOrDefault(key, key)) + text + color;
    }
}
