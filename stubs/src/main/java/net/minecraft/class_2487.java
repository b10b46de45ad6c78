// Stand-in for Minecraft's NbtCompound: a map of named values; a missing key reads as 0, false or "".
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds plain Java values rather than the NBT element objects Minecraft's NbtCompound stores.
 */
public class class_2487 {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public boolean method_10545(String key) {
        return values.containsKey(key);
    }

    public void method_10582(String key, String value) {
        values.put(key, value);
    }

    public void method_10569(String key, int value) {
        values.put(key, value);
    }

    public void method_10544(String key, long value) {
        values.put(key, value);
    }

    public void method_10556(String key, boolean value) {
        values.put(key, value);
    }

    public String method_10558(String key) {
        return values.get(key) instanceof String value ? value : "";
    }

    public int method_10550(String key) {
        return values.get(key) instanceof Number value ? value.intValue() : 0;
    }

    public long method_10537(String key) {
        return values.get(key) instanceof Number value ? value.longValue() : 0L;
    }

    public boolean method_10577(String key) {
        return values.get(key) instanceof Boolean value && value;
    }

    @Override
    public String toString() {
        // Prints Java's map form, such as {name=x, n=1}, not the SNBT text Minecraft's NbtCompound
        // gives.
        return values.toString();
    }
}
