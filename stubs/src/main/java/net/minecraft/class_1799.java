// Stand-in for Minecraft's ItemStack (class_1799): item, count and NBT, with the vanilla hooks the mixins target.
package net.minecraft;

import com.google.common.collect.Multimap;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.Consumer;

public class class_1799 {
    public static final class_1799 field_8037 = new class_1799((class_1935) null);
    /**
     * Encodes only id and Count, so the NBT tag is dropped, unlike vanilla's codec, which has an
     * optional tag field.
     */
    public static final Codec<class_1799> field_24671 = RecordCodecBuilder.create(instance -> instance.group(
        class_2960.field_25139.<class_1792>comapFlatMap(id -> class_7923.field_41178.method_10250(id)
                ? DataResult.success(class_7923.field_41178.method_10223(id)) : DataResult.error(() -> "Unknown item " + id),
            class_7923.field_41178::method_10221).fieldOf("id").forGetter(class_1799::method_7909),
        Codec.INT.fieldOf("Count").forGetter(class_1799::method_7947)
    ).apply(instance, class_1799::new));
    @Deprecated
    private final class_1792 field_8038;
    private class_2487 field_8040;
    private int count;
    private class_1297 holder;

    public class_1799(class_1935 item) { this(item, 1); }

    public class_1799(class_1935 item, int count) {
        this.field_8038 = item == null ? null : item.method_8389();
        this.count = count;
    }

    public static class_1799 method_7915(class_2487 nbt) {
        class_1792 item = class_7923.field_41178.method_10223(new class_2960(nbt.method_10558("id")));
        if (item == null) return field_8037;
        class_1799 stack = new class_1799(item, nbt.method_10571("Count"));
        if (nbt.method_10573("tag", 10)) stack.field_8040 = nbt.method_10562("tag").method_10553();
        return stack;
    }

    public class_2487 method_7953(class_2487 nbt) {
        nbt.method_10582("id", String.valueOf(class_7923.field_41178.method_10221(method_7909())));
        nbt.method_10567("Count", (byte) count);
        if (field_8040 != null) nbt.method_10566("tag", field_8040.method_10553());
        return nbt;
    }

    public boolean method_7960() {
        return this == field_8037 || field_8038 == null || field_8038 == class_1802.field_8162 || count <= 0;
    }

    public class_1792 method_7909() { return method_7960() ? class_1802.field_8162 : field_8038; }

    public boolean method_31574(class_1792 item) { return method_7909() == item; }

    public int method_7947() { return method_7960() ? 0 : count; }

    public void method_7939(int count) { this.count = count; }

    public void method_7933(int amount) { method_7939(count + amount); }

    public void method_7934(int amount) { method_7933(-amount); }

    public class_1799 method_7971(int amount) {
        int i = Math.min(amount, method_7947());
        class_1799 split = method_7972();
        split.method_7939(i);
        method_7934(i);
        return split;
    }

    public int method_7914() { return method_7909().method_7882(); }

    /**
     * No setter exists here, so this always gives null; vanilla returns the frame or entity
     * holding the stack.
     */
    public class_1297 method_27319() { return method_7960() ? null : holder; }

    public class_2487 method_7969() { return field_8040; }

    public void method_7980(class_2487 nbt) { this.field_8040 = nbt; }

    public class_2487 method_7948() {
        if (field_8040 == null) field_8040 = new class_2487();
        return field_8040;
    }

    public boolean method_7985() { return !method_7960() && field_8040 != null && !field_8040.method_33133(); }

    public class_1799 method_7972() {
        if (method_7960()) return field_8037;
        class_1799 copy = new class_1799(field_8038, count);
        if (field_8040 != null) copy.field_8040 = field_8040.method_10553();
        return copy;
    }

    public static boolean method_7984(class_1799 left, class_1799 right) { return left.method_31574(right.method_7909()); }

    public static boolean method_31577(class_1799 stack, class_1799 other) {
        return stack.method_31574(other.method_7909())
            && (stack.method_7960() && other.method_7960() || java.util.Objects.equals(stack.field_8040, other.field_8040));
    }

    public int method_7936() { return method_7909().method_7841(); }

    public boolean method_7963() {
        return !method_7960() && method_7909().method_7841() > 0
            && (field_8040 == null || !field_8040.method_10577("Unbreakable"));
    }

    public int method_7919() { return field_8040 == null ? 0 : field_8040.method_10550("Damage"); }

    public void method_7974(int damage) { method_7948().method_10569("Damage", Math.max(0, damage)); }

