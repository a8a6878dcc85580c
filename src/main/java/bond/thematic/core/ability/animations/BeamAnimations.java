package bond.thematic.core.ability.animations;

import bond.thematic.core.ability.AbilityWillpowerBeam;

import mod.azure.azurelib.constant.DataTickets;
import mod.azure.azurelib.constant.DefaultAnimations;
import mod.azure.azurelib.core.animatable.GeoAnimatable;
import mod.azure.azurelib.core.animation.AnimationController;
import mod.azure.azurelib.core.animation.RawAnimation;

import net.minecraft.class_1297;
import net.minecraft.class_1657;

public final class BeamAnimations {

    public static final RawAnimation BEAM_IDLE = RawAnimation.begin().thenPlayAndHold("beam.idle");
    public static final RawAnimation BEAM_HAND = RawAnimation.begin().thenPlayAndHold("beam.hand");

    /**
     * Plays the beam hand animation while the player holds down the willpower beam, otherwise idles.
     *
     * @param animatable The animatable to base this controller of.
     *
     * @return The beam animation controller.
     */
    public static <T extends GeoAnimatable> AnimationController<T> genericBeamController(T animatable) {
        return new AnimationController<>(animatable, "Beam", 0, state -> {
            class_1297 entity = state.getData(DataTickets.ENTITY);
            if (entity instanceof class_1657 playerEntity && AbilityWillpowerBeam.isHeldDown(playerEntity, "willpower_beam"))
                return state.setAndContinue(BEAM_HAND);
            else
                return state.setAndContinue(DefaultAnimations.IDLE);
        });
    }
}
