// Stand-in for Minecraft's JumpingMount (class_1316): plain state, no game logic.
package net.minecraft;

public interface class_1316 {
}
