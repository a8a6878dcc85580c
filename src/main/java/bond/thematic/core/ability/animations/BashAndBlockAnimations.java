package bond.thematic.core.ability.animations;

import bond.thematic.core.ability.AbilityBraceletReflect;

import mod.azure.azurelib.constant.DataTickets;
import mod.azure.azurelib.core.animatable.GeoAnimatable;
import mod.azure.azurelib.core.animation.AnimationController;
import mod.azure.azurelib.core.animation.RawAnimation;

import net.minecraft.class_1297;
import net.minecraft.class_1657;

public final class BashAndBlockAnimations {

    public static final RawAnimation IDLE = RawAnimation.begin().thenPlayAndHold("idle");
    public static final RawAnimation BLOCK = RawAnimation.begin().thenPlay("animation.wonderwoman.block");
    public static final RawAnimation BASH = RawAnimation.begin().thenPlay("animation.wonderwoman.bash");

    /**
     * Plays the block animation while the player's bracelet reflect ability is active, otherwise idles.
     *
     * @param animatable The animatable to base this controller of.
     *
     * @return The block animation controller.
     */
    public static <T extends GeoAnimatable> AnimationController<T> genericBlockController(T animatable) {
        return new AnimationController<>(animatable, "BashAndBlock", 0, state -> {
            class_1297 entity = state.getData(DataTickets.ENTITY);
            if (entity instanceof class_1657 playerEntity && AbilityBraceletReflect.isActive(playerEntity, "bracelet_reflect"))
                return state.setAndContinue(BLOCK);
            else
                return state.setAndContinue(IDLE);
        });
    }
}
