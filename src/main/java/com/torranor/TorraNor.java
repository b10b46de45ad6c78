/*
 * Sets up the mod on both sides: on initialization it loads the configuration and then registers
 * the player damage handler. Separately, it attaches a new GuardianComponent to each PokemonEntity
 * under the GuardianComponents.GUARDIAN key. The id helper builds namespaced ids under MOD_ID,
 * which GuardianComponents uses when it creates that key.
 */
package com.torranor;

import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.torranor.components.GuardianComponent;
import com.torranor.components.GuardianComponents;
import com.torranor.config.ModConfig;
import com.torranor.handlers.PlayerDamageHandler;

import dev.onyxstudios.cca.api.v3.entity.EntityComponentFactoryRegistry;
import dev.onyxstudios.cca.api.v3.entity.EntityComponentInitializer;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2960;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TorraNor implements ModInitializer, EntityComponentInitializer {
    public static final String MOD_ID = "guardian-instincts";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("Initializing Guardian Instincts mod");

        // Load configuration
        ModConfig.load();

        // Register event handlers
        PlayerDamageHandler.register();

        LOGGER.info("Guardian Instincts mod initialized");
    }

    @Override
    public void registerEntityComponentFactories(EntityComponentFactoryRegistry registry) {
        // The factory runs once per entity, so each Pokemon gets its own component and no state is
        // shared between them.
        registry.registerFor(PokemonEntity.class, GuardianComponents.GUARDIAN, entity -> new GuardianComponent());
    }

    /**
     * Puts the path under the MOD_ID namespace; for example, id("guardian") gives the namespace
     * "guardian-instincts" with the path "guardian".
     */
    public static class_2960 id(String path) {
        return new class_2960(MOD_ID, path);
    }
}
