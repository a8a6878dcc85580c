// Stand-in for a Minecraft particle class (class_694) with its Factory (class_695); particles are inert.
package net.minecraft;

public class class_694 {
    public static class class_695 implements class_707<class_2400> {
        public class_695(class_4002 spriteProvider) {
        }
    }
}
