// Stand-in for Minecraft's TrackedDataHandler (class_2941): a typed marker for DataTracker keys.
package net.minecraft;

public interface class_2941<T> {
}
