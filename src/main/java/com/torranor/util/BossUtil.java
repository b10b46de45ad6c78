/*
 * Treats any class_1309 whose method_6063 is above 200 as a boss.
 */
package com.torranor.util;

import net.minecraft.class_1297;
import net.minecraft.class_1309;

public class BossUtil {
    public static boolean isBoss(class_1297 entity) {
        if (!(entity instanceof class_1309 living)) return false;
        return living.method_6063() > 200;
    }
}
