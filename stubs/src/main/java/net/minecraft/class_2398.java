// Stand-in for Minecraft's ParticleTypes (class_2398): distinct constants (the ones the mod names).
package net.minecraft;

/**
 * Each constant has alwaysShow false and none is registered; Minecraft registers each particle
 * type.
 */
public class class_2398 {
    public static final class_2400 field_11204 = new class_2400(false);
    public static final class_2400 field_11209 = new class_2400(false);
    public static final class_2400 field_11232 = new class_2400(false);
    public static final class_2400 field_11240 = new class_2400(false);
    public static final class_2400 field_11236 = new class_2400(false);
    public static final class_2400 field_11248 = new class_2400(false);
    public static final class_2400 field_29644 = new class_2400(false);
    public static final class_2400 field_38908 = new class_2400(false);
}
