// Stand-in for Minecraft's DamageTracker (class_1283): empty holder.
package net.minecraft;

public class class_1283 {
}
