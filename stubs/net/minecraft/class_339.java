// Stands in for Minecraft's widget: a position and a label.
package net.minecraft;

public class class_339 {
    public int x, y;
    public class_2561 message;

    /**
     * Drops width and height, which real widgets keep.
     */
    public class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.message = message;
    }

    public void method_25355(class_2561 message) {
        this.message = message;
    }

    public void click() {
    }

    public void render(class_332 context) {
        context.drawn.add("widget at " + x + "," + y + ": " + message);
    }
}
