// Stand-in for Minecraft's Formatting: the two colours the mod uses.
package net.minecraft;

public enum class_124 {
    field_1054,
    field_1061
}
