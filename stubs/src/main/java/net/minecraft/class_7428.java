// Stand-in for Minecraft's PlayerPublicKey (class_7428): empty holder.
package net.minecraft;

public class class_7428 {
}
