// Stand-in for Cardinal Components API's ComponentRegistry: one key per id, and only for ids that a
// mod declares under custom / cardinal-components in its fabric.mod.json.
package dev.onyxstudios.cca.api.v3.component;

import dev.onyxstudios.cca.api.v3.component.sync.AutoSyncedComponent;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import net.minecraft.class_2960;

public final class ComponentRegistry {
    public static final Set<String> DECLARED = new HashSet<>();
    private static final Map<class_2960, ComponentKey<?>> KEYS = new HashMap<>();

    @SuppressWarnings("unchecked")
    public static <C extends AutoSyncedComponent> ComponentKey<C> getOrCreate(class_2960 id, Class<C> type) {
        if (!DECLARED.contains(id.toString())) {
            throw new IllegalStateException(id + " is not declared in fabric.mod.json");
        }
        // The type is unchecked here; the real registry rejects an id reused with another class.
        return (ComponentKey<C>) KEYS.computeIfAbsent(id, key -> new ComponentKey<C>());
    }

    public static ComponentKey<?> get(class_2960 id) {
        return KEYS.get(id);
    }
}
