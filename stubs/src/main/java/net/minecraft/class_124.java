// Stand-in for Minecraft's Formatting (class_124): the chat colors and styles the mod names, with their section-sign codes.
package net.minecraft;

public enum class_124 {
    field_1064('5', 0xAA00AA),
    field_1065('6', 0xFFAA00),
    field_1080('7', 0xAAAAAA),
    field_1063('8', 0x555555),
    field_1078('9', 0x5555FF),
    field_1060('a', 0x55FF55),
    field_1075('b', 0x55FFFF),
    field_1061('c', 0xFF5555),
    field_1076('d', 0xFF55FF),
    field_1054('e', 0xFFFF55),
    field_1068('f', 0xFFFFFF),
    field_1067('l', null),
    field_1056('o', null);

    private final String code;
    private final Integer color;

    class_124(char code, Integer color) {
        this.code = "\u00a7" + code;
        this.color = color;
    }

    public Integer method_532() { return color; }

    @Override
    public String toString() { return code; }
}
