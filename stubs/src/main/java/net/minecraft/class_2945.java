// Stand-in for Minecraft's DataTracker (class_2945): plain state, no game logic.
package net.minecraft;

public class class_2945 {
}
