/*
 * Computes an armor stat's effective value for an entity wearing a ThematicArmor stack, and offers
 * a linear range-mapping helper. modifiedStat starts from the armor's base value. It adds IV and
 * nearby same-collection bonuses, or sprint and effect changes for SPEED, then active ability
 * bonuses, ATTACK and DEFENSE effect amplifiers and the entity's modifiedStats() entries. Finally
 * it clamps the total.
 */
package bond.thematic.core.util;

import bond.thematic.core.BaseStats;
import bond.thematic.core.registries.armors.ability.ThematicAbility;
import bond.thematic.core.registries.armors.armor.ThematicArmor;
import bond.thematic.core.registries.armors.stat.Stat;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_238;
import net.minecraft.class_2487;
import net.minecraft.class_4051;

public final class StatUtils {

    /**
     * Maps valueIn linearly from [baseMin, baseMax] onto [limitMin, limitMax]; for example,
     * scale(5, 0, 10, 0, 100) gives 50. If baseMin equals baseMax, the double division yields
     * infinity or NaN.
     */
    public static double scale(double valueIn, double baseMin, double baseMax, double limitMin, double limitMax) {
        return ((limitMax - limitMin) * (valueIn - baseMin) / (baseMax - baseMin)) + limitMin;
    }

    public static int modifiedStat(Stat stat, class_1799 itemStack, class_1309 player) {
        if (itemStack.method_7909() instanceof ThematicArmor armor) {
            // A null stat yields 1, as does a stack that is not ThematicArmor, in the else branch.
            if (stat == null) return 1;
            ConcurrentHashMap<Stat, Integer> modifiedStats = player.modifiedStats();
            class_2487 compound = itemStack.method_7969();
            int value = armor.getStats().get(stat);

            boolean overrideMax = false;
            if (!stat.equals(BaseStats.SPEED)) {
                // Each IV point adds 2, so IV 3 adds 6. A stack with no IV tag returns the bare
                // base value at once, skipping every later bonus and clamp.
                if (compound != null && compound.method_10545("IV")) {
                    int iv = compound.method_10550("IV");
                    if(iv != 0) {
                        value += iv*2;
                    }
                }else {
                    return value;
                }
                // Counts players within 64 blocks on each axis whose armor collection equals this
                // armor's. Each counted player adds 2, capped at five players, so the bonus is at
                // most 10.
                class_238 nearbyBox = player.method_5829().method_1009(64.0, 64.0, 64.0);
                Set<class_1657> nearbyPlayers = ConcurrentHashMap.newKeySet();

                nearbyPlayers.addAll(player.method_37908().method_18464(class_4051.field_18092, player, nearbyBox));
                int synergizedPlayers = 0;
                for(class_1657 playerEntity : nearbyPlayers) {
                    ThematicArmor otherArmor = ThematicHelper.getArmor(playerEntity);
                    if(armor.getCollection() != null && otherArmor != null && otherArmor.getCollection() != null) {
                        if(otherArmor.getCollection().equals(armor.getCollection())) {
                            synergizedPlayers++;
                        }
                    }
                }

                // increase the stat with the number of synergized players (limit to 5)
                if(synergizedPlayers > 5) synergizedPlayers = 5;
                value += (synergizedPlayers * 2);
            }else {
                // SPEED skips IV and synergy. method_5624 adds 4. A field_5909 effect subtracts
                // its amplifier and returns at once, floored at 1, bypassing abilities, modifiers
                // and caps; for example, base 6 plus 4 minus amplifier 2 gives 8.
                if(player.method_5624()) value += 4;

                if(player.method_6059(class_1294.field_5909)){
                    int amplifier = player.method_6112(class_1294.field_5909).method_5578();
                    value -= amplifier;
                    return Math.max(value, 1);
                }else if(player.method_6059(class_1294.field_5904)){
                    int amplifier = player.method_6112(class_1294.field_5904).method_5578();
                    value += amplifier;
                }
            }



            // Each active keybound ability that affects this stat adds its amount and lifts the
            // cap to 99.
            for(ThematicAbility ability : armor.getAbilitiesKeybinds().keySet()) {
                if(ThematicAbility.isActive(player, ability.getId()) && ability.getEffectedStats().containsKey(stat)) {
                    value += ability.getEffectedStats().get(stat);
                    overrideMax = true;
                }
            }

            // A field_5910 effect adds its amplifier and lifts the cap to 99; a field_5911 effect
            // subtracts its amplifier.
            if(stat.equals(BaseStats.ATTACK)) {
                if (player.method_6059(class_1294.field_5910)) {
                    class_1293 effectInstance = player.method_6112(class_1294.field_5910);
                    if (effectInstance != null) {
                        value += effectInstance.method_5578();
                        overrideMax = true;
                    }
                }

                if (player.method_6059(class_1294.field_5911)) {
                    class_1293 effectInstance = player.method_6112(class_1294.field_5911);
                    if (effectInstance != null) {
                        value -= effectInstance.method_5578();
                    }
                }
            }

            // A field_5907 effect adds its amplifier and lifts the cap to 99.
            if(stat.equals(BaseStats.DEFENSE)) {
                if (player.method_6059(class_1294.field_5907)) {
                    class_1293 effectInstance = player.method_6112(class_1294.field_5907);
                    if (effectInstance != null) {
                        value += effectInstance.method_5578();
                        overrideMax = true;
                    }
                }
            }


            // An entity modifier can raise the value only as far as armor.stats()'s entry. For
            // example, with a stats entry of 8, a value of 7 and a modifier of +3, the method
            // returns 8.
            if (modifiedStats.containsKey(stat)) {
                value += modifiedStats.get(stat);
                if(value >= armor.stats().get(stat)) {
                    return armor.stats().get(stat);
                }
            }


            // Non-positive totals become 1. Otherwise the cap is 99 when an ability or effect set
            // overrideMax, and the armor's getMaxStats() entry when none did.
            if (value <= 0) {
                return 1;
            }

            if(overrideMax) {
                return Math.min(value, 99);
            }

            return Math.min(value, armor.getMaxStats().get(stat));
        }else {
            return 1;
        }
    }
}
