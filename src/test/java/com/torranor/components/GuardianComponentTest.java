package com.torranor.components;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.torranor.ai.GuardianRole;

import io.netty.buffer.Unpooled;

import net.minecraft.class_2487;
import net.minecraft.class_2540;

import org.junit.jupiter.api.Test;

class GuardianComponentTest {
    @Test
    void nbtKeepsEveryFieldAndAnUnknownRoleReadsAsAggressive() {
        GuardianComponent written = changedComponent();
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

        tag.method_10582("Role", "BERSERK");
        read.readFromNbt(tag);
        assertEquals(GuardianRole.AGGRESSIVE, read.getRole());
    }

    @Test
    void syncPacketCarriesRoleStaminaAndEnabled() {
        class_2540 buf = new class_2540(Unpooled.buffer());
        changedComponent().writeSyncPacket(buf, null);
        GuardianComponent read = new GuardianComponent();
        read.applySyncPacket(buf);
        assertEquals(GuardianRole.SUPPORT, read.getRole());
        assertEquals(40, read.getStamina());
        assertFalse(read.isEnabled());
    }

    private static GuardianComponent changedComponent() {
        GuardianComponent component = new GuardianComponent();
        component.setRole(GuardianRole.SUPPORT);
        component.setStamina(40);
        component.setLastEngage(1234L);
        component.setEnabled(false);
        component.setLastAttacker("entity.minecraft.zombie");
        component.setLastBiome("minecraft:plains");
        component.incrementBossEncounters();
        return component;
    }
}
