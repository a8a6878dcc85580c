/*
 * Aquaman armor with seven alternate looks and an extra trident animation controller added on top
 * of the inherited ones.
 */
package bond.thematic.collections.jl.armor;

import bond.thematic.collections.jl.armor.alt.AquamanKC;
import bond.thematic.core.Collection;
import bond.thematic.core.ability.animations.TridentAnimation;
import bond.thematic.core.registries.armors.armor.ArmorRegistry;
import bond.thematic.core.registries.armors.armor.ThematicArmor;
import bond.thematic.core.registries.armors.armor.ThematicArmorAlt;

import mod.azure.azurelib.core.animation.AnimatableManager;

public class Aquaman extends ThematicArmor{


    /**
     * Each alt is passed to ArmorRegistry.registerAlt, and whatever that returns is attached with
     * addAlt, in the order listed. Only aquamankc uses its own subclass.
     */
    public Aquaman(Collection source, String id) {
        super(source, id);
        addAlt(ArmorRegistry.registerAlt(new ThematicArmorAlt(this,"aquaman2")));
        addAlt(ArmorRegistry.registerAlt(new ThematicArmorAlt(this,"aquaman1")));
        addAlt(ArmorRegistry.registerAlt(new ThematicArmorAlt(this,"aquaman_dceu")));
        addAlt(ArmorRegistry.registerAlt(new ThematicArmorAlt(this,"aquaman_flashpoint")));
        addAlt(ArmorRegistry.registerAlt(new AquamanKC(this,"aquamankc")));
        addAlt(ArmorRegistry.registerAlt(new ThematicArmorAlt(this,"aquamanbn")));

        addAlt(ArmorRegistry.registerAlt(new ThematicArmorAlt(this,"sea_king")));
    }

    /**
     * super runs first so the base controllers stay in place, and the trident controller is added
     * after them.
     */
    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        super.registerControllers(controllers);
        controllers.add(TridentAnimation.genericTridentController(this));
    }
}
