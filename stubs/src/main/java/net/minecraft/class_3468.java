// Stand-in for Minecraft's Stats (class_3468): the stat type and custom stat id the mod names.
package net.minecraft;

public class class_3468 {
    public static final class_3448<class_1792> field_15372 = new class_3448<>();
    public static final class_2960 field_15399 = new class_2960("damage_dealt");
}
