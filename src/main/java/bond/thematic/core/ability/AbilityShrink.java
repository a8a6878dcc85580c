/*
 * Registers an ability with only an id and type and adds no behaviour of its own.
 */
package bond.thematic.core.ability;

import bond.thematic.core.Collection;
import bond.thematic.core.registries.armors.ability.ThematicAbility;

public class AbilityShrink extends ThematicAbility {
    public AbilityShrink(Collection collection, String id, AbilityType type) {
        super(id, type);
    }
}
