/*
 * Hal Jordan armor with a single power_ring alt and a fixed glow colour taken from a formatting
 * constant.
 */
package bond.thematic.collections.jl.armor;

import bond.thematic.collections.jl.armor.alt.PowerRing;
import bond.thematic.core.Collection;
import bond.thematic.core.registries.armors.armor.ArmorRegistry;
import bond.thematic.core.registries.armors.armor.ThematicArmor;

import mod.azure.azurelib.core.animation.AnimatableManager;

import net.minecraft.class_124;

public class HalJordan extends ThematicArmor {

    public HalJordan(Collection source, String id) {
        super(source, id);
        addAlt(ArmorRegistry.registerAlt(new PowerRing(this,"power_ring")));
    }

    /**
     * Only delegates to super, so it behaves the same as not overriding at all.
     */
    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        super.registerControllers(controllers);
    }


    /**
     * Replaces the inherited glow colour with the colour value of the class_124.field_1060
     * constant.
     */
    @Override
    public int getGlowColor() {
        return class_124.field_1060.method_532();
    }

}
