package bond.thematic.core.ability.animations;

import mod.azure.azurelib.constant.DataTickets;
import mod.azure.azurelib.core.animatable.GeoAnimatable;
import mod.azure.azurelib.core.animation.AnimationController;
import mod.azure.azurelib.core.animation.RawAnimation;
import mod.azure.azurelib.core.object.PlayState;

public final class WeaponAnimations {

    public static final RawAnimation RUSH = RawAnimation.begin().thenPlayXTimes("attack.charge", 3);
    public static final RawAnimation USE = RawAnimation.begin().thenPlayAndHold("item.use");
    public static final RawAnimation MACE_TWIRL = RawAnimation.begin().thenPlay("animation.mace.twirl");
    public static final RawAnimation MACE_IDLE = RawAnimation.begin().thenPlay("animation.mace.idle");
    public static final RawAnimation MACE_THROWING = RawAnimation.begin().thenLoop("animation.mace.throwing");
    public static final RawAnimation PULL = RawAnimation.begin().thenPlayAndHold("animation.bow.stringpull");
    public static final RawAnimation SHOOT = RawAnimation.begin().thenPlayAndHold("animation.bow.fire");


    /**
     * Plays the use animation while active, the charge animation for animation state 0, and stops otherwise.
     *
     * @param animatable The animatable to base this controller of.
     *
     * @return The attack animation controller.
     */
    public static <T extends GeoAnimatable> AnimationController<T> genericTridentController(T animatable) {
        return new AnimationController<>(animatable, "Attack", 5, state -> {
            if (state.getData(DataTickets.ACTIVE)) {
                return state.setAndContinue(USE);
            }
            else {
                // Animation state 0 plays the charge attack
                if (state.getData(DataTickets.ANIM_STATE) == 0)
                    return state.setAndContinue(RUSH);

                // Otherwise, allow it to stop
                state.getController().forceAnimationReset();

                return PlayState.STOP;
            }
        });
    }

}
