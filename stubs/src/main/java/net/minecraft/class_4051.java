// Stand-in for Minecraft's TargetPredicate (class_4051): plain state, no game logic.
package net.minecraft;

public class class_4051 {
}
