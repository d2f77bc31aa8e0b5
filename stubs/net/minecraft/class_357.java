// Stands in for Minecraft's slider: a 0..1 value, a label update and a value apply.
package net.minecraft;

public abstract class class_357 extends class_339 {
    protected double field_22753;

    public class_357(int x, int y, int width, int height, class_2561 message, double value) {
        super(x, y, width, height, message);
        this.field_22753 = value;
    }

    protected abstract void method_25346();

    protected abstract void method_25344();

    public void drag(double fraction) {
        // Unclamped here, unlike Minecraft's slider.
        field_22753 = fraction;
        method_25346();
        method_25344();
    }
}
