/*
 * Armor that forwards its collection and name to ThematicArmor and overrides registerControllers
 * only to call the base version, so its animation setup is the base armor's.
 */
package bond.thematic.collections.seven.armor;

import bond.thematic.core.Collection;
import bond.thematic.core.registries.armors.armor.ThematicArmor;

import mod.azure.azurelib.core.animation.AnimatableManager;

public class TheDeep extends ThematicArmor {

    public TheDeep(Collection collection, String name) {
        super(collection, name);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        super.registerControllers(controllers);
    }
}
