// Stand-in for Minecraft's StatusEffects (class_1294): distinct effect constants (the ones the mod names).
package net.minecraft;

/**
 * Every color is 0 and no effect carries attribute modifiers. Minecraft gives each effect its own
 * color, registers them, and puts attribute modifiers on speed, slowness, strength and others.
 */
public class class_1294 {
    public static final class_1291 field_5904 = new class_1291(class_4081.field_18271, 0); // speed
    public static final class_1291 field_5909 = new class_1291(class_4081.field_18272, 0); // slowness
    public static final class_1291 field_5917 = new class_1291(class_4081.field_18271, 0); // haste
    public static final class_1291 field_5910 = new class_1291(class_4081.field_18271, 0); // strength
    public static final class_1291 field_5915 = new class_1291(class_4081.field_18271, 0); // instant_health
    public static final class_1291 field_5921 = new class_1291(class_4081.field_18272, 0); // instant_damage
    public static final class_1291 field_5916 = new class_1291(class_4081.field_18272, 0); // nausea
    public static final class_1291 field_5924 = new class_1291(class_4081.field_18271, 0); // regeneration
    public static final class_1291 field_5907 = new class_1291(class_4081.field_18271, 0); // resistance
    public static final class_1291 field_5919 = new class_1291(class_4081.field_18272, 0); // blindness
    public static final class_1291 field_5925 = new class_1291(class_4081.field_18271, 0); // night_vision
    public static final class_1291 field_5903 = new class_1291(class_4081.field_18272, 0); // hunger
    public static final class_1291 field_5911 = new class_1291(class_4081.field_18272, 0); // weakness
    public static final class_1291 field_5899 = new class_1291(class_4081.field_18272, 0); // poison
    public static final class_1291 field_5920 = new class_1291(class_4081.field_18272, 0); // wither
    public static final class_1291 field_5922 = new class_1291(class_4081.field_18271, 0); // saturation
    public static final class_1291 field_5912 = new class_1291(class_4081.field_18273, 0); // glowing
    public static final class_1291 field_5902 = new class_1291(class_4081.field_18272, 0); // levitation
    public static final class_1291 field_38092 = new class_1291(class_4081.field_18272, 0); // darkness
}
