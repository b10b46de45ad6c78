/*
 * A client screen for viewing and changing guardian settings on nearby Pokemon matched to the
 * client player. Initialization fills nearbyPokemon once and then builds the widgets; when no
 * Pokemon is found, only a close button is added. selectedIndex picks the Pokemon that every
 * helper reads from and writes to through GuardianComponents. Rendering shows that Pokemon's name
 * and stamina.
 */
package com.torranor.client;

import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.torranor.ai.GuardianRole;
import com.torranor.components.GuardianComponent;
import com.torranor.components.GuardianComponents;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_5676;

@Environment(EnvType.CLIENT)
public class GuardianToggleScreen extends class_437 {
    private final List<PokemonEntity> nearbyPokemon = new ArrayList<>();
    /**
     * Stays within 0 to size-1: it starts at 0 and the arrow buttons wrap it modulo the list size.
     */
    private int selectedIndex = 0;

    public GuardianToggleScreen() {
        super(class_2561.method_43471("torranor.ui.title"));
    }

    @Override
    protected void method_25426() {
        super.method_25426();

        // Collect the player's own Pokemon within 32 blocks
        if (field_22787 != null && field_22787.field_1724 != null) {
            // Matches by reference equality (==) between each Pokemon's method_35057 result and
            // the client player instance.
            field_22787.field_1687.method_8390(
                    PokemonEntity.class,
                    field_22787.field_1724.method_5829().method_1014(32.0),
                    pokemon -> pokemon.method_35057() == field_22787.field_1724).forEach(nearbyPokemon::add);
        }

        // With no Pokemon the method returns early, so the role, enabled and arrow buttons are
        // never created. The render method then shows the no_pokemon message instead.
        if (nearbyPokemon.isEmpty()) {
            // Passing null to method_1507 closes this screen.
            method_37063(class_4185.method_46430(class_2561.method_43471("gui.done"),
                    button -> field_22787.method_1507(null))
                    .method_46434(field_22789 / 2 - 100, field_22790 / 2, 200, 20)
                    .method_46431());
            return;
        }

        // Role selection
        class_5676<GuardianRole> roleButton = method_37063(class_5676.<GuardianRole>method_32606(
                role -> class_2561.method_43471("torranor.role." + role.name().toLowerCase()))
                .method_32624(GuardianRole.values())
                .method_32619(getCurrentRole())
                .method_32617(
                        field_22789 / 2 - 100, field_22790 / 2 - 60, 200, 20,
                        class_2561.method_43471("torranor.ui.role"),
                        (button, role) -> setRoleForSelected(role)));

        // Enable/disable toggle
        class_4185 enabledButton = method_37063(class_4185.method_46430(
                class_2561.method_43471("torranor.ui.enabled").method_27693(": " + (isEnabled() ? "ON" : "OFF")),
                button -> {
                    // The label is rebuilt from isEnabled after toggling, so it shows the stored
                    // value. For example, ON becomes OFF; if the component is missing, nothing
                    // changes and the label reads OFF.
                    toggleEnabled();
                    button.method_25355(class_2561.method_43471("torranor.ui.enabled").method_27693(": " + (isEnabled() ? "ON" : "OFF")));
                })
                .method_46434(field_22789 / 2 - 100, field_22790 / 2 - 30, 200, 20)
                .method_46431());

        // Navigation buttons
        if (nearbyPokemon.size() > 1) {
            // The arrows change selectedIndex, then the role and enabled buttons show the newly
            // selected Pokemon's values.
            method_37063(class_4185.method_46430(class_2561.method_43470("<"),
                    button -> {
                        // Adding the size before the modulo keeps the result non-negative. With 3
                        // Pokemon at index 0, (0 - 1 + 3) % 3 = 2, which wraps to the last entry
                        // instead of giving -1.
                        selectedIndex = (selectedIndex - 1 + nearbyPokemon.size()) % nearbyPokemon.size();
                        showSelected(roleButton, enabledButton);
                    })
                    .method_46434(field_22789 / 2 - 120, field_22790 / 2, 20, 20)
                    .method_46431());

            method_37063(class_4185.method_46430(class_2561.method_43470(">"),
                    button -> {
                        // Wraps forward: with 3 Pokemon at index 2, (2 + 1) % 3 = 0.
                        selectedIndex = (selectedIndex + 1) % nearbyPokemon.size();
                        showSelected(roleButton, enabledButton);
                    })
                    .method_46434(field_22789 / 2 + 100, field_22790 / 2, 20, 20)
                    .method_46431());
        }

        // Close button
        method_37063(class_4185.method_46430(class_2561.method_43471("gui.done"),
                button -> field_22787.method_1507(null))
                .method_46434(field_22789 / 2 - 100, field_22790 / 2 + 40, 200, 20)
                .method_46431());
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // The background is drawn first so the text and the stamina bar appear on top of it.
        this.method_25420(context);

        // Title
        context.method_27534(field_22793, field_22785, field_22789 / 2, 20, 0xFFFFFF);

        if (nearbyPokemon.isEmpty()) {
            context.method_27534(field_22793,
                    class_2561.method_43471("torranor.ui.no_pokemon").method_27692(class_124.field_1061),
                    field_22789 / 2, field_22790 / 2 - 20, 0xFFFFFF);
            // Called on both paths so the buttons are drawn after, and above, the custom drawing.
            super.method_25394(context, mouseX, mouseY, delta);
            return;
        }

        // Selected Pokemon info
        PokemonEntity selected = nearbyPokemon.get(selectedIndex);
        // May be null. The name is still drawn, but the stamina text and bar are skipped.
        GuardianComponent component = GuardianComponents.get(selected);

        // Pokemon name
        String pokemonName = selected.method_5476().getString();
        context.method_27534(field_22793,
                class_2561.method_43470(pokemonName).method_27692(class_124.field_1054),
                field_22789 / 2, 50, 0xFFFFFF);

        // Stamina
        if (component != null) {
            int stamina = component.getStamina();
            String staminaText = class_2561.method_43471("torranor.ui.stamina").getString() + ": " + stamina + "%";
            context.method_27534(field_22793,
                    class_2561.method_43470(staminaText),
                    field_22789 / 2, 70, 0xFFFFFF);

            // Stamina bar
            int barWidth = 200;
            int barHeight = 10;
            // Centres the 200-pixel bar; for example, a width of 400 gives barX = 100.
            int barX = field_22789 / 2 - barWidth / 2;
            int barY = 90;

            // Background
            context.method_25294(barX, barY, barX + barWidth, barY + barHeight, 0xFF000000);

            // Fill
            int fillWidth = (int) (barWidth * (stamina / 100.0));
            // Above 50 the bar is green, from 26 to 50 yellow, and 25 or below red. For example,
            // stamina 60 gives a fill of 120 pixels in green, and stamina 20 gives 40 pixels in
            // red.
            int color = stamina > 50 ? 0xFF00FF00 : (stamina > 25 ? 0xFFFFFF00 : 0xFFFF0000);
            context.method_25294(barX, barY, barX + fillWidth, barY + barHeight, color);
        }

        super.method_25394(context, mouseX, mouseY, delta);
    }