    /**
     * Skips vanilla's creative-player exemption, Unbreaking roll and break statistic, so every
     * server-side call adds the full amount.
     */
    public <T extends class_1309> void method_7956(int amount, T entity, Consumer<T> breakCallback) {
        if (entity.method_37908().field_9236 || !method_7963()) return;
        int damage = method_7919() + amount;
        method_7974(damage);
        if (damage >= method_7936()) {
            breakCallback.accept(entity);
            method_7934(1);
            method_7974(0);
        }
    }

    public void method_7979(class_1309 target, class_1657 attacker) {
        method_7909().method_7873(this, target, attacker);
    }

    /**
     * Ignores AttributeModifiers NBT; vanilla uses those modifiers in place of the item's own when
     * they are present.
     */
    public Multimap<class_1320, class_1322> method_7926(class_1304 slot) { return method_7909().method_7844(slot); }

    public class_1814 method_7932() { return method_7909().method_7862(this); }

    public boolean method_7986() { return method_7909().method_7886(this); }

    public String method_7922() { return method_7909().method_7876(); }

    public class_2499 method_7921() {
        return field_8040 != null ? field_8040.method_10554("Enchantments", 10) : new class_2499();
    }

    public boolean method_7942() {
        return field_8040 != null && field_8040.method_10573("Enchantments", 9) && !method_7921().isEmpty();
    }

    public void method_7978(class_1887 enchantment, int level) {
        if (!method_7948().method_10573("Enchantments", 9)) field_8040.method_10566("Enchantments", new class_2499());
        class_2499 list = field_8040.method_10554("Enchantments", 10);
        class_2487 entry = new class_2487();
        entry.method_10582("id", String.valueOf(class_7923.field_41176.method_10221(enchantment)));
        entry.method_10575("lvl", (short) level);
        list.add(entry);
        field_8040.method_10566("Enchantments", list);
    }

    public boolean method_7938() {
        class_2487 display = field_8040 == null ? null : field_8040.method_10562("display");
        return display != null && display.method_10573("Name", 8);
    }

    /**
     * Stores only the plain string as JSON, dropping style and children, and a null name throws
     * here instead of removing Name as in vanilla.
     */
    public class_1799 method_7977(class_2561 name) {
        JsonObject json = new JsonObject();
        json.addProperty("text", name.getString());
        class_2487 display = method_7948().method_10562("display");
        display.method_10582("Name", json.toString());
        field_8040.method_10566("display", display);
        return this;
    }

    public class_2561 method_7964() {
        if (method_7938()) {
            try {
                return class_2561.class_2562.method_10877(field_8040.method_10562("display").method_10558("Name"));
            } catch (RuntimeException e) {
                field_8040.method_10562("display").method_10551("Name");
            }
        }
        return method_7909().method_7864(this);
    }

    /**
     * No italics for custom names and no hover event, both of which vanilla adds.
     */
    public class_2561 method_7954() {
        return class_2561.method_43470("[").method_10852(method_7964()).method_27693("]")
            .method_27692(method_7932().field_8908);
    }

    /**
     * Always empty; vanilla asks the item for its tooltip data.
     */
    public Optional<class_5632> method_32347() { return Optional.empty(); }

    /**
     * Only the name line; vanilla also lists enchantments, modifiers and other details, and
     * italicizes custom names.
     */
    public List<class_2561> method_7950(class_1657 player, class_1836 context) {
        List<class_2561> list = new ArrayList<>();
        list.add(class_2561.method_43473().method_10852(method_7964()).method_27692(method_7932().field_8908));
        return list;
    }

    public int method_7935() { return method_7909().method_7881(this); }

    public void method_7930(class_1937 world, class_1309 user, int remainingUseTicks) { method_7909().method_7840(this, world, user, remainingUseTicks); }

    public class_1799 method_7910(class_1937 world, class_1309 user) { return method_7909().method_7861(this, world, user); }

    public class_1271<class_1799> method_7913(class_1937 world, class_1657 user, class_1268 hand) {
        return method_7909().method_7836(world, user, hand);
    }

    public class_1269 method_7981(class_1838 context) {
        return method_7909().method_7884(context);
    }

    public void method_7917(class_1937 world, class_1297 entity, int slot, boolean selected) {
        if (method_7909() != null) method_7909().method_7888(this, world, entity, slot, selected);
    }

    @Override
    public String toString() { return method_7947() + " " + method_7909(); }
}
