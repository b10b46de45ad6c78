// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

public class class_1657 extends class_1309 {
    public class_1657() {
        super(new class_1299(new class_2960("minecraft", "player")), 20);
    }
}
