// Stand-in for Cardinal Components API's EntityComponentFactoryRegistry.
package dev.onyxstudios.cca.api.v3.entity;

import dev.onyxstudios.cca.api.v3.component.ComponentKey;
import dev.onyxstudios.cca.api.v3.component.sync.AutoSyncedComponent;
import net.minecraft.class_1297;

public interface EntityComponentFactoryRegistry {
    <C extends AutoSyncedComponent, E extends class_1297> void registerFor(Class<E> target, ComponentKey<C> key, EntityComponentFactory<C, E> factory);
}
