// Stand-in for Minecraft's RenderSystem: GL state calls, all inert.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;

import net.minecraft.class_2960;

/**
 * Each method is empty here; Minecraft's RenderSystem changes GL render state.
 */
public class RenderSystem {
    public static void defaultBlendFunc() {
    }

    public static void depthMask(boolean mask) {
    }

    public static void disableDepthTest() {
    }

    public static void enableBlend() {
    }

    public static void enableCull() {
    }

    public static void enableDepthTest() {
    }

    public static void setShader(Supplier<?> shader) {
    }

    public static void setShaderColor(float red, float green, float blue, float alpha) {
    }

    public static void setShaderTexture(int slot, class_2960 texture) {
    }
}
