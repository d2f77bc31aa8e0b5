// Stands in for Minecraft's client.
package net.minecraft;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();

    public class_746 field_1724;
    public class_638 field_1687;
    public final class_315 field_1690 = new class_315();
    public final class_1144 sounds = new class_1144();
    public class_437 screen;

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public class_1144 method_1483() {
        return sounds;
    }

    public void method_1507(class_437 screen) {
        this.screen = screen;
        if (screen != null) {
            screen.field_22787 = this;
            // Fixed 400x240 here; the real client sizes screens from the window.
            screen.field_22789 = 400;
            screen.field_22790 = 240;
            screen.method_25426();
        }
    }
}
