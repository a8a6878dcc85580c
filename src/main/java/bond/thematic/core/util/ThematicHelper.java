package bond.thematic.core.util;

import bond.thematic.core.BaseStats;
import bond.thematic.core.bars.SpeedBar;
import bond.thematic.core.registries.armors.armor.ThematicArmor;
import bond.thematic.core.registries.armors.arrow.ThematicArrow;
import bond.thematic.core.registries.armors.gadget.ThematicGadget;
import bond.thematic.core.registries.armors.stat.Stat;
import bond.thematic.core.registries.item.WeaponRegistry;

import java.util.Map;

import net.minecraft.class_1268;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;
import net.minecraft.class_8110;

public final class ThematicHelper {

    /**
     * Gets the ThematicArmor that is currently placed in the chest slot.
     *
     * @param livingEntity = Living entity to get the armor from.
     */
    public static ThematicArmor getArmor(class_1309 livingEntity) {
        class_1799 itemStack = getArmorStack(livingEntity);
        if (itemStack != null) {
            return (ThematicArmor) itemStack.method_7909();
        }
        return null;
    }

    public static ThematicArmor getArmor(class_1799 itemStack) {
        if (itemStack != null) {
            return (ThematicArmor) itemStack.method_7909();
        }
        return null;
    }


    /**
     * Gets the itemStack in the chest slot as a Thematic armor.
     *
     * @param livingEntity = Living Entity to get the armor from.
     * @return (ItemStack) = The stack in the chest slot, or null if it is not a Thematic armor.
     */
    public static class_1799 getArmorStack(class_1309 livingEntity) {
        if (livingEntity == null) {
            return null;
        }
        if (livingEntity instanceof class_1657 player) {
            if (player.method_31548() == null) {
                return null;
            }
        }
        if (livingEntity.method_5743() == null) {
            return null;
        }
        class_1799 itemStack = livingEntity.method_6118(class_1304.field_6174);
        if (itemStack != null && itemStack.method_7909() instanceof ThematicArmor) {
            return itemStack;
        }
        return null;
    }


    /**
     * Get the value the player has in the defense stat on their armor.
     *
     * @param armor        = ThematicArmor object to get the stat from.
     * @param playerEntity = The player entity to get the IV from (Increase Value).
     */
    public static double getDefense(ThematicArmor armor, class_1657 playerEntity) {
        if (armor == null) {
            return 1D;
        }
        class_1799 armorStack = getArmorStack(playerEntity);
        for (Map.Entry<Stat, Integer> entry : armor.stats().entrySet()) {
            Stat stat = entry.getKey();
            if (stat.equals(BaseStats.DEFENSE)) {
                return stat.getValue().getModifier(StatUtils.modifiedStat(stat, armorStack, playerEntity));
            }
        }
        return 1D;
    }



    /**
     * Gets the value of the regeneration stat from the armor the player is wearing.
     *
     * @param livingEntity = Living entity to get the regen value from.
     */
    public static double getRegen(class_1309 livingEntity) {
        class_1799 armorStack = getArmorStack(livingEntity);
        if (armorStack == null) {
            return 0.008D;
        }
        ThematicArmor armor = (ThematicArmor) armorStack.method_7909();
        for (Map.Entry<Stat, Integer> entry : armor.stats().entrySet()) {
            Stat stat = entry.getKey();
            if (stat.equals(BaseStats.REGEN)) {
                return stat.getValue().getModifier(StatUtils.modifiedStat(stat, armorStack, livingEntity));
            }
        }
        return 0.008D;
    }

    /**
     * Gets the value of the utility stat from the armor the player is wearing.
     *
     * @param playerEntity = Player entity to get the utility value from.
     */
    public static double getUtility(class_1309 playerEntity) {
        class_1799 armorStack = getArmorStack(playerEntity);
        if (armorStack == null) {
            return 20D;
        }
        ThematicArmor armor = (ThematicArmor) armorStack.method_7909();
        for (Map.Entry<Stat, Integer> entry : armor.stats().entrySet()) {
            Stat stat = entry.getKey();
            if (stat.equals(BaseStats.UTILITY)) {
                return stat.getValue().getModifier(StatUtils.modifiedStat(stat, armorStack, playerEntity));
            }
        }
        return 20D;
    }

    /**
     * Get the attack damage based on the IV and if the type matches the armor class fighting styles.
     *
     * @param playerEntity = Player to get the item in the chest slot from.
     * @param fightingType = The FIGHTING_TYPE enumerator from armor class - ThematicArmor.
     * @return (Double) = The value of the attack the player has equipped.
     */
    public static double getAttack(class_1309 playerEntity, ThematicArmor.FIGHTING_TYPE fightingType) {
        class_1799 armorStack = getArmorStack(playerEntity);
        if (armorStack == null) {
            return 1D;
        }
        double value = 1D;
        ThematicArmor armor = (ThematicArmor) armorStack.method_7909();
        for (Map.Entry<Stat, Integer> entry : armor.stats().entrySet()) {
            Stat stat = entry.getKey();
            if (stat.equals(BaseStats.ATTACK)) {
                value = stat.getValue().getModifier(StatUtils.modifiedStat(stat, armorStack, playerEntity));
            }
        }
        if (armor.fightingTypes.contains(fightingType)) {
            return value;
        }
        return value / 8D;
    }

