// Stand-in for a Minecraft particle class (class_687) with its Factory (class_688); particles are inert.
package net.minecraft;

public class class_687 {
    public static class class_688 implements class_707<class_2400> {
        public class_688(class_4002 spriteProvider) {
        }
    }
}
