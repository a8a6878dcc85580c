/*
 * Gives a 400-tick active period on a server-side press, then a recharge that only counts down in
 * daylight. Both phases share the stack's cooldown count. tick counts it down every tick while
 * active and switches to the scaled recharge when it reaches zero. While inactive, it decrements
 * only when it is day and the light level at the player's position is high enough. localEvents
 * hands the id to SolarAbsorptionUtil.
 */
package bond.thematic.core.ability;

import bond.thematic.core.BaseStats;
import bond.thematic.core.Collection;
import bond.thematic.core.registries.armors.ability.ThematicAbility;
import bond.thematic.core.registries.armors.stat.Stat;
import bond.thematic.core.util.ThematicHelper;

import java.util.HashMap;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_3222;

public class AbilitySolarAbsorption extends ThematicAbility {
    public AbilitySolarAbsorption(Collection collection, String id, AbilityType type) {
        super(id, type);
    }

    @Override
    public void localEvents() {
        SolarAbsorptionUtil.registerEvents(this.getId());
    }

    @Override
    public void press(class_1657 p, class_1799 stack){
        super.press(p, stack);
        if(!p.method_37908().field_9236){
            if(this.getCooldown(stack) > 0)return;
            ThematicAbility.setActive((class_3222) p, stack, this.getId(), 400, true);
        }

    }

    @Override
    public void tick(class_1657 p, class_1799 stack){
        if(p.method_37908().field_9236)return;
        if(!isActive(p, this.getId())){
            if(!p.method_37908().method_8530()) return;
            if(p.method_37908().method_22339(p.method_24515()) < 8) return; // only recharges during the day at light level 8 or above
        }else if(this.getCooldown(stack) <= 0){
            ThematicAbility.setActive((class_3222) p, stack, this.getId(), (int) (this.cooldown() * ThematicHelper.getUtility(p)), false);
            return;
        }
        // Reached while active with time left, or while recharging in sunlight; e.g. a 180-tick
        // recharge needs 180 such sunlit ticks.
        this.decrementCooldown(stack);
    }

    @Override
    public int cooldown() {
        return 180;
    }

    @Override
    public HashMap<Stat, Integer> getEffectedStats() {
        HashMap<Stat, Integer> stats = new HashMap<>();
        stats.put(BaseStats.ATTACK, 15);
        stats.put(BaseStats.DEFENSE, 15);
        stats.put(BaseStats.UTILITY, 30);
        stats.put(BaseStats.REGEN, 12);
        return stats;
    }

    @Override
    public boolean stunImmunity(class_1309 e){
        return true;
    }
}
