// Stand-in for Minecraft's PlacedFeature (class_6796): the configured feature it places; worldgen, inert.
package net.minecraft;

public class class_6796 {
    private final class_6880<class_2975> feature;

    public class_6796(class_6880<class_2975> feature) {
        this.feature = feature;
    }
}
