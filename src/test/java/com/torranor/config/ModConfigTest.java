/*
 * Checks ModConfig.load against torranor.json in the config directory: with no file the defaults
 * are written out, a valid file sets every field, and broken JSON leaves the fields as they were.
 * MobFilter is then checked against lists loaded the same way, through the static fields ModConfig
 * fills.
 */
package com.torranor.config;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonParser;
import com.torranor.util.MobFilter;

import host.Game;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ModConfigTest {
    private static final Path FILE = FabricLoader.getInstance().getConfigDir().resolve("torranor.json");

    // An empty object keeps every default, so the other tests see the default config.
    @AfterEach
    void restoreDefaults() throws IOException {
        Files.writeString(FILE, "{}");
        ModConfig.load();
    }

    @Test
    void firstRunWritesTheDefaultsAndLaterRunsReadTheFile() throws IOException {
        Files.deleteIfExists(FILE);
        ModConfig.load();
        // Reparsing and printing compactly ignores the file's spacing and indentation but not its
        // key order.
        assertEquals("{\"maxGuardians\":2,\"cooldownMs\":4000,\"engagementRange\":16.0,"
                + "\"mobWhitelist\":[\"minecraft:zombie\",\"minecraft:skeleton\",\"minecraft:creeper\"],"
                + "\"mobBlacklist\":[\"minecraft:villager\",\"minecraft:iron_golem\"]}",
                JsonParser.parseString(Files.readString(FILE)).toString());

        Files.writeString(FILE, "{\"maxGuardians\": 5, \"cooldownMs\": 1000, \"engagementRange\": 8.5,"
                + " \"mobWhitelist\": [\"minecraft:spider\"], \"mobBlacklist\": []}");
        ModConfig.load();
        assertEquals(5, ModConfig.maxGuardians);
        assertEquals(1000, ModConfig.cooldownMs);
        assertEquals(8.5, ModConfig.engagementRange);
        assertEquals(List.of("minecraft:spider"), ModConfig.mobWhitelist);
        assertEquals(List.of(), ModConfig.mobBlacklist);

        // The broken file leaves the 5 read just before, not the default 2, so a failed load keeps
        // the previous values.
        Files.writeString(FILE, "{\"maxGuardians\": 3,");
        ModConfig.load();
        assertEquals(5, ModConfig.maxGuardians);
    }

    @Test
    void mobFilterChecksTheBlacklistFirstAndAnEmptyWhitelistAllowsAll() throws IOException {
        // Under the defaults zombie is whitelisted, spider is on neither list, and villager is
        // blacklisted.
        ModConfig.load();
        assertTrue(MobFilter.isAllowed(Game.mob("zombie", 20)));
        assertFalse(MobFilter.isAllowed(Game.mob("spider", 20)));
        assertFalse(MobFilter.isAllowed(Game.mob("villager", 20)));

        Files.writeString(FILE, "{\"mobWhitelist\": null, \"mobBlacklist\": [\"minecraft:villager\"]}");
        ModConfig.load();
        // A null whitelist loads as an empty one, which lets spider through while the blacklist
        // still stops villager.
        assertEquals(List.of(), ModConfig.mobWhitelist);
        assertTrue(MobFilter.isAllowed(Game.mob("spider", 20)));
        assertFalse(MobFilter.isAllowed(Game.mob("villager", 20)));

        Files.writeString(FILE, "{\"mobWhitelist\": [\"minecraft:villager\"], \"mobBlacklist\": [\"minecraft:villager\"]}");
        ModConfig.load();
        // On both lists villager is still refused, so the blacklist wins.
        assertFalse(MobFilter.isAllowed(Game.mob("villager", 20)));
    }
}
