// Stand-in for Minecraft's Biome; worlds name theirs by registry key.
package net.minecraft;

public class class_1959 {
}
