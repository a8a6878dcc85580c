/*
 * Keeps night vision on the wearer while they stand where the light level is 4 or below,
 * refreshing a 220-tick effect each tick.
 */
package bond.thematic.core.ability;

import bond.thematic.core.Collection;
import bond.thematic.core.registries.armors.ability.ThematicAbility;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

public class AbilityNightVision extends ThematicAbility {

    public AbilityNightVision(Collection collection, String ability, AbilityType abilityType) {
        super(ability, abilityType);
    }

    @Override
    public void tick(class_1657 playerEntity, class_1799 stack) {
        if (playerEntity.method_37908().method_22339(playerEntity.method_24515()) > 4) {
            return;
        }

        if (!hasAbility(playerEntity, getId())) {
            return;
        }
        // The effect is renewed every tick, so its 220 ticks never run out while it stays dark
        // enough. The false flags leave it non-ambient, without particles and without an icon.
        playerEntity.method_6092(new class_1293(class_1294.field_5925, 220, 0, false, false, false));
    }
}
