// Stand-in for Minecraft's TrackedData (class_2940): plain state, no game logic.
package net.minecraft;

public class class_2940<T> {
}
