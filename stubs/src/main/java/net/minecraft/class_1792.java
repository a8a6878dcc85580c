// Stand-in for Minecraft's Item (class_1792): settings-backed item with the overridable hooks the mod uses.
package net.minecraft;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class class_1792 implements class_1935 {
    public static final Map<class_2248, class_1792> field_8003 = new HashMap<>();
    protected static final UUID field_8006 = UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF");
    protected static final UUID field_8001 = UUID.fromString("FA233E1C-4180-4865-B01B-BCCE9785ACA3");
    private final int maxCount;
    private final int maxDamage;
    private final class_4174 foodComponent;
    private final class_1814 rarity;

    public class_1792(class_1793 settings) {
        this.maxCount = settings.maxCount;
        this.maxDamage = settings.maxDamage;
        this.foodComponent = settings.foodComponent;
        this.rarity = settings.rarity;
    }

    public static class_1792 method_7867(class_2248 block) { return field_8003.getOrDefault(block, class_1802.field_8162); }

    @Override
    public class_1792 method_8389() { return this; }

    public int method_7882() { return maxCount; }

    public int method_7841() { return maxDamage; }

    /**
     * Always the settings rarity here; vanilla raises common and uncommon to rare, and rare to
     * epic, when the stack is enchanted.
     */
    public class_1814 method_7862(class_1799 stack) { return rarity; }

    public boolean method_7886(class_1799 stack) { return stack.method_7942(); }

    /**
     * Unregistered items get item.unregistered here, a different fallback key from vanilla's.
     */
    public String method_7876() {
        class_2960 id = class_7923.field_41178.method_10221(this);
        return id == null ? "item.unregistered" : "item." + id.toString().replace(':', '.');
    }

    public class_2561 method_7848() { return class_2561.method_43471(method_7876()); }

    public class_2561 method_7864(class_1799 stack) { return method_7848(); }

    public class_1799 method_7854() { return new class_1799(this); }

    public boolean method_19263() { return foodComponent != null; }

    public class_4174 method_19264() { return foodComponent; }

    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        if (method_19263()) {
            if (!user.method_7332(foodComponent.method_19233())) return class_1271.method_22431(user.method_5998(hand));
            user.method_6019(hand);
            return class_1271.method_22428(user.method_5998(hand));
        }
        return class_1271.method_22430(user.method_5998(hand));
    }

    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        return method_19263() ? user.method_18866(world, stack) : stack;
    }

    public class_1269 method_7884(class_1838 context) { return class_1269.field_5811; }

    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
    }

    public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
    }

    public class_1839 method_7853(class_1799 stack) {
        return foodComponent != null ? class_1839.field_8950 : class_1839.field_8952;
    }

    public int method_7881(class_1799 stack) { return foodComponent != null ? (foodComponent.method_19234() ? 16 : 32) : 0; }

    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) { return false; }

    public Multimap<class_1320, class_1322> method_7844(class_1304 slot) { return ImmutableMultimap.of(); }

    @Override
    public String toString() {
        class_2960 id = class_7923.field_41178.method_10221(this);
        return id == null ? super.toString() : id.method_12832();
    }

    public static class class_1793 {
        int maxCount = 64;
        int maxDamage;
        /**
         * Stored but never read, so items here are never fire-immune, unlike vanilla fireproof
         * items.
         */
        boolean fireproof;
        class_4174 foodComponent;
        class_1814 rarity = class_1814.field_8906;

        /**
         * Accepts any count even after durability is set; vanilla throws when a damageable item is
         * given a max count.
         */
        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        public class_1793 method_7895(int maxDamage) {
            this.maxDamage = maxDamage;
            this.maxCount = 1;
            return this;
        }

        public class_1793 method_19265(class_4174 foodComponent) {
            this.foodComponent = foodComponent;
            return this;
        }

        public class_1793 method_24359() {
            this.fireproof = true;
            return this;
        }
    }
}
