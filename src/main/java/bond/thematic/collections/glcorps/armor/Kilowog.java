/*
 * Armor whose registerControllers just calls the parent and whose glow color comes from
 * class_124.field_1060 through method_532, the same value every GL Corps armor here returns.
 */
package bond.thematic.collections.glcorps.armor;

import bond.thematic.core.Collection;
import bond.thematic.core.registries.armors.armor.ThematicArmor;

import mod.azure.azurelib.core.animation.AnimatableManager;

import net.minecraft.class_124;

public class Kilowog extends ThematicArmor {

    public Kilowog(Collection collection, String key) {
        super(collection, key);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
       super.registerControllers(controllers);
    }

    @Override
    public int getGlowColor() {
        return class_124.field_1060.method_532();
    }

}
