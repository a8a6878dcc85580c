/*
 * Hawkgirl armor with one plain alt and a flight animation controller.
 */
package bond.thematic.collections.jl.armor;

import bond.thematic.core.Collection;
import bond.thematic.core.ability.animations.FlightAnimations;
import bond.thematic.core.registries.armors.armor.ArmorRegistry;
import bond.thematic.core.registries.armors.armor.ThematicArmor;
import bond.thematic.core.registries.armors.armor.ThematicArmorAlt;

import mod.azure.azurelib.core.animation.AnimatableManager;

public class Hawkgirl extends ThematicArmor {


    public Hawkgirl(Collection source, String id) {
        super(source, id);
        addAlt(ArmorRegistry.registerAlt(new ThematicArmorAlt(this,"hawkgirl_2")));
    }

    /**
     * super is not called, so the flight controller is the only controller registered. Any
     * controllers ThematicArmor would add are left out.
     */
    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        controllers.add(FlightAnimations.genericFlightController(this));
    }
}
