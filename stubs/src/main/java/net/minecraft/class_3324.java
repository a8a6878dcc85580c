// Stand-in for Minecraft's PlayerManager (class_3324): plain state, no game logic.
package net.minecraft;

public class class_3324 {
}
