// Stand-in for Minecraft's EntityType: an id such as minecraft:zombie.
package net.minecraft;

public class class_1299 {
    final class_2960 id;

    public class_1299(class_2960 id) {
        this.id = id;
    }

    public String method_5882() {
        return "entity." + id.namespace() + "." + id.path();
    }
}
