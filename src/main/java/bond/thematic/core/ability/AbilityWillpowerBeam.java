/*
 * A hold beam ability that works only while the main hand is empty. While held, each tick it
 * spawns one EntityBeam at the player's eyes and raises the cooldown by 3, releasing the hold at
 * 140. When not held, the cooldown decays. The beam's third constructor value is 0.1 times the
 * cooldown, so it grows the longer the hold lasts. Client events come from WillpowerBeamUtil.
 */
package bond.thematic.core.ability;

import bond.thematic.core.Collection;
import bond.thematic.core.entity.EntityBeam;
import bond.thematic.core.registries.armors.ability.ThematicAbility;

import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

public class AbilityWillpowerBeam extends ThematicAbility {
    public AbilityWillpowerBeam( Collection collection, String abilityId, AbilityType type) {
        super(abilityId, type);
    }

    @Override
    public void localEvents()
    {
        WillpowerBeamUtil.registerEvents(getId());
    }

    @Override
    public void tick(class_1657 playerEntity,class_1799 armorStack) {
        // Holding anything in the main hand skips the whole tick, including the cooldown decay
        // below.
        if(playerEntity.method_6118(class_1304.field_6173)!= class_1799.field_8037) return;

        if(getCooldown(armorStack) >= 140) stopHolding(armorStack,getId());

        if(isHeldDown(armorStack,getId())) {
            // For example, a cooldown of 60 gives 6.0, and the first held tick after a full decay
            // gives 0.
            EntityBeam laser = new EntityBeam(playerEntity.method_37908(), playerEntity, (0.1f) * getCooldown(armorStack));
            laser.method_33574(playerEntity.method_33571());
            // The beam is launched along the player's pitch and yaw at speed 100, with zero roll
            // and zero divergence.
            laser.method_24919(playerEntity, playerEntity.method_36455(), playerEntity.method_36454(), 0, 100, 0);
            playerEntity.method_37908().method_8649(laser);
            incrementCooldown(armorStack,3);
        } else decrementCooldown(armorStack);
    }
}
