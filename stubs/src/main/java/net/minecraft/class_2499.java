// Stand-in for Minecraft's NbtList (class_2499): a list of tags (compounds, lists, strings).
package net.minecraft;

import java.util.ArrayList;

/**
 * Accepts elements of mixed types, unlike Minecraft's list, which throws on mismatch.
 */
public class class_2499 extends ArrayList<class_2520> implements class_2520 {
    public class_2487 method_10602(int index) {
        return index >= 0 && index < size() && get(index) instanceof class_2487 c ? c : new class_2487();
    }

    public String method_10608(int index) {
        return index >= 0 && index < size() && get(index) instanceof class_2519 s ? s.value() : "";
    }

    @Override
    public byte method_10711() { return 9; }

    @Override
    public class_2499 method_10707() {
        class_2499 l = new class_2499();
        for (class_2520 e : this) l.add(e.method_10707());
        return l;
    }

    @Override
    public String method_10714() { return toString(); }
}
