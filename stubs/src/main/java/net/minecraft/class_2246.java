// Stand-in for Minecraft's Blocks (class_2246): distinct block constants (the ones the mod names).
package net.minecraft;

/**
 * Every constant is built with default settings and none is registered, unlike Minecraft's Blocks,
 * which registers each under its id with its own settings.
 */
public class class_2246 {
    public static final class_2248 field_10124 = new class_2248(new class_4970.class_2251());
    public static final class_2248 field_10036 = new class_2358(new class_4970.class_2251());
    public static final class_2248 field_10340 = new class_2248(new class_4970.class_2251());
    public static final class_2248 field_10382 = new class_2248(new class_4970.class_2251()) {
        @Override
        public class_3610 method_9545(class_2680 state) { return class_3612.field_15910.method_15785(); }
    };
    public static final class_2248 field_10295 = new class_2248(new class_4970.class_2251());
    public static final class_2248 field_10384 = new class_2248(new class_4970.class_2251());
    public static final class_2248 field_10477 = new class_2248(new class_4970.class_2251());
    public static final class_2248 field_10491 = new class_2248(new class_4970.class_2251());
    public static final class_2248 field_10011 = new class_2248(new class_4970.class_2251());
    public static final class_2248 field_10038 = new class_2248(new class_4970.class_2251());
    public static final class_2248 field_10058 = new class_2248(new class_4970.class_2251());
    public static final class_2248 field_10107 = new class_2248(new class_4970.class_2251());
    public static final class_2248 field_10172 = new class_2248(new class_4970.class_2251());
    public static final class_2248 field_10206 = new class_2248(new class_4970.class_2251());
    public static final class_2248 field_10210 = new class_2248(new class_4970.class_2251());
    public static final class_2248 field_10242 = new class_2248(new class_4970.class_2251());
    public static final class_2248 field_10308 = new class_2248(new class_4970.class_2251());
    public static final class_2248 field_10367 = new class_2248(new class_4970.class_2251());
    public static final class_2248 field_10421 = new class_2248(new class_4970.class_2251());
    public static final class_2248 field_10434 = new class_2248(new class_4970.class_2251());
    public static final class_2248 field_10439 = new class_2248(new class_4970.class_2251());
    public static final class_2248 field_10458 = new class_2248(new class_4970.class_2251());
    public static final class_2248 field_10542 = new class_2248(new class_4970.class_2251());
    public static final class_2248 field_10585 = new class_2248(new class_4970.class_2251());
}
