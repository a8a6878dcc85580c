/*
 * Fires SuperBreathEntity projectiles on each tick the key is held. This builds a charge in the
 * cooldown count that raises each shot's strength and ends the hold at 80. Releasing counts the
 * charge back down, three times as fast while solar_absorption is active.
 */
package bond.thematic.core.ability;

import bond.thematic.core.Collection;
import bond.thematic.core.entity.SuperBreathEntity;
import bond.thematic.core.registries.armors.ability.ThematicAbility;

import net.minecraft.class_1657;
import net.minecraft.class_1799;

public class AbilitySuperBreath extends ThematicAbility {
    public AbilitySuperBreath(Collection collection, String id, AbilityType type)  {super(id, type);}

    @Override
    public void tick(class_1657 p, class_1799 stack) {
        // Holding from 0 adds 3 per tick, so after 27 shots the count is 81 and the next tick
        // releases the hold; the last shot had strength 0.3 * 78 = 23.4.
        if(this.getCooldown(stack) >= 80 || isHeldDown(stack, "frost_breath") || isHeldDown(stack, "heat_vision")) {
            ThematicAbility.stopHolding(stack, this.getId());
        }
        if (isHeldDown(stack, this.getId())) {
            SuperBreathEntity superBreathEntity = new SuperBreathEntity(p.method_37908(), p, 0.3f * this.getCooldown(stack));
            superBreathEntity.method_33574(p.method_33571());
            superBreathEntity.method_24919(p, p.method_36455(), p.method_36454(), 0.0F, 1.5F, 0.0F);
            p.method_37908().method_8649(superBreathEntity);
            this.incrementCooldown(stack, 3);
        } else
        if(isActive(stack, "solar_absorption") || (!isHeldDown(stack, "heat_vision") && !isHeldDown(stack, "frost_breath"))) {
            this.decrementCooldown(stack);
            if(isActive(stack, "solar_absorption")) {
                this.decrementCooldown(stack);
                this.decrementCooldown(stack);
            }
        }
    }

}
