// Stand-in for Minecraft's ServerWorld: a tick advances time, fires END_WORLD_TICK, then counts
// hurt timers down.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;

public class class_3218 extends class_1937 {
    public class_3218(class_2960 biome) {
        super(false, new ArrayList<>(), new class_5321<>(biome));
    }

    public List<class_3222> method_18456() {
        return entities.stream().filter(class_3222.class::isInstance).map(class_3222.class::cast).toList();
    }

    public void tick() {
        time++;
        ServerTickEvents.END_WORLD_TICK.invoker().onEndTick(this);
        // Hurt timers drop here only after the END_WORLD_TICK handlers have run, whereas Minecraft
        // ticks entities inside the world tick, before that event fires.
        for (class_1297 entity : entities) {
            if (entity instanceof class_1309 living && living.field_6235 > 0) {
                living.field_6235--;
            }
        }
    }
}
