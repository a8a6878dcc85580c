// Stand-in for Minecraft's LogoDrawer (class_8020): inert.
package net.minecraft;

public class class_8020 {
    public class_8020(boolean ignoreAlpha) {
    }
}
