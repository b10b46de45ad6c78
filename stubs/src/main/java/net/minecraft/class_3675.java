// Stand-in for Minecraft's InputUtil: the key type and a key.
package net.minecraft;

public class class_3675 {
    public enum class_307 {
        field_1668
    }

    public record class_306(class_307 type, int code) {
    }
}
