/*
 * Looks up an entity's string id through class_7923.field_41177 and decides whether it may trigger
 * guardians. A null entity or id fails, the blacklist wins next, and a non-empty whitelist then
 * requires the id to be in it.
 */
package com.torranor.util;

import com.torranor.config.ModConfig;

import net.minecraft.class_1297;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class MobFilter {
    public static boolean isAllowed(class_1297 entity) {
        if (entity == null) return false;
        
        class_2960 id = class_7923.field_41177.method_10221(entity.method_5864());
        if (id == null) return false;
        
        String entityId = id.toString();
        
        if (ModConfig.mobBlacklist.contains(entityId)) {
            return false;
        }
        
        if (!ModConfig.mobWhitelist.isEmpty()) {
            return ModConfig.mobWhitelist.contains(entityId);
        }
        
        return true;
    }
}
