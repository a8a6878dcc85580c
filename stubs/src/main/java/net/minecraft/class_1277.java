// Stand-in for Minecraft's SimpleInventory (class_1277): a fixed list of stacks.
package net.minecraft;

public class class_1277 implements class_1263 {
    private final int field_5831;
    public final class_2371<class_1799> field_5828;

    public class_1277(int size) {
        this.field_5831 = size;
        this.field_5828 = class_2371.method_10213(size, class_1799.field_8037);
    }

    public class_1277(class_1799... items) {
        this.field_5831 = items.length;
        this.field_5828 = class_2371.method_10213(items.length, class_1799.field_8037);
        for (int i = 0; i < items.length; i++) field_5828.set(i, items[i]);
    }

    @Override
    public int method_5439() { return field_5831; }

    @Override
    public boolean method_5442() {
        for (class_1799 stack : field_5828) if (!stack.method_7960()) return false;
        return true;
    }

    @Override
    public class_1799 method_5438(int slot) {
        return slot >= 0 && slot < field_5828.size() ? field_5828.get(slot) : class_1799.field_8037;
    }

    @Override
    public class_1799 method_5434(int slot, int amount) {
        class_1799 stack = class_1262.method_5430(field_5828, slot, amount);
        if (!stack.method_7960()) method_5431();
        return stack;
    }

    @Override
    public class_1799 method_5441(int slot) {
        class_1799 stack = field_5828.get(slot);
        if (stack.method_7960()) return class_1799.field_8037;
        field_5828.set(slot, class_1799.field_8037);
        return stack;
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        field_5828.set(slot, stack);
        if (!stack.method_7960() && stack.method_7947() > method_5444()) stack.method_7939(method_5444());
        method_5431();
    }

    public boolean method_27070(class_1799 stack) {
        for (class_1799 s : field_5828) {
            if (s.method_7960() || class_1799.method_31577(s, stack) && s.method_7947() < s.method_7914()) return true;
        }
        return false;
    }

    public class_1799 method_5491(class_1799 stack) {
        class_1799 rest = stack.method_7972();
        for (int i = 0; i < field_5831 && !rest.method_7960(); i++) {
            class_1799 s = method_5438(i);
            if (class_1799.method_31577(s, rest)) {
                int move = Math.min(rest.method_7947(), Math.min(method_5444(), s.method_7914()) - s.method_7947());
                if (move > 0) {
                    s.method_7933(move);
                    rest.method_7934(move);
                    method_5431();
                }
            }
        }
        for (int i = 0; i < field_5831 && !rest.method_7960(); i++) {
            if (method_5438(i).method_7960()) {
                method_5447(i, rest.method_7972());
                rest.method_7939(0);
            }
        }
        return rest.method_7960() ? class_1799.field_8037 : rest;
    }

    /**
     * Empty, so every call to this method above does nothing. Minecraft's version notifies the
     * inventory's registered listeners.
     */
    @Override
    public void method_5431() {
    }

    @Override
    public boolean method_5443(class_1657 player) { return true; }

    @Override
    public void method_5448() {
        field_5828.clear();
        method_5431();
    }

    public void method_7659(class_2499 list) {
        for (int i = 0; i < list.size(); i++) {
            class_1799 stack = class_1799.method_7915(list.method_10602(i));
            if (!stack.method_7960()) method_5491(stack);
        }
    }

    public class_2499 method_7660() {
        class_2499 list = new class_2499();
        for (class_1799 stack : field_5828) {
            if (!stack.method_7960()) list.add(stack.method_7953(new class_2487()));
        }
        return list;
    }
}