    /**
     * Falls back to AGGRESSIVE when there is no Pokemon or no component, which matches the
     * component's own default.
     */
    private GuardianRole getCurrentRole() {
        if (nearbyPokemon.isEmpty())
            return GuardianRole.AGGRESSIVE;
        GuardianComponent component = GuardianComponents.get(nearbyPokemon.get(selectedIndex));
        return component != null ? component.getRole() : GuardianRole.AGGRESSIVE;
    }

    /**
     * Reports false when there is no Pokemon or no component, so the label then reads OFF.
     */
    private boolean isEnabled() {
        if (nearbyPokemon.isEmpty())
            return false;
        GuardianComponent component = GuardianComponents.get(nearbyPokemon.get(selectedIndex));
        return component != null && component.isEnabled();
    }

    /**
     * Called after selectedIndex changes, so both widgets re-read the values of the newly selected
     * Pokemon.
     */
    private void showSelected(class_5676<GuardianRole> roleButton, class_4185 enabledButton) {
        roleButton.method_32605(getCurrentRole());
        enabledButton.method_25355(class_2561.method_43471("torranor.ui.enabled").method_27693(": " + (isEnabled() ? "ON" : "OFF")));
    }

    /**
     * Does nothing when the list is empty or the component is missing.
     */
    private void setRoleForSelected(GuardianRole role) {
        if (nearbyPokemon.isEmpty())
            return;
        GuardianComponent component = GuardianComponents.get(nearbyPokemon.get(selectedIndex));
        if (component != null) {
            component.setRole(role);
        }
    }

    /**
     * Flips the stored flag; like setRoleForSelected, it does nothing without a Pokemon or a
     * component.
     */
    private void toggleEnabled() {
        if (nearbyPokemon.isEmpty())
            return;
        GuardianComponent component = GuardianComponents.get(nearbyPokemon.get(selectedIndex));
        if (component != null) {
            component.setEnabled(!component.isEnabled());
        }
    }

    @Override
    public boolean method_25421() {
        return false;
    }
}
