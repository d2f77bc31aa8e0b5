// Stands in for Minecraft's sound event.
package net.minecraft;

public record class_3414(String id) {
}
