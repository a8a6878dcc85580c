// Stand-in for Minecraft's Style (class_2583): immutable color/format flags and click event.
package net.minecraft;

import java.util.Objects;

/**
 * Holds no hover event, insertion or font, unlike Minecraft's style.
 */
public class class_2583 {
    public static final class_2583 field_24360 = new class_2583(null, false, false, false, false, false, null);
    private final class_5251 color;
    private final boolean bold, italic, underlined, strikethrough, obfuscated;
    private final class_2558 clickEvent;

    private class_2583(class_5251 color, boolean bold, boolean italic, boolean underlined, boolean strikethrough,
                       boolean obfuscated, class_2558 clickEvent) {
        this.color = color;
        this.bold = bold;
        this.italic = italic;
        this.underlined = underlined;
        this.strikethrough = strikethrough;
        this.obfuscated = obfuscated;
        this.clickEvent = clickEvent;
    }

    public class_2583 method_27703(class_5251 color) {
        return new class_2583(color, bold, italic, underlined, strikethrough, obfuscated, clickEvent);
    }

    public class_2583 method_10977(class_124 formatting) { return method_27703(class_5251.method_27718(formatting)); }

    public class_2583 method_10978(boolean italic) {
        return new class_2583(color, bold, italic, underlined, strikethrough, obfuscated, clickEvent);
    }

    public class_2583 method_10958(class_2558 clickEvent) {
        return new class_2583(color, bold, italic, underlined, strikethrough, obfuscated, clickEvent);
    }

    public class_2583 method_27707(class_124 f) {
        return switch (f) {
            case field_1067 -> new class_2583(color, true, italic, underlined, strikethrough, obfuscated, clickEvent);
            case field_1056 -> new class_2583(color, bold, true, underlined, strikethrough, obfuscated, clickEvent);
            default -> method_10977(f);
        };
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2583 s && Objects.equals(color, s.color) && bold == s.bold && italic == s.italic
            && underlined == s.underlined && strikethrough == s.strikethrough && obfuscated == s.obfuscated
            && Objects.equals(clickEvent, s.clickEvent);
    }

    @Override
    public int hashCode() { return Objects.hash(color, bold, italic, underlined, strikethrough, obfuscated, clickEvent); }
}
