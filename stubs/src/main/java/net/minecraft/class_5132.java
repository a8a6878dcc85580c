// Stand-in for Minecraft's DefaultAttributeContainer (class_5132): plain state, no game logic.
package net.minecraft;

public class class_5132 {
    public static class class_5133 {
    }
}
