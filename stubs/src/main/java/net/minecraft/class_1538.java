// Stand-in for Minecraft's LightningEntity (class_1538): seed and channeler; strikes nothing.
package net.minecraft;

public class class_1538 extends class_1297 {
    public long field_7186;
    private class_3222 channeler;

    public class_1538(class_1299<? extends class_1538> type, class_1937 world) {
        super(type, world);
        this.field_7186 = this.field_5974.method_43055();
    }

    public void method_6961(class_3222 channeler) {
        this.channeler = channeler;
    }

    public class_1297 method_24921() {
        return channeler;
    }
}
