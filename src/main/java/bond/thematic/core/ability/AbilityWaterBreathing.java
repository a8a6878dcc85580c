/*
 * Lets players with this ability breathe underwater. On the server it answers the
 * breathe-underwater callback with whether the player has the ability. Each server tick, while
 * such a player is submerged, it reapplies a status effect lasting 2 ticks with amplifier 3,
 * without the ambient flag or particles.
 */
package bond.thematic.core.ability;

import bond.thematic.core.Collection;
import bond.thematic.core.callbacks.BreatheUnderwaterCallback;
import bond.thematic.core.registries.armors.ability.ThematicAbility;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

public class AbilityWaterBreathing extends ThematicAbility {
    public AbilityWaterBreathing( Collection collection, String abilityId, AbilityType type) {
        super(abilityId, type);
    }

    @Override
    public void serverEvents() {
        BreatheUnderwaterCallback.EVENT.register((armor, player) -> ThematicAbility.hasAbility(player, getId()));
    }

    @Override
    public void tick(class_1657 playerEntity, class_1799 armorStack) {
        super.tick(playerEntity, armorStack);
        if(playerEntity.method_37908().field_9236) return;
        if(ThematicAbility.hasAbility(playerEntity, getId())) {
            if(playerEntity.method_5869()) {
                // Because the duration is only 2 ticks, the effect lapses almost as soon as the
                // player leaves the water.
                playerEntity.method_6092(new class_1293(class_1294.field_5917, 2,3,false, false));
            }
        }
    }
}
