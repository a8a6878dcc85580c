// Stand-in for Minecraft's MutableText (class_5250): a string (or translation key) with style and appended siblings.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class class_5250 implements class_2561 {
    private final String content;
    private final boolean translatable;
    private final List<class_2561> siblings = new ArrayList<>();
    private class_2583 style = class_2583.field_24360;

    class_5250(String content, boolean translatable) {
        this.content = content;
        this.translatable = translatable;
    }

    /**
     * A translatable text contributes its key here, not the translated string that the game's
     * getString gives.
     */
    @Override
    public String getString() {
        StringBuilder sb = new StringBuilder(content);
        for (class_2561 t : siblings) sb.append(t.getString());
        return sb.toString();
    }

    @Override
    public class_2583 method_10866() { return style; }

    @Override
    public List<class_2561> method_10855() { return siblings; }

    @Override
    public class_5250 method_27661() {
        class_5250 t = new class_5250(content, translatable);
        t.siblings.addAll(siblings);
        t.style = style;
        return t;
    }

    public class_5250 method_10862(class_2583 style) {
        this.style = style;
        return this;
    }

    public class_5250 method_10852(class_2561 text) {
        siblings.add(text);
        return this;
    }

    public class_5250 method_27693(String string) { return method_10852(class_2561.method_43470(string)); }

    public class_5250 method_27692(class_124 formatting) {
        style = style.method_27707(formatting);
        return this;
    }

    public class_5250 method_27695(class_124... formattings) {
        for (class_124 f : formattings) method_27692(f);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_5250 t && content.equals(t.content) && translatable == t.translatable
            && style.equals(t.style) && siblings.equals(t.siblings);
    }

    @Override
    public int hashCode() { return Objects.hash(content, translatable, style, siblings); }

    /**
     * Plain string only; the game's toString also shows content, siblings and style.
     */
    @Override
    public String toString() { return getString(); }
}
