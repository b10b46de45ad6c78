// Stand-in for Cardinal Components API's AutoSyncedComponent: saved to NBT and synced by packet.
package dev.onyxstudios.cca.api.v3.component.sync;

import net.minecraft.class_2487;
import net.minecraft.class_2540;
import net.minecraft.class_3222;

public interface AutoSyncedComponent {
    void readFromNbt(class_2487 tag);

    void writeToNbt(class_2487 tag);

    void writeSyncPacket(class_2540 buf, class_3222 recipient);

    void applySyncPacket(class_2540 buf);
}
