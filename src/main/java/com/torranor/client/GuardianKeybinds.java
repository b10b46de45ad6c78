/*
 * Holds the single client key binding that opens the guardian screen, bound to G by default under
 * the mod's own category.
 */
package com.torranor.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class GuardianKeybinds {
    /**
     * Stays null until register runs, so register must come before the tick handler reads it.
     */
    public static class_304 TOGGLE_GUARD;

    public static void register() {
        TOGGLE_GUARD = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.torranor.toggle",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_G,
                "category.torranor"));
    }
}
