/*
 * Client-only setup. It registers the guard key binding, then checks that binding at the end of
 * every client tick and opens GuardianToggleScreen when it reports a press.
 */
package com.torranor;

import com.torranor.client.GuardianKeybinds;
import com.torranor.client.GuardianToggleScreen;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

@Environment(EnvType.CLIENT)
public class TorraNorClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Register keybindings
        GuardianKeybinds.register();

        // Handle keybinding 
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (GuardianKeybinds.TOGGLE_GUARD.method_1436()) {
                // The screen is opened only while the client has a player, because the screen
                // searches around that player.
                if (client.field_1724 != null) {
                    client.method_1507(new GuardianToggleScreen());
                }
            }
        });
    }
}
