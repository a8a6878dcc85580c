// Stand-in for Minecraft's SoundEvents (class_3417): distinct constants (the ones the mod names).
package net.minecraft;

public class class_3417 {
    /**
     * Each constant is a fresh handle without an id; vanilla's carry the sound's identifier.
     */
    public static final class_3414 field_14591 = new class_3414();
    public static final class_3414 field_14625 = new class_3414();
    public static final class_3414 field_14706 = new class_3414();
    public static final class_3414 field_14840 = new class_3414();
    public static final class_3414 field_14865 = new class_3414();
    public static final class_3414 field_14896 = new class_3414();
    public static final class_3414 field_14914 = new class_3414();
    public static final class_3414 field_14917 = new class_3414();
    public static final class_3414 field_14956 = new class_3414();
    public static final class_3414 field_14958 = new class_3414();
    public static final class_3414 field_14966 = new class_3414();
    public static final class_3414 field_14975 = new class_3414();
    public static final class_3414 field_14999 = new class_3414();
    public static final class_3414 field_15001 = new class_3414();
    public static final class_3414 field_15045 = new class_3414();
    public static final class_3414 field_15213 = new class_3414();
    public static final class_3414 field_26982 = new class_3414();
    public static final class_3414 field_27853 = new class_3414();
    /**
     * The key's path is the field name here, not vanilla's sound id.
     */
    public static final class_6880<class_3414> field_17266 = new class_6880.class_6883<>(
            class_5321.method_29179(class_5321.method_29180(new class_2960("sound_event")), new class_2960("field_17266")), new class_3414());
}
