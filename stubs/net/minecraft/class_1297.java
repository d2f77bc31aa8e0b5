// Stands in for Minecraft's entity: yaw, velocity and vehicle.
package net.minecraft;

public class class_1297 {
    public float yaw;
    public class_243 velocity = new class_243(0, 0, 0);
    public class_1297 vehicle;

    public float method_36454() {
        return yaw;
    }

    public class_243 method_18798() {
        return velocity;
    }

    public class_1297 method_5854() {
        return vehicle;
    }
}
