// Stand-in for Minecraft's Entity: type, position, bounding box, UUID and display name.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    private final class_1299 type;
    private final UUID uuid = UUID.randomUUID();
    private double x, y, z;

    public class_1297(class_1299 type) {
        this.type = type;
    }

    public void setPosition(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public class_1299 method_5864() {
        return type;
    }

    public class_243 method_19538() {
        return new class_243(x, y, z);
    }

    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    // A mob-sized box: 0.6 wide, 1.8 high, standing on the position.
    public class_238 method_5829() {
        // Every type gets this size here, while Minecraft sizes boxes per type.
        return new class_238(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3);
    }

    public UUID method_5667() {
        return uuid;
    }

    public class_2561 method_5476() {
        return class_2561.method_43471(type.method_5882());
    }
}
