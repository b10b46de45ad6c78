// Stand-in for Minecraft's Registries: the entity type registry gives each type's registered id.
package net.minecraft;

public class class_7923 {
    public static final class_7922<class_1299> field_41177 = type -> type.id;
}
