// Stand-in for Minecraft's World: its entities, its time and one biome throughout.
package net.minecraft;

import java.util.List;
import java.util.Optional;
import java.util.function.Predicate;

public class class_1937 {
    public final boolean field_9236;
    final List<class_1297> entities;
    final class_5321<class_1959> biome;
    long time;

    class_1937(boolean isClient, List<class_1297> entities, class_5321<class_1959> biome) {
        this.field_9236 = isClient;
        this.entities = entities;
        this.biome = biome;
    }

    /**
     * Always adds the entity and returns nothing, whereas Minecraft's World.spawnEntity returns a
     * boolean telling whether the spawn went through.
     */
    public void spawnEntity(class_1297 entity) {
        entities.add(entity);
    }

    public long method_8510() {
        return time;
    }

    public class_6880<class_1959> method_23753(class_2338 pos) {
        return () -> Optional.of(biome);
    }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        return entities.stream().filter(type::isInstance).map(type::cast)
                .filter(entity -> entity.method_5829().intersects(box) && predicate.test(entity)).toList();
    }
}
