// Stand-in for Minecraft's LivingEntity: health, hurt timer and the last damage source.
package net.minecraft;

public class class_1309 extends class_1297 {
    public int field_6235;
    private final float maxHealth;
    private float health;
    private class_1282 recentDamageSource;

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

    // A hit starts the 10-tick hurt timer that the world tick counts down.
    public boolean method_5643(class_1282 source, float amount) {
        recentDamageSource = source;
        health = Math.max(0, health - amount);
        field_6235 = 10;
        return true;
    }
}
