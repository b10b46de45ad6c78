/*
 * Writes a GuardianComponent with every field set into an NBT tag and into a sync packet, then
 * reads each into a new component and compares.
 */
package com.torranor.components;

import static org.junit.jupiter.api.Assertions.*;

import com.torranor.ai.GuardianRole;

import io.netty.buffer.Unpooled;

import net.minecraft.class_2487;
import net.minecraft.class_2540;

import org.junit.jupiter.api.Test;

class GuardianComponentTest {
    @Test
    void nbtKeepsEveryFieldAndTheSyncPacketCarriesRoleStaminaAndEnabled() {
        GuardianComponent written = new GuardianComponent();
        written.setRole(GuardianRole.SUPPORT);
        written.setStamina(40);
        written.setLastEngage(1234L);
        written.setEnabled(false);
        written.setLastAttacker("entity.minecraft.zombie");
        written.setLastBiome("minecraft:plains");
        written.incrementBossEncounters();
        class_2487 tag = new class_2487();
        written.writeToNbt(tag);
        GuardianComponent read = new GuardianComponent();
        read.readFromNbt(tag);
        assertEquals(GuardianRole.SUPPORT, read.getRole());
        assertEquals(40, read.getStamina());
        assertEquals(1234L, read.getLastEngage());
        assertFalse(read.isEnabled());
        assertEquals("entity.minecraft.zombie", read.getLastAttacker());
        assertEquals("minecraft:plains", read.getLastBiome());
        assertEquals(1, read.getBossEncounters());

        // With BERSERK under Role, reading yields AGGRESSIVE although read held SUPPORT, so an
        // unknown role name falls back to AGGRESSIVE instead of keeping the old value.
        tag.method_10582("Role", "BERSERK");
        read.readFromNbt(tag);
        assertEquals(GuardianRole.AGGRESSIVE, read.getRole());

        class_2540 buf = new class_2540(Unpooled.buffer());
        // A null recipient is accepted, and the fresh buffer's reader index starts at zero, so
        // applySyncPacket reads exactly what was written.
        written.writeSyncPacket(buf, null);
        GuardianComponent synced = new GuardianComponent();
        synced.applySyncPacket(buf);
        assertEquals(GuardianRole.SUPPORT, synced.getRole());
        assertEquals(40, synced.getStamina());
        assertFalse(synced.isEnabled());
    }
}
