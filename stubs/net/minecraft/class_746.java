// Stands in for Minecraft's client player: keeps the messages it is sent.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_746 extends class_1297 {
    public final List<String> messages = new ArrayList<>();

    public void method_7353(class_2561 text, boolean overlay) {
        messages.add((overlay ? "action bar: " : "chat: ") + text);
    }
}
