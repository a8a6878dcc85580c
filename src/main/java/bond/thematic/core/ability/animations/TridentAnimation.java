package bond.thematic.core.ability.animations;

import bond.thematic.core.ability.AbilityFromTheDeep;

import mod.azure.azurelib.constant.DataTickets;
import mod.azure.azurelib.core.animatable.GeoAnimatable;
import mod.azure.azurelib.core.animation.AnimationController;
import mod.azure.azurelib.core.animation.RawAnimation;

import net.minecraft.class_1297;
import net.minecraft.class_1657;

public final class TridentAnimation {

    public static final RawAnimation IDLE = RawAnimation.begin().thenPlayAndHold("idle");

    /**
     * Plays the charge animation while the player's from the deep ability is active, otherwise idles.
     *
     * @param animatable The animatable to base this controller of.
     *
     * @return The trident animation controller.
     */
    public static <T extends GeoAnimatable> AnimationController<T> genericTridentController(T animatable) {
        return new AnimationController<>(animatable, "charge_controller", 0, state -> {
            class_1297 entity = state.getData(DataTickets.ENTITY);
            if (entity instanceof class_1657 playerEntity && AbilityFromTheDeep.isActive(playerEntity, "from_the_deep"))
                return state.setAndContinue(WeaponAnimations.RUSH);
            else
                return state.setAndContinue(IDLE);
        });
    }
}
