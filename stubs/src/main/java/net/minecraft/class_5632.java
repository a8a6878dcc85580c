// Stand-in for Minecraft's TooltipData (class_5632): marker for extra tooltip content.
package net.minecraft;

public interface class_5632 {
}
