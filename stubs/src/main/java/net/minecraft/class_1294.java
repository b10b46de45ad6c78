// Stand-in for Minecraft's StatusEffects: the effects the mod applies.
package net.minecraft;

public class class_1294 {
    public static final class_1291 field_5909 = new class_1291("slowness");
    public static final class_1291 field_5911 = new class_1291("weakness");
    public static final class_1291 field_5924 = new class_1291("regeneration");
}
