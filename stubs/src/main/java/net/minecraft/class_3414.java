// Stand-in for Minecraft's SoundEvent (class_3414): an inert sound handle.
package net.minecraft;

public class class_3414 {
}
