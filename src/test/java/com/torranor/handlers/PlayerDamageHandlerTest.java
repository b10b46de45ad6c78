/*
 * Hits a player through the host Game class and checks which guardians respond and how. After
 * Game.hit records the attacker and ticks the world once, a responder stamps that tick as
 * lastEngage with lastAttacker and lastBiome, and by default targets the attacker. The first test
 * covers ownership, the enabled flag, range, cooldown and the limit; the second covers roles and
 * the boss threshold.
 */
package com.torranor.handlers;

import static org.junit.jupiter.api.Assertions.*;

import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.torranor.ai.GuardianRole;
import com.torranor.components.GuardianComponent;
import com.torranor.components.GuardianComponents;

import host.Game;

import java.util.List;
import java.util.Map;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1308;
import net.minecraft.class_3218;
import net.minecraft.class_746;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class PlayerDamageHandlerTest {
    @BeforeAll
    static void loadMod() throws Exception {
        // Game.load returns at once after its first call, so the mod's entrypoints run once per
        // JVM however many test classes call it.
        Game.load();
    }

    @Test
    void ownEnabledGuardiansInRangeAndPastTheirCooldownRespondUpToTheLimit() {
        class_3218 world = Game.world();
        class_746 player = Game.spawn(world, new class_746(), 0, 0);
        // Spawned first, so that the world query meets them before the ones that respond.
        PokemonEntity others = Game.spawn(world, new PokemonEntity(new class_746(), "Other"), 1, 0);
        PokemonEntity disabled = Game.spawn(world, new PokemonEntity(player, "Disabled"), 1, 1);
        GuardianComponents.get(disabled).setEnabled(false);
        // Far is 20 blocks from the player and about 19 from the zombie, both beyond the default
        // engagementRange of 16.
        PokemonEntity far = Game.spawn(world, new PokemonEntity(player, "Far"), 20, 0);
        PokemonEntity first = Game.spawn(world, new PokemonEntity(player, "First"), 2, 0);
        PokemonEntity second = Game.spawn(world, new PokemonEntity(player, "Second"), 3, 0);
        PokemonEntity third = Game.spawn(world, new PokemonEntity(player, "Third"), 4, 0);
        class_1308 zombie = Game.spawn(world, Game.mob("zombie", 20), 1, 2);

        // With the default maxGuardians of 2, First and Second take both slots; Other is another
        // player's, Disabled is off, Far is out of range, and Third comes too late.
        Game.hit(world, player, zombie);
        long engaged = world.method_8510();
        for (PokemonEntity guardian : List.of(first, second)) {
            GuardianComponent component = GuardianComponents.get(guardian);
            assertSame(zombie, guardian.method_5968());
            assertEquals(engaged, component.getLastEngage());
            assertEquals("entity.minecraft.zombie", component.getLastAttacker());
            assertEquals("minecraft:plains", component.getLastBiome());
        }
        for (PokemonEntity idle : List.of(third, others, disabled, far)) {
            assertNull(idle.method_5968());
            assertEquals(0, GuardianComponents.get(idle).getLastEngage());
        }

        // A hit within 5 ticks of the last one, and a blacklisted villager's, are dropped.
        world.tick();
        // Taken, this hit would have brought in Third while First and Second cool down, so Third's
        // zero stamp shows it was dropped.
        Game.hit(world, player, zombie);
        Game.tick(world, 10);
        // This villager hit comes more than 5 ticks after the dropped one, so only the blacklist
        // keeps Third idle.
        Game.hit(world, player, Game.spawn(world, Game.mob("villager", 20), 1, 2));
        assertEquals(0, GuardianComponents.get(third).getLastEngage());

        // Within the cooldown the first two stay out, so the third one responds.
        Game.tick(world, 10);
        // This hit lands 24 ticks after engaged, inside the default 4000 ms cooldown, so Third,
        // the next eligible guardian in spawn order, takes a slot.
        Game.hit(world, player, zombie);
        assertEquals(engaged, GuardianComponents.get(first).getLastEngage());
        assertEquals(engaged, GuardianComponents.get(second).getLastEngage());
        assertEquals(world.method_8510(), GuardianComponents.get(third).getLastEngage());
    }

    @Test
    void rolesDecideTheResponseAndOnlyAMobOver200MaxHealthIsABoss() {
        // class_1291 and class_1293 are records, so the map comparisons below check effect,
        // duration and amplifier.
        class_1293 weakness = new class_1293(class_1294.field_5911, 100, 0);
        class_1293 slowness = new class_1293(class_1294.field_5909, 100, 0);
        class_1293 regeneration = new class_1293(class_1294.field_5924, 100, 0);
        class_3218 world = Game.world();
        class_746 player = Game.spawn(world, new class_746(), 0, 0);
        PokemonEntity aggressive = guardian(world, player, GuardianRole.AGGRESSIVE);
        PokemonEntity support = guardian(world, player, GuardianRole.SUPPORT);
        class_1308 boss = Game.spawn(world, Game.mob("zombie", 300), 1, 2);
        Game.hit(world, player, boss);
        assertEquals(Map.of(class_1294.field_5911, weakness, class_1294.field_5909, slowness), boss.getActiveStatusEffects());
        assertEquals(Map.of(class_1294.field_5924, regeneration), player.getActiveStatusEffects());
        assertNull(aggressive.method_5968());
        assertEquals(1, GuardianComponents.get(aggressive).getBossEncounters());
        assertEquals(1, GuardianComponents.get(support).getBossEncounters());

        world = Game.world();
        player = Game.spawn(world, new class_746(), 0, 0);
        support = guardian(world, player, GuardianRole.SUPPORT);
        PokemonEntity passive = guardian(world, player, GuardianRole.PASSIVE);
        // A max health of exactly 200 is not over the threshold, so this zombie is an ordinary
        // mob.
        class_1308 zombie = Game.spawn(world, Game.mob("zombie", 200), 1, 2);
        Game.hit(world, player, zombie);
        assertEquals(Map.of(class_1294.field_5924, regeneration), player.getActiveStatusEffects());
        // Without a boss nothing is applied to the mob, yet the support guardian still gives the
        // player regeneration.
        assertEquals(Map.of(), zombie.getActiveStatusEffects());
        assertNull(passive.method_5968());
        // The passive guardian takes no target but still stamps this tick, so it counts as having
        // responded.
        assertEquals(world.method_8510(), GuardianComponents.get(passive).getLastEngage());
        assertEquals(0, GuardianComponents.get(support).getBossEncounters());
        assertEquals(0, GuardianComponents.get(passive).getBossEncounters());
    }

    private static PokemonEntity guardian(class_3218 world, class_746 owner, GuardianRole role) {
        PokemonEntity pokemon = Game.spawn(world, new PokemonEntity(owner, role.name()), 2, 0);
        GuardianComponents.get(pokemon).setRole(role);
        return pokemon;
    }
}
