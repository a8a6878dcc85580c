// Stand-in for Minecraft's NbtList (class_2499): a list of tags (compounds, strings, numbers).
package net.minecraft;

import java.util.ArrayList;

public class class_2499 extends ArrayList<Object> {
    public class_2487 method_10602(int index) {
        return index >= 0 && index < size() && get(index) instanceof class_2487 c ? c : new class_2487();
    }

    public String method_10608(int index) {
        return index >= 0 && index < size() && get(index) instanceof String s ? s : "";
    }

    public class_2499 method_10612() {
        class_2499 l = new class_2499();
        for (Object o : this) l.add(class_2487.copyOf(o));
        return l;
    }
}
