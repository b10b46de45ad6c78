/*
 * Creates the component key registered under TorraNor.id("guardian"), and get looks up a Pokemon's
 * GuardianComponent through that key. TorraNor attaches the component to PokemonEntity under this
 * same key.
 */
package com.torranor.components;

import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.torranor.TorraNor;

import dev.onyxstudios.cca.api.v3.component.ComponentKey;
import dev.onyxstudios.cca.api.v3.component.ComponentRegistry;

public class GuardianComponents {
    public static final ComponentKey<GuardianComponent> GUARDIAN =
            ComponentRegistry.getOrCreate(TorraNor.id("guardian"), GuardianComponent.class);

    public static GuardianComponent get(PokemonEntity pokemon) {
        return GUARDIAN.get(pokemon);
    }
}
