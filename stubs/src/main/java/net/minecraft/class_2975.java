// Stand-in for Minecraft's ConfiguredFeature (class_2975): worldgen, inert.
package net.minecraft;

public class class_2975 {
}
