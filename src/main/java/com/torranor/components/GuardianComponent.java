/*
 * Per-Pokemon guardian state, made of behaviour settings and a few tracking values. All of it is
 * written to and read from NBT under fixed keys. The sync packet carries only role, stamina and
 * the enabled flag, so engagement time, attacker, biome and boss count are not sent by these
 * methods. applySyncPacket must read values in the same order that writeSyncPacket writes them.
 */
package com.torranor.components;

import com.torranor.ai.GuardianRole;

import dev.onyxstudios.cca.api.v3.component.sync.AutoSyncedComponent;

import net.minecraft.class_2487;
import net.minecraft.class_2540;
import net.minecraft.class_3222;

public class GuardianComponent implements AutoSyncedComponent {
    private GuardianRole role = GuardianRole.AGGRESSIVE;
    /**
     * Kept within 0 to 100 by setStamina.
     */
    private int stamina = 100;
    private long lastEngage = 0;
    private boolean enabled = true;

    /**
     * Empty strings until they are set.
     */
    private String lastAttacker = "";
    private String lastBiome = "";
    private int bossEncounters = 0;

    public GuardianRole getRole() {
        return role;
    }

    public void setRole(GuardianRole role) {
        this.role = role;
    }

    public int getStamina() {
        return stamina;
    }

    public void setStamina(int stamina) {
        // Clamps to the range 0 to 100: setStamina(130) stores 100 and setStamina(-5) stores 0.
        this.stamina = Math.max(0, Math.min(100, stamina));
    }

    public long getLastEngage() {
        return lastEngage;
    }

    public void setLastEngage(long time) {
        this.lastEngage = time;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getLastAttacker() {
        return lastAttacker;
    }

    public void setLastAttacker(String attacker) {
        this.lastAttacker = attacker;
    }

    public String getLastBiome() {
        return lastBiome;
    }

    public void setLastBiome(String biome) {
        this.lastBiome = biome;
    }

    public int getBossEncounters() {
        return bossEncounters;
    }

    public void incrementBossEncounters() {
        this.bossEncounters++;
    }

    @Override
    public void readFromNbt(class_2487 tag) {
        // Unlike the other keys, Role is read only when it is present. A stored name that matches
        // no GuardianRole falls back to AGGRESSIVE.
        if (tag.method_10545("Role")) {
            try {
                role = GuardianRole.valueOf(tag.method_10558("Role"));
            } catch (IllegalArgumentException e) {
                role = GuardianRole.AGGRESSIVE;
            }
        }
        stamina = tag.method_10550("Stamina");
        lastEngage = tag.method_10537("LastEngage");
        enabled = tag.method_10577("Enabled");
        lastAttacker = tag.method_10558("LastAttacker");
        lastBiome = tag.method_10558("LastBiome");
        bossEncounters = tag.method_10550("BossEncounters");
    }

    @Override
    public void writeToNbt(class_2487 tag) {
        tag.method_10582("Role", role.name());
        tag.method_10569("Stamina", stamina);
        tag.method_10544("LastEngage", lastEngage);
        tag.method_10556("Enabled", enabled);
        tag.method_10582("LastAttacker", lastAttacker);
        tag.method_10582("LastBiome", lastBiome);
        tag.method_10569("BossEncounters", bossEncounters);
    }

    @Override
    public void writeSyncPacket(class_2540 buf, class_3222 recipient) {
        // Writes role, stamina and then enabled; applySyncPacket reads them back in that same
        // order.
        buf.method_10817(role);
        buf.writeInt(stamina);
        buf.writeBoolean(enabled);
    }

    @Override
    public void applySyncPacket(class_2540 buf) {
        // This order must match writeSyncPacket, or the values would be read into the wrong
        // fields.
        role = buf.method_10818(GuardianRole.class);
        stamina = buf.readInt();
        enabled = buf.readBoolean();
    }
}
