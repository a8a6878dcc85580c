// Stand-in for Minecraft's EnchantmentHelper (class_1890): reads/writes stack enchantment NBT; combat bonuses are zero.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_1890 {
    /**
     * Levels are read unclamped; vanilla clamps them to 0-255.
     */
    public static Map<class_1887, Integer> method_22445(class_2499 list) {
        Map<class_1887, Integer> map = new LinkedHashMap<>();
        for (int i = 0; i < list.size(); i++) {
            class_2487 nbt = list.method_10602(i);
            class_1887 e = class_7923.field_41176.method_10223(new class_2960(nbt.method_10558("id")));
            if (e != null) map.put(e, nbt.method_10550("lvl"));
        }
        return map;
    }

    public static void method_8214(Map<class_1887, Integer> enchantments, class_1799 stack) {
        class_2499 list = new class_2499();
        enchantments.forEach((e, lvl) -> {
            class_2487 nbt = new class_2487();
            nbt.method_10582("id", String.valueOf(class_7923.field_41176.method_10221(e)));
            nbt.method_10575("lvl", lvl.shortValue());
            list.add(nbt);
        });
        if (list.isEmpty()) stack.method_7948().method_10551("Enchantments");
        else stack.method_7948().method_10566("Enchantments", list);
    }

    private static int level(class_1887 enchantment, class_1799 stack) {
        for (class_2487 nbt : stack.method_7921().stream().map(e -> (class_2487) e).toList()) {
            if (enchantment.equals(class_7923.field_41176.method_10223(new class_2960(nbt.method_10558("id"))))) {
                return nbt.method_10550("lvl");
            }
        }
        return 0;
    }

    /**
     * Only Sharpness counts (level 3: 1 + 2 × 0.5 = 2.0); vanilla sums every enchantment's bonus.
     */
    public static float method_8218(class_1799 stack, class_1310 group) {
        int sharpness = level(class_1893.field_9118, stack);
        return sharpness > 0 ? 1.0F + Math.max(0, sharpness - 1) * 0.5F : 0.0F;
    }

    public static int method_8205(class_1309 entity) { return level(class_1893.field_9121, entity.method_6047()); }

    /**
     * Always zero, and the two hooks below do nothing; vanilla derives these from enchantments.
     */
    public static int method_8199(class_1309 entity) { return 0; }

    public static float method_8217(class_1309 entity) { return 0.0F; }

    public static void method_8210(class_1309 user, class_1297 attacker) {
    }

    public static void method_8213(class_1309 user, class_1297 target) {
    }
}
