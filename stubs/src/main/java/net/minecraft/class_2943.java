// Stand-in for Minecraft's TrackedDataHandlerRegistry (class_2943): plain state, no game logic.
package net.minecraft;

public class class_2943 {
}
