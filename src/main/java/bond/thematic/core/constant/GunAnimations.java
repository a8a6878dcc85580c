/*
 * Holds AzureLib RawAnimation constants, each built once when the class loads to play one named
 * gun clip.
 */
package bond.thematic.core.constant;

import mod.azure.azurelib.core.animation.RawAnimation;

public final class GunAnimations {

    public static final RawAnimation AIM = RawAnimation.begin().thenPlay("animation.gun.aim");
    public static final RawAnimation SHOOT = RawAnimation.begin().thenPlay("animation.gun.shoot");
    public static final RawAnimation RUN = RawAnimation.begin().thenPlay("animation.gun.run");
    public static final RawAnimation IDLE = RawAnimation.begin().thenPlay("animation.gun.idle");
    /**
     * The clip name is aim_shoot, not aimed_shoot, so anything matching by string must use that
     * spelling.
     */
    public static final RawAnimation AIMED_SHOOT = RawAnimation.begin().thenPlay("animation.gun.aim_shoot");
    public static final RawAnimation RELOAD = RawAnimation.begin().thenPlay("animation.gun.reload");
}