    public static int getCombat(class_1309 playerEntity){
        class_1799 armorStack = getArmorStack(playerEntity);
        if (armorStack == null) {
            return 1;
        }
        int value = 1;
        ThematicArmor armor = (ThematicArmor) armorStack.method_7909();
        for (Map.Entry<Stat, Integer> entry : armor.stats().entrySet()) {
            Stat stat = entry.getKey();
            if (stat.equals(BaseStats.COMBAT)) {
                value = (int) stat.getValue().getModifier(StatUtils.modifiedStat(stat, armorStack, playerEntity));
            }
        }
        return value;
    }

    public static float getJump(ThematicArmor armor) {
        return 1f;
    }


    public static float getPlayerSize(ThematicArmor armor) {
        return 1f;
    }

    public static float getPlayerSize(class_1799 currentStack) {
        return getPlayerSize(getArmor(currentStack));
    }

    public static float getPlayerSize(class_1657 player) {
        return getPlayerSize(getArmor(player));
    }
    /**
     * Get the speed change based on the IV of the speed stat the armor has and if the player is sprinting.
     *
     * @param playerEntity = Player to get the item in the chest slot from.
     * @return (Double) = The value of the speed the player has equipped.
     */
    public static double getSpeed(class_1309 playerEntity) {
        class_1799 armorStack = getArmorStack(playerEntity);
        if (armorStack == null) {
            return 0.1F;
        }
        double value = 0.1F;
        ThematicArmor armor = (ThematicArmor) armorStack.method_7909();
        for (Map.Entry<Stat, Integer> entry : armor.stats().entrySet()) {
            Stat stat = entry.getKey();
            if (stat.equals(BaseStats.SPEED)) {
                value = stat.getValue().getModifier(StatUtils.modifiedStat(stat, armorStack, playerEntity));
            }
        }
        return value;
    }

    /**
     * Disarms the enemy player by moving the item they are currently using into their inventory, or dropping it.
     *
     * @param hitPlayer = The player to disarm.
     */
    public static void disarmEnemy(class_1657 hitPlayer) {
        class_1268 hand = hitPlayer.method_6058();
        class_1799 heldItem = null;
        if (hand.equals(class_1268.field_5808)) {
            heldItem = hitPlayer.method_6047();
        } else if (hand.equals(class_1268.field_5810)) {
            heldItem = hitPlayer.method_6079();
        }
        if (heldItem != null && heldItem != class_1799.field_8037) {
            for (int i = 35; i >= 0; i--) {
                if (hitPlayer.method_31548().method_5438(i).method_7960() && hitPlayer.method_31548().method_7367(i, heldItem)) {
                    heldItem.method_7934(heldItem.method_7947());
                    return;
                }
            }
        }
        hitPlayer.method_6122(hand, class_1799.field_8037);
        hitPlayer.method_7328(heldItem, false);
    }

    public static void displaySpeed(class_1657 playerEntity, class_1799 armorStack) {
        if (playerEntity.method_37908().field_9236) {
            ThematicArmor armor = getArmor(armorStack);
            if (armor == null) return;
            if (BaseStats.SPEED == null) return;
            if (!armor.stats().containsKey(BaseStats.SPEED)) return;

            float totalWidth = 162;
            float speed = StatUtils.modifiedStat(BaseStats.SPEED, armorStack, playerEntity);
            float maxSpeed = armor.stats().get(BaseStats.SPEED);

            if (maxSpeed == 0) maxSpeed = 1;

            int barFilled = (int) (speed / maxSpeed * totalWidth);

            playerEntity.modifyBar(new SpeedBar(barFilled, (int) (speed)));
        }
    }

    public static class_2960 getTextureLocation(ThematicArmor animatable, class_1799 currentStack) {
        if (animatable.isShiny(currentStack)) {
            return new class_2960("thematic", ("textures/armor/" + animatable.getArmorId() + "_shiny") + ".png");
        }
        return new class_2960("thematic", ("textures/armor/" + animatable.getArmorId()) + ".png");
    }


    public static class_6862<class_8110> of(String id){
        return class_6862.method_40092(class_7924.field_42534, new class_2960(id));
    }

    public static ThematicGadget getGadget(class_1799 itemStack){
        for(ThematicGadget thematicGadget : WeaponRegistry.getGadgets()){
            if(itemStack.method_7909().equals(thematicGadget.getItem())) return thematicGadget;
        }
        return null;
    }

    public static ThematicArrow getArrow(class_1799 itemStack){
        for(ThematicArrow thematicArrow : WeaponRegistry.getArrows()){
            if(itemStack.method_7909().equals(thematicArrow.getItem())) return thematicArrow;
        }
        return null;
    }
}
