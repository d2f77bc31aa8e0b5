// Stands in for Minecraft's key binding: counts presses and knows whether it is held.
package net.minecraft;

public class class_304 {
    public final int code;
    public boolean held;
    private int presses;

    /**
     * Name and category dropped, unlike Minecraft.
     */
    public class_304(String name, class_3675.class_307 type, int code, String category) {
        this.code = code;
    }

    public void press() {
        presses++;
    }

    public boolean method_1436() {
        if (presses == 0) {
            return false;
        }
        presses--;
        return true;
    }

    public boolean method_1434() {
        return held;
    }
}
