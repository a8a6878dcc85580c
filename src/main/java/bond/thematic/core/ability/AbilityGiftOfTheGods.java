/*
 * Timed buff, pressed on the server with no cooldown, that activates for 320 ticks. While active
 * it grants stun immunity, carries the stat offsets below and heals the attacking player a little
 * on each hit. The tick counts the stored cooldown down. If the cooldown is at zero while the buff
 * is still active, tick calls setActive again with cooldown() times the player's utility,
 * truncated.
 */
package bond.thematic.core.ability;

import bond.thematic.core.BaseStats;
import bond.thematic.core.Collection;
import bond.thematic.core.callbacks.HitEntityCallback;
import bond.thematic.core.registries.armors.ability.ThematicAbility;
import bond.thematic.core.registries.armors.stat.Stat;
import bond.thematic.core.util.ThematicHelper;

import java.util.HashMap;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_3222;

public class AbilityGiftOfTheGods extends ThematicAbility {
    public AbilityGiftOfTheGods(Collection collection, String ability, AbilityType type) {
        super(ability, type);
    }

    @Override
    public void localEvents() {
        GiftUtil.registerEvents(getId());
    }

    @Override
    public void serverEvents() {
        super.serverEvents();
        HitEntityCallback.EVENT.register((attacker, target, source, amount) -> {

            if (attacker == null) return false;
            if (source == null) return false;
            if (target == null) return false;

            // Hits of this one damage source from the attacker's own sources never heal.
            if (source == attacker.method_48923().method_48830()) return false;

            if (attacker instanceof class_1657 playerEntity) {

                if (isActive(playerEntity, getId())) {

                    class_1799 armorStack = ThematicHelper.getArmorStack(playerEntity);

                    if (armorStack == null) return false;


                    // Heals one three-hundredth of the hit, but only when the target has more
                    // health than the hit deals. A 30-damage hit on a target at 40 health heals
                    // 0.1; on a target at 20 it heals nothing.
                    if (target.method_6032() > amount) playerEntity.method_6025(amount / 300f);


                    // Every path returns false, the same value as for non-players and inactive
                    // players.
                    return false;
                }
            }


            return false;
        });

    }

    @Override
    public boolean stunImmunity(class_1309 livingEntity) {
        return true;
    }

    /**
     * Builds a new map on each call, holding the four stat offsets tied to this ability.
     */
    @Override
    public HashMap<Stat, Integer> getEffectedStats() {

        HashMap<Stat, Integer> stats = new HashMap<>();

        stats.put(BaseStats.ATTACK, 10);
        stats.put(BaseStats.DEFENSE, -70);
        stats.put(BaseStats.UTILITY, 20);
        stats.put(BaseStats.REGEN, 40);

        return stats;
    }


    @Override
    public void press(class_1657 playerEntity, class_1799 armorStack) {
        super.press(playerEntity, armorStack);

        if (playerEntity.method_37908().field_9236) return;

        if (getCooldown(armorStack) > 0) return;

        // Only activates for 320 ticks here; press itself never touches the cooldown.
        setActive((class_3222) playerEntity, armorStack, getId(), 320, true);
    }

    @Override
    public void tick(class_1657 playerEntity, class_1799 armorStack) {
        if (playerEntity.method_37908().field_9236) return;

        if (isActive(playerEntity, getId())) {

            // While active with the cooldown at zero, setActive gets 165 times the utility,
            // truncated, so utility 2 gives 330. Otherwise the cooldown drops by one.
            if (getCooldown(armorStack) <= 0) {
                setActive((class_3222) playerEntity, armorStack, getId(), (int) (cooldown() * ThematicHelper.getUtility(playerEntity)), false);
            } else decrementCooldown(armorStack);


        } else {

            decrementCooldown(armorStack);
        }

    }

    @Override
    public int cooldown() {
        return 165;
    }

}
