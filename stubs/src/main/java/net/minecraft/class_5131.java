// Stand-in for Minecraft's AttributeContainer (class_5131): plain state, no game logic.
package net.minecraft;

public class class_5131 {
}
