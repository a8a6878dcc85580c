// Stand-in for Minecraft's PlacedFeature (class_6796): worldgen, inert.
package net.minecraft;

public class class_6796 {
}
