// Stand-in for Minecraft's OrderedText (class_5481): marker for drawable text, inert.
package net.minecraft;

public interface class_5481 {
}
