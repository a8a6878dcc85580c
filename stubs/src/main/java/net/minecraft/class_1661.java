// Stand-in for Minecraft's PlayerInventory (class_1661): main (36), armor (4) and offhand (1) stacks.
package net.minecraft;

import java.util.List;
import java.util.function.Predicate;

public class class_1661 implements class_1263, class_1275 {
    public final class_2371<class_1799> field_7547 = class_2371.method_10213(36, class_1799.field_8037);
    public final class_2371<class_1799> field_7548 = class_2371.method_10213(4, class_1799.field_8037);
    public final class_2371<class_1799> field_7544 = class_2371.method_10213(1, class_1799.field_8037);
    private final List<class_2371<class_1799>> combined = List.of(field_7547, field_7548, field_7544);
    public int field_7545;
    public final class_1657 field_7546;

    public class_1661(class_1657 player) {
        this.field_7546 = player;
    }

    public class_1799 method_7391() {
        return field_7545 >= 0 && field_7545 < 9 ? field_7547.get(field_7545) : class_1799.field_8037;
    }

    public int method_7376() {
        for (int i = 0; i < field_7547.size(); i++) if (field_7547.get(i).method_7960()) return i;
        return -1;
    }

    public boolean method_7394(class_1799 stack) { return method_7367(-1, stack); }

    /**
     * The offhand stack is never topped up here; Minecraft tries the selected hotbar stack and
     * then the offhand before the rest of the main slots.
     */
    public boolean method_7367(int slot, class_1799 stack) {
        if (stack.method_7960()) return false;
        int before = stack.method_7947();
        if (slot == -1) {
            for (class_1799 s : field_7547) {
                if (class_1799.method_31577(s, stack)) {
                    int move = Math.min(stack.method_7947(), Math.min(method_5444(), s.method_7914()) - s.method_7947());
                    if (move > 0) {
                        s.method_7933(move);
                        stack.method_7934(move);
                    }
                }
            }
            if (stack.method_7960()) return true;
            slot = method_7376();
        }
        if (slot >= 0 && field_7547.get(slot).method_7960()) {
            field_7547.set(slot, stack.method_7972());
            stack.method_7939(0);
            return true;
        }
        return stack.method_7947() < before;
    }

    public void method_7378(class_1799 stack) {
        for (class_2371<class_1799> list : combined) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) == stack) {
                    list.set(i, class_1799.field_8037);
                    return;
                }
            }
        }
    }

    /**
     * The crafting inventory argument is ignored and a maxCount of 0 removes and counts nothing;
     * Minecraft also takes from that inventory and the cursor stack, and treats 0 as a request to
     * count matching items.
     */
    public int method_29280(Predicate<class_1799> shouldRemove, int maxCount, class_1263 craftingInventory) {
        int removed = 0;
        for (int i = 0; i < method_5439() && removed < maxCount; i++) {
            class_1799 s = method_5438(i);
            if (!s.method_7960() && shouldRemove.test(s)) {
                int n = Math.min(maxCount - removed, s.method_7947());
                s.method_7934(n);
                removed += n;
            }
        }
        return removed;
    }

    public void method_7381() {
        for (class_2371<class_1799> list : combined) {
            for (int i = 0; i < list.size(); i++) {
                if (!list.get(i).method_7960()) {
                    list.get(i).method_7917(field_7546.method_37908(), field_7546, i, list == field_7547 && field_7545 == i);
                }
            }
        }
    }

    private class_2371<class_1799> listFor(int slot) {
        for (class_2371<class_1799> list : combined) {
            if (slot < list.size()) return list;
            slot -= list.size();
        }
        return null;
    }

    private int indexIn(int slot) {
        for (class_2371<class_1799> list : combined) {
            if (slot < list.size()) return slot;
            slot -= list.size();
        }
        return -1;
    }

    @Override
    public int method_5439() { return field_7547.size() + field_7548.size() + field_7544.size(); }

    @Override
    public boolean method_5442() {
        for (class_2371<class_1799> list : combined) for (class_1799 s : list) if (!s.method_7960()) return false;
        return true;
    }

    @Override
    public class_1799 method_5438(int slot) {
        class_2371<class_1799> list = listFor(slot);
        return list == null ? class_1799.field_8037 : list.get(indexIn(slot));
    }

    @Override
    public class_1799 method_5434(int slot, int amount) {
        class_2371<class_1799> list = listFor(slot);
        return list == null ? class_1799.field_8037 : class_1262.method_5430(list, indexIn(slot), amount);
    }

    @Override
    public class_1799 method_5441(int slot) {
        class_2371<class_1799> list = listFor(slot);
        if (list == null) return class_1799.field_8037;
        return list.set(indexIn(slot), class_1799.field_8037);
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        class_2371<class_1799> list = listFor(slot);
        if (list != null) list.set(indexIn(slot), stack);
    }

    /**
     * Empty here; Minecraft bumps the inventory's change counter.
     */
    @Override
    public void method_5431() {
    }

    /**
     * Always true here; Minecraft refuses a removed player or one more than 8 blocks away.
     */
    @Override
    public boolean method_5443(class_1657 player) { return true; }

    @Override
    public void method_5448() {
        for (class_2371<class_1799> list : combined) list.clear();
    }
}
