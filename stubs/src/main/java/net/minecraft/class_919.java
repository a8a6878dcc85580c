// Stand-in for Minecraft's LightningEntityRenderer (class_919): inert.
package net.minecraft;

/**
 * No bolt is drawn, unlike vanilla.
 */
public class class_919 extends class_897<class_1538> {
    public class_919(class_5617.class_5618 ctx) {
        super(ctx);
    }

    public class_2960 method_3931(class_1538 entity) {
        return new class_2960("textures/atlas/blocks.png");
    }
}
