// Stand-in for Minecraft's ClientPlayerEntity. In single-player the local player is one object,
// so it is the server player too.
package net.minecraft;

public class class_746 extends class_3222 {
}
