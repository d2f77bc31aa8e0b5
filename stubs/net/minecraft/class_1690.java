// Stands in for Minecraft's boat: keeps the last inputs it got.
package net.minecraft;

public class class_1690 extends class_1297 {
    public boolean left, right, forward, back;

    public void method_64487(boolean left, boolean right, boolean forward, boolean back) {
        this.left = left;
        this.right = right;
        this.forward = forward;
        this.back = back;
    }
}
