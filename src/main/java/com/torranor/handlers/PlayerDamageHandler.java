/*
 * Checks each player on every server world tick and, when an allowed mob has just hit one, engages
 * up to maxGuardians of that player's guardian Pokémon nearby. The tick callback limits how often
 * each player is handled through lastDamageTime. handlePlayerDamaged picks the eligible guardians
 * and records the hit on each. Each guardian's GuardianRole then chooses the boss or normal
 * branch. Cooldowns are stored per GuardianComponent, while the static map is shared by every
 * world.
 */
package com.torranor.handlers;

import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.torranor.ai.GuardianRole;
import com.torranor.components.GuardianComponent;
import com.torranor.components.GuardianComponents;
import com.torranor.config.ModConfig;
import com.torranor.util.BossUtil;
import com.torranor.util.MobFilter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_3218;

public class PlayerDamageHandler {

    /**
     * Maps each player's UUID to the world time of the last hit that was handled; it is read and
     * pruned only in the tick callback.
     */
    private static final Map<UUID, Long> lastDamageTime = new HashMap<>();

    public static void register() {
        ServerTickEvents.END_WORLD_TICK.register(world -> {
            if (world.field_9236 || !(world instanceof class_3218 serverWorld)) {
                return;
            }
            
            for (class_1657 player : serverWorld.method_18456()) {
                // Only players whose field_6235 is exactly 10 on this tick are examined; any other
                // value skips the player.
                if (player.field_6235 == 10) {
                    class_1282 source = player.method_6081();
                    if (source != null) {
                        class_1297 attacker = source.method_5529();
                        // Self-inflicted sources and mobs rejected by MobFilter never reach the
                        // guardians.
                        if (attacker != null && attacker != player && MobFilter.isAllowed(attacker)) {
                            long currentTime = world.method_8510();
                            UUID playerId = player.method_5667();
                            Long lastTime = lastDamageTime.get(playerId);
                            
                            // A player is handled again only after more than 5 ticks; with a last
                            // hit at 100, a hit at 105 is ignored and one at 106 is handled.
                            if (lastTime == null || currentTime - lastTime > 5) {
                                lastDamageTime.put(playerId, currentTime);
                                handlePlayerDamaged(player, attacker, serverWorld);
                            }
                        }
                    }
                }
            }
            
            // Every 200 ticks, entries older than 200 ticks are removed, and a removed player
            // counts as never hit.
            if (world.method_8510() % 200 == 0) {
                lastDamageTime.entrySet().removeIf(entry -> world.method_8510() - entry.getValue() > 200);
            }
        });
    }

    private static void handlePlayerDamaged(class_1657 player, class_1297 attacker, class_3218 world) {
        class_243 playerPos = player.method_19538();
        // The box is a cube centred on the player; with engagementRange 16, it spans 32 blocks on
        // each axis.
        class_238 searchBox = new class_238(
            playerPos.field_1352 - ModConfig.engagementRange,
            playerPos.field_1351 - ModConfig.engagementRange,
            playerPos.field_1350 - ModConfig.engagementRange,
            playerPos.field_1352 + ModConfig.engagementRange,
            playerPos.field_1351 + ModConfig.engagementRange,
            playerPos.field_1350 + ModConfig.engagementRange
        );
        
        List<PokemonEntity> nearbyPokemon = world.method_8390(PokemonEntity.class, searchBox, pokemon -> {
            // A Pokémon passes only if its method_35057 is this player, its component is enabled
            // and its cooldown has run out.
            if (pokemon.method_35057() != player) return false;
            GuardianComponent component = GuardianComponents.get(pokemon);
            if (component == null || !component.isEnabled()) return false;
            
            // With the default 4000 ms, the cooldown is 4000 / 50 = 80 ticks, and integer division
            // discards any remainder under 50 ms.
            long currentTime = world.method_8510();
            long lastEngage = component.getLastEngage();
            // Cooldown is configured in milliseconds, world time counts 50 ms ticks
            return (currentTime - lastEngage) >= (ModConfig.cooldownMs / 50);
        });
        
        // Keeps the first maxGuardians in the order the world query returned them; a value of 0
        // engages none.
        nearbyPokemon = nearbyPokemon.stream()
            .limit(ModConfig.maxGuardians)
            .collect(Collectors.toList());

        boolean isBoss = BossUtil.isBoss(attacker);

        for (PokemonEntity pokemon : nearbyPokemon) {
            GuardianComponent component = GuardianComponents.get(pokemon);
            if (component == null) continue;

            // Storing the current time here starts the cooldown checked above.
            component.setLastEngage(world.method_8510());
            if (attacker instanceof class_1309) {
                component.setLastAttacker(attacker.method_5864().method_5882());
            }

            // If method_40230 gives an empty Optional, an empty string is stored.
            String biomeKey = world.method_23753(player.method_24515())
                .method_40230()
                .map(key -> key.method_29177().toString())
                .orElse("");
            component.setLastBiome(biomeKey);

            // BossUtil decides boss status once per hit, and that result applies to every engaged
            // guardian.
            if (isBoss) {
                component.incrementBossEncounters();
                handleBossEncounter(pokemon, attacker, component);
            } else {
                handleNormalEncounter(pokemon, attacker, component, world);
            }
        }
    }

    /**
     * Roles other than AGGRESSIVE and SUPPORT do nothing against a boss.
     */
    private static void handleBossEncounter(PokemonEntity guardian, class_1297 boss, GuardianComponent component) {
        if (component.getRole() == GuardianRole.AGGRESSIVE) {
            applyDebuffs(boss);
        } else if (component.getRole() == GuardianRole.SUPPORT) {
            applySupportEffects(guardian, boss);
        }
    }

    private static void handleNormalEncounter(PokemonEntity guardian, class_1297 attacker, GuardianComponent component, class_3218 world) {
        GuardianRole role = component.getRole();
        
        if (role == GuardianRole.AGGRESSIVE) {
            // Simple aggro
            if (attacker instanceof class_1309 living) {
                guardian.method_5980(living);
            }
        } else if (role == GuardianRole.SUPPORT) {
            applySupportEffects(guardian, attacker);
        }
    }

    private static void applyDebuffs(class_1297 target) {
        if (target instanceof class_1309 living) {
            living.method_6092(new class_1293(class_1294.field_5911, 100, 0));
            living.method_6092(new class_1293(class_1294.field_5909, 100, 0));
        }
    }

    private static void applySupportEffects(PokemonEntity guardian, class_1297 target) {
        // The effect goes to the guardian's method_35057 result rather than to the target, and
        // nothing is applied when that result is null.
        class_1309 owner = guardian.method_35057();
        if (owner != null) {
            owner.method_6092(new class_1293(class_1294.field_5924, 100, 0));
        }
    }
}
