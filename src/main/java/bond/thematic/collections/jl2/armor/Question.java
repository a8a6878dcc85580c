/*
 * Defines an armor whose constructor registers one plain alternate look, question_rm, and attaches
 * it.
 */
package bond.thematic.collections.jl2.armor;

import bond.thematic.core.Collection;
import bond.thematic.core.registries.armors.armor.ArmorRegistry;
import bond.thematic.core.registries.armors.armor.ThematicArmor;
import bond.thematic.core.registries.armors.armor.ThematicArmorAlt;

public class Question extends ThematicArmor {

    public Question(Collection collection, String armorId) {
        super(collection, armorId);
        // registerAlt runs first, inside this constructor, so the alt is registered before JL2
        // registers the parent armor itself.
        addAlt(ArmorRegistry.registerAlt(new ThematicArmorAlt(this, "question_rm")));
    }
}
