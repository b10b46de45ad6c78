/*
 * Keeps the mod's settings in static fields that the damage handler and mob filter read directly.
 * load() replaces them from torranor.json in the Fabric config directory. If that file is absent,
 * load() calls save() instead, so a first run writes a file holding the current defaults. Both
 * directions go through the private ConfigData class, which mirrors the fields for Gson.
 */
package com.torranor.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.torranor.TorraNor;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;

/**
 * Static holder for the settings read by the handlers; load() replaces the fields from
 * torranor.json, and save() writes the current values back.
 */
public class ModConfig {
    public static int maxGuardians = 2;
    public static long cooldownMs = 4000L;
    public static double engagementRange = 16.0;
    // The default lists come from ConfigData, so that the first run's save() writes them.
    public static List<String> mobWhitelist = new ConfigData().mobWhitelist;
    public static List<String> mobBlacklist = new ConfigData().mobBlacklist;
    
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    /**
     * This path is set before the static block below runs, and that block creates the directory
     * before the first read or write.
     */
    private static final File CONFIG_FILE = new File(FabricLoader.getInstance().getConfigDir().toFile(), "torranor.json");
    
    static {
        File configDir = FabricLoader.getInstance().getConfigDir().toFile();
        if (!configDir.exists()) {
            configDir.mkdirs();
        }
    }
    
    public static void load() {
        if (CONFIG_FILE.exists()) {
            try (FileReader reader = new FileReader(CONFIG_FILE)) {
                ConfigData data = GSON.fromJson(reader, ConfigData.class);
                if (data != null) {
                    maxGuardians = data.maxGuardians;
                    cooldownMs = data.cooldownMs;
                    engagementRange = data.engagementRange;
                    // A list that is missing or null in the JSON becomes empty, and an empty
                    // whitelist makes MobFilter accept every mob that is not blacklisted.
                    mobWhitelist = data.mobWhitelist != null ? data.mobWhitelist : new ArrayList<>();
                    mobBlacklist = data.mobBlacklist != null ? data.mobBlacklist : new ArrayList<>();
                }
            } catch (IOException | JsonParseException e) {
                // On a read or parse failure, each field keeps the value it held before.
                TorraNor.LOGGER.error("Failed to load config", e);
            }
        } else {
            save();
        }
    }
    
    public static void save() {
        ConfigData data = new ConfigData();
        data.maxGuardians = maxGuardians;
        data.cooldownMs = cooldownMs;
        data.engagementRange = engagementRange;
        // The lists are passed by reference, so Gson writes out the live lists.
        data.mobWhitelist = mobWhitelist;
        data.mobBlacklist = mobBlacklist;
        
        try (FileWriter writer = new FileWriter(CONFIG_FILE)) {
            GSON.toJson(data, writer);
        } catch (IOException e) {
            TorraNor.LOGGER.error("Failed to save config", e);
        }
    }
    
    private static class ConfigData {
        int maxGuardians = 2;
        long cooldownMs = 4000L;
        double engagementRange = 16.0;
        List<String> mobWhitelist = new ArrayList<>();
        List<String> mobBlacklist = new ArrayList<>();

        /**
         * Gson builds ConfigData through this no-argument constructor, so keys missing from the
         * file keep these defaults, while list keys present in the file replace the seeded lists.
         */
        ConfigData() {
            mobWhitelist.add("minecraft:zombie");
            mobWhitelist.add("minecraft:skeleton");
            mobWhitelist.add("minecraft:creeper");
            mobBlacklist.add("minecraft:villager");
            mobBlacklist.add("minecraft:iron_golem");
        }
    }
}
