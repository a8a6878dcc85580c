/*
 * A hold ability that applies two status effects each tick while held, and raises its cooldown by
 * 2 each time. It releases the hold itself once the cooldown reaches 200. The client-side events
 * that drive it are registered through WaterShieldUtil under this ability's id.
 */
package bond.thematic.core.ability;

import bond.thematic.core.Collection;
import bond.thematic.core.registries.armors.ability.ThematicAbility;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

public class AbilityWaterShield extends ThematicAbility {
    public AbilityWaterShield( Collection collection, String abilityId, AbilityType type) {
        super(abilityId, type);
    }

    @Override
    public void localEvents()
    {
        super.localEvents();
        WaterShieldUtil.registerEvents(getId());
    }

    @Override
    public void serverEvents()
    {
        super.serverEvents();
    }

    @Override
    public void tick(class_1657 playerEntity, class_1799 armorStack) {
        super.tick(playerEntity, armorStack);

        // The check runs before the increment. Starting from 0, the cooldown reaches 200 after 100
        // held ticks, and the hold stops on the next tick.
        if (getCooldown(armorStack) >= 200) stopHolding(armorStack, getId());

        if(isHeldDown(armorStack,getId())) {
            // A duration of 1 with amplifier 99 keeps each effect alive only while it is reapplied
            // every held tick.
            playerEntity.method_6092(new class_1293(class_1294.field_5909, 1,99,false, false));
            playerEntity.method_6092(new class_1293(class_1294.field_5907, 1,99,false, false));
            incrementCooldown(armorStack,2);
        }
    }
}
