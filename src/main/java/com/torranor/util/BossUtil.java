package com.torranor.util;

import net.minecraft.class_1297;
import net.minecraft.class_1309;

public class BossUtil {
    public static boolean isBoss(class_1297 entity) {
        if (!(entity instanceof class_1309)) return false;
        class_1309 living = (class_1309) entity;
        // The maximum health must be strictly above 200, so exactly 200 is not a boss.
        if (living.method_6063() > 200) return true; // Anything above 200 max health counts as a boss
        return false;
    }
}
