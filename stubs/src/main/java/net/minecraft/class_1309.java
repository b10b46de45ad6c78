// Stand-in for Minecraft's LivingEntity: health, hurt timer, the last damage source and status effects.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_1309 extends class_1297 {
    public int field_6235;
    private final float maxHealth;
    private float health;
    private class_1282 recentDamageSource;
    private final Map<class_1291, class_1293> effects = new LinkedHashMap<>();

    public class_1309(class_1299 type, float maxHealth) {
        super(type);
        this.maxHealth = maxHealth;
        this.health = maxHealth;
    }

    public float method_6063() {
        return maxHealth;
    }

    public float method_6032() {
        return health;
    }

    public class_1282 method_6081() {
        return recentDamageSource;
    }

    public boolean method_6092(class_1293 effect) {
        effects.put(effect.effect(), effect);
        return true;
    }

    public Map<class_1291, class_1293> getActiveStatusEffects() {
        return effects;
    }

    // A hit starts the 10-tick hurt timer that the world tick counts down.
    public boolean method_5643(class_1282 source, float amount) {
        // Always true here, while Minecraft returns false for damage it refuses.
        recentDamageSource = source;
        health = Math.max(0, health - amount);
        field_6235 = 10;
        return true;
    }
}
