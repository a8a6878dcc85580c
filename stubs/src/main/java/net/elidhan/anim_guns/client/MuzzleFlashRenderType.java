// Stand-in for Animated Guns' MuzzleFlashRenderType: the muzzle flash render layer; rendering is inert.
package net.elidhan.anim_guns.client;

import net.minecraft.class_1921;

public final class MuzzleFlashRenderType {
    public static class_1921 getMuzzleFlash() {
        return null;
    }
}
