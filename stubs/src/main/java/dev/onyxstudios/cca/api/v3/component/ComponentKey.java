// Stand-in for Cardinal Components API's ComponentKey: each entity gets its own component, made by
// the factory registered for its class or a superclass; null where none is.
package dev.onyxstudios.cca.api.v3.component;

import dev.onyxstudios.cca.api.v3.component.sync.AutoSyncedComponent;
import dev.onyxstudios.cca.api.v3.entity.EntityComponentFactory;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class ComponentKey<C extends AutoSyncedComponent> {
    public final Map<Class<?>, EntityComponentFactory<C, ?>> factories = new HashMap<>();
    private final Map<Object, C> components = new WeakHashMap<>();

    @SuppressWarnings("unchecked")
    public C get(Object provider) {
        return components.computeIfAbsent(provider, entity -> {
            for (Class<?> type = entity.getClass(); type != null; type = type.getSuperclass()) {
                EntityComponentFactory<C, Object> factory = (EntityComponentFactory<C, Object>) factories.get(type);
                if (factory != null) {
                    return factory.createForEntity(entity);
                }
            }
            // This stub gives null here, while Cardinal Components API's get throws for a missing
            // component.
            return null;
        });
    }
}
