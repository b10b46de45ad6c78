// Stand-in for Minecraft's KeyBinding: each press of its key is counted until wasPressed takes it.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_304 {
    private static final Map<class_3675.class_306, class_304> KEYS = new HashMap<>();
    private int timesPressed;

    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
        KEYS.put(new class_3675.class_306(type, code), this);
    }

    public static void method_1420(class_3675.class_306 key) {
        class_304 binding = KEYS.get(key);
        if (binding != null) {
            binding.timesPressed++;
        }
    }

    public boolean method_1436() {
        if (timesPressed == 0) {
            return false;
        }
        timesPressed--;
        return true;
    }
}
