/*
 * Turns the server world stormy while the ability runs and rains stun lightning around the player.
 * A press starts the storm and a 200-tick active period. Each active tick spawns two
 * EntityStunLightning bolts at random offsets and counts the remaining time down. When the count
 * reaches zero, tick clears the weather, switches the ability off and sets a recharge of
 * cooldown() scaled by the player's utility, which tick then counts down while inactive.
 */
package bond.thematic.core.ability;

import bond.thematic.core.BaseStats;
import bond.thematic.core.Collection;
import bond.thematic.core.entity.EntityStunLightning;
import bond.thematic.core.registries.armors.ability.ThematicAbility;
import bond.thematic.core.registries.armors.stat.Stat;
import bond.thematic.core.util.ThematicHelper;

import java.util.HashMap;
import java.util.Random;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class AbilityRoaringSeas extends ThematicAbility {
    private final Random random = new Random();

    public AbilityRoaringSeas(Collection collection, String id, AbilityType type) {
        super(id, type);
    }

    @Override
    public void localEvents() {

    }

    @Override
    public void press(class_1657 p, class_1799 stack) {
        super.press(p, stack);
        if (p.method_37908() instanceof class_3218 world) {
            if (this.getCooldown(stack) <= 0) {
                // Clear time 0 and rain time Integer.MAX_VALUE, with both flags true, keep the
                // storm going until tick sets the reverse.
                world.method_27910(0, Integer.MAX_VALUE, true, true);
                ThematicAbility.setActive((class_3222) p, stack, this.getId(), 200, true);
            }
        }
    }

    @Override
    public void tick(class_1657 p, class_1799 stack) {
        if (p.method_37908() instanceof class_3218 world) {
            if (isActive(p, this.getId())) {
                if (this.getCooldown(stack) <= 0) {
                    // The remaining count hit zero, so the ability switches off and the recharge
                    // starts, e.g. 180 * utility 1.5 gives 270 ticks; the int cast drops any
                    // fraction.
                    ThematicAbility.setActive((class_3222) p, stack, this.getId(), (int) (this.cooldown() * ThematicHelper.getUtility(p)), false);
                    world.method_27910(Integer.MAX_VALUE, 0, false, false);
                }else {
                    if (p.method_5809()) p.method_5646();
                    // scatter radius grows as the remaining duration shrinks
                    int modifier = 600 - this.getCooldown(stack);
                    // nextInt needs a positive bound, so a count of 600 or more falls back to 1,
                    // which makes both offsets 0.
                    if (modifier <= 0)modifier = 1;
                    for (int i = 0; i < 2; ++i) {
                        EntityStunLightning e = new EntityStunLightning(p.method_37908());
                        e.setOwner(p);
                        int offsetX = random.nextInt(modifier) - modifier /2;
                        int offsetZ = random.nextInt(modifier) - modifier /2;
                        // Dividing by 10 narrows the spread: at the first active tick the count is
                        // 200 and modifier is 400, so raw offsets span -200..199 and end as
                        // -20..19.
                        offsetX = offsetX/10;
                        offsetZ = offsetZ/10;
                        e.method_30634(p.method_23317() + offsetX, p.method_23318(), p.method_23321() + offsetZ);
                        world.method_8649(e);
                    }
                    this.decrementCooldown(stack);
                }
            } else {
                this.decrementCooldown(stack);
            }
        }
    }

    @Override
    public int cooldown() {
        return 180;
    }

    @Override
    public HashMap<Stat, Integer> getEffectedStats() {
        HashMap<Stat, Integer> stats = new HashMap<>();
        stats.put(BaseStats.ATTACK, 20);
        stats.put(BaseStats.COMBAT, 20);
        stats.put(BaseStats.DEFENSE, 80);
        stats.put(BaseStats.UTILITY, 40);
        stats.put(BaseStats.REGEN, 60);
        return stats;
    }

    @Override
    public boolean stunImmunity(class_1309 e){
        return true;
    }
}
