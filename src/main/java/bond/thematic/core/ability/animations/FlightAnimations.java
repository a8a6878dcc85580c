/*
 * Builds an AzureLib animation controller that picks one of three animations each time it is
 * evaluated, based on the entity stored in the animation state.
 */
package bond.thematic.core.ability.animations;

import mod.azure.azurelib.constant.DataTickets;
import mod.azure.azurelib.constant.DefaultAnimations;
import mod.azure.azurelib.core.animatable.GeoAnimatable;
import mod.azure.azurelib.core.animation.AnimationController;
import mod.azure.azurelib.core.animation.RawAnimation;

import net.minecraft.class_1297;
import net.minecraft.class_1657;

public final class FlightAnimations {

    /**
     * thenLoop keeps repeating this clip, while FLIGHT_FAST plays once and holds its last frame.
     */
    public static final RawAnimation FLIGHT_IDLE = RawAnimation.begin().thenLoop("flight.idle");
    public static final RawAnimation FLIGHT_FAST = RawAnimation.begin().thenPlayAndHold("flight.fast");

    /**
     * Checks whether an entity is flying or elytra-gliding.
     *
     * @param animatable The animatable to base this controller of.
     *
     * @return The flight animation controller.
     */
    public static <T extends GeoAnimatable> AnimationController<T> genericFlightController(T animatable) {
        // A transition length of 0 switches clips at once instead of blending between them.
        return new AnimationController<>(animatable, "Flight", 0, state -> {
            class_1297 entity = state.getData(DataTickets.ENTITY);
            if (entity instanceof class_1657 playerEntity) {
                // Checked first, so when both method_6128 and field_7479 are true, FLIGHT_FAST
                // wins.
                if (playerEntity.method_6128()) {
                    return state.setAndContinue(FLIGHT_FAST);
                } else if (playerEntity.method_31549().field_7479) {
                    return state.setAndContinue(FLIGHT_IDLE);
                }
            }

            // Reached for any entity that is not a class_1657, including null, and for a
            // class_1657 where both checks are false.
            return state.setAndContinue(DefaultAnimations.IDLE);
        });
    }
}
