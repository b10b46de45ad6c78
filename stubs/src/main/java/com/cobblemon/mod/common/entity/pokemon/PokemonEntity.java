// Stand-in for Cobblemon's PokemonEntity: a mob with an owner, named by its species.
package com.cobblemon.mod.common.entity.pokemon;

import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_2561;
import net.minecraft.class_2960;

public class PokemonEntity extends class_1308 {
    private final class_1309 owner;
    private final String species;

    public PokemonEntity(class_1309 owner, String species) {
        super(new class_1299(new class_2960("cobblemon", "pokemon")), 20);
        this.owner = owner;
        this.species = species;
    }

    public class_1309 method_35057() {
        return owner;
    }

    @Override
    public class_2561 method_5476() {
        return class_2561.method_43470(species);
    }
}
