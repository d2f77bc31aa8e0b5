// Stands in for Minecraft's text formatting: the two colours the mod uses.
package net.minecraft;

public enum class_124 {
    field_1060("green"),
    field_1061("red");

    public final String name;

    class_124(String name) {
        this.name = name;
    }
}
