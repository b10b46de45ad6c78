/*
 * Opens the guardian screen as a player would: each test builds a fresh world with a player and
 * Pokemon, presses G on a client, presses buttons by label prefix and checks the drawn text. A
 * GuardianComponent fetched before a click shows its effect afterwards, so clicks are checked on
 * the component as well as on the labels.
 */
package com.torranor.client;

import static org.junit.jupiter.api.Assertions.*;

import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.torranor.ai.GuardianRole;
import com.torranor.components.GuardianComponent;
import com.torranor.components.GuardianComponents;

import host.Game;

import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_437;
import net.minecraft.class_746;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class GuardianToggleScreenTest {
    @BeforeAll
    static void loadMod() throws Exception {
        Game.load();
    }

    @Test
    void gOpensTheScreenWithAPlayerAndItEditsTheOwnPokemonNearby() {
        class_3218 world = Game.world();
        class_746 player = Game.spawn(world, new class_746(), 0, 0);
        PokemonEntity pikachu = Game.spawn(world, new PokemonEntity(player, "Pikachu"), 2, 0);
        // Far, 40 out, and Other, owned by another player, must not be listed.
        Game.spawn(world, new PokemonEntity(player, "Far"), 40, 0);
        Game.spawn(world, new PokemonEntity(new class_746(), "Other"), 3, 0);
        // The client starts with no player, so this first press of G must open nothing.
        class_310 client = Game.client(world, null);
        Game.pressKey(client, GLFW.GLFW_KEY_G);
        assertNull(client.field_1755);

        client.field_1724 = player;
        Game.pressKey(client, GLFW.GLFW_KEY_G);
        class_437 screen = assertInstanceOf(GuardianToggleScreen.class, client.field_1755);
        // One Pokemon listed: role, enabled and Done, with no arrows.
        assertEquals(3, screen.method_25396().size());
        assertTrue(shows(screen, "Pikachu"));
        assertTrue(shows(screen, "Stamina: 100%"));

        GuardianComponent component = GuardianComponents.get(pikachu);
        // Role matches the button labelled Role: Aggressive, and one press moves a fresh component
        // from AGGRESSIVE to SUPPORT.
        Game.press(screen, "Role");
        assertEquals(GuardianRole.SUPPORT, component.getRole());
        Game.press(screen, "Enabled");
        assertFalse(component.isEnabled());
        assertTrue(shows(screen, "Enabled: OFF"));
        Game.press(screen, "Done");
        assertNull(client.field_1755);
    }

    @Test
    void withNoPokemonNearItShowsTheMessageAndDoneOnly() {
        class_3218 world = Game.world();
        class_310 client = Game.client(world, Game.spawn(world, new class_746(), 0, 0));
        Game.pressKey(client, GLFW.GLFW_KEY_G);
        assertTrue(shows(client.field_1755, "No Pokemon of yours nearby"));
        assertEquals(1, client.field_1755.method_25396().size());
    }

    @Test
    void arrowsShowTheSelectedPokemonsRoleAndStateAndWrapAround() {
        class_3218 world = Game.world();
        class_746 player = Game.spawn(world, new class_746(), 0, 0);
        // First's settings differ from Second's defaults, so the labels show which Pokemon is
        // selected.
        GuardianComponent first = GuardianComponents.get(Game.spawn(world, new PokemonEntity(player, "First"), 2, 0));
        first.setRole(GuardianRole.SUPPORT);
        first.setEnabled(false);
        GuardianComponent second = GuardianComponents.get(Game.spawn(world, new PokemonEntity(player, "Second"), 3, 0));
        class_310 client = Game.client(world, player);
        Game.pressKey(client, GLFW.GLFW_KEY_G);
        class_437 screen = client.field_1755;
        // The screen opens on First, so with two entries one > step selects Second.
        Game.press(screen, ">");
        assertTrue(shows(screen, "Role: Aggressive"));
        assertTrue(shows(screen, "Enabled: ON"));
        Game.press(screen, "Role");
        assertEquals(GuardianRole.SUPPORT, second.getRole());

        // From Second, > wraps to First and < from First wraps back to Second; Support then shows
        // the change just made to Second.
        Game.press(screen, ">");
        Game.press(screen, "<");
        assertTrue(shows(screen, "Second"));
        assertTrue(shows(screen, "Role: Support"));
    }

    /**
     * A line counts only if it ends with a space and the whole text, and the screen is drawn
     * afresh on each call.
     */
    private static boolean shows(class_437 screen, String text) {
        return Game.draw(screen).stream().anyMatch(line -> line.endsWith(" " + text));
    }
}
