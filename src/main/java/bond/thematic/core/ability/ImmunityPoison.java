/*
 * Ability that strips one status effect from its wearer on every tick, after the base
 * ThematicAbility tick has run.
 */
package bond.thematic.core.ability;

import bond.thematic.core.Collection;
import bond.thematic.core.registries.armors.ability.ThematicAbility;

import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

public class ImmunityPoison extends ThematicAbility {

    public ImmunityPoison(Collection collection, String abilityId, AbilityType type) {
        super(abilityId, type);
    }

    @Override
    public void tick(class_1657 playerEntity, class_1799 armorStack) {
        super.tick(playerEntity, armorStack);
        // The effect is removed only when it is present, so a player without it is left alone. If
        // the effect is reapplied later, it is cleared again on the next tick.
        if(hasAbility(playerEntity, this.getId())) {
            if (playerEntity.method_6059(class_1294.field_5899)) {
                playerEntity.method_6016(class_1294.field_5899);
            }
        }
    }

    @Override
    public void serverEvents() {
        super.serverEvents();
    }
}
