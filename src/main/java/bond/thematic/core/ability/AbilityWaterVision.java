/*
 * Improves underwater sight for players with this ability. Each tick while submerged it applies a
 * 220-tick status effect with amplifier 0, and no ambient flag, particles or icon. On the client
 * it answers the underwater-visibility callback with 40 for such players, and with 0 otherwise or
 * when no armor is passed.
 */
package bond.thematic.core.ability;

import bond.thematic.core.Collection;
import bond.thematic.core.callbacks.UnderwaterVisibilityCallback;
import bond.thematic.core.registries.armors.ability.ThematicAbility;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

public class AbilityWaterVision extends ThematicAbility {
    public AbilityWaterVision( Collection collection, String abilityId, AbilityType type) {
        super(abilityId, type);
    }

    @Override
    public void tick(class_1657 playerEntity, class_1799 armorStack) {
        super.tick(playerEntity, armorStack);
        if(!playerEntity.method_5869()) return;
        if(!hasAbility(playerEntity, getId())) return;
        // Reapplying every tick keeps the duration at 220 while submerged, so the effect lasts up
        // to 220 ticks after surfacing.
        playerEntity.method_6092(new class_1293(class_1294.field_5925, 220, 0, false, false, false));
    }

    @Override
    public void localEvents()
    {
        UnderwaterVisibilityCallback.EVENT.register((player, armor) -> {

            if(armor == null) return 0;
            if(!hasAbility(player, getId())) return 0;
            return 40F;
        });
    }
}
