/*
 * Fires the gadget that AbilityUtilityBelt selected, using the same "current_gadget" index on the
 * armor stack. A press is throttled by a cooldown of 4 on the stack. It then finds the registered
 * ThematicGadget whose item matches the selected gadget stack. If that item is on the player's
 * item cooldown, it shows a cooldown message. Otherwise it runs the gadget, swings the active hand
 * and puts the item on cooldown. Nothing happens when the inventory is empty, the index is -1 or
 * no registered gadget matches.
 */
package bond.thematic.core.ability;

import bond.thematic.core.Collection;
import bond.thematic.core.registries.armors.ability.ThematicAbility;
import bond.thematic.core.registries.armors.armor.ThematicArmor;
import bond.thematic.core.registries.armors.gadget.ThematicGadget;
import bond.thematic.core.registries.item.WeaponRegistry;
import bond.thematic.core.util.ThematicHelper;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2561;

public class AbilityUtilityUse extends ThematicAbility {
    public AbilityUtilityUse( Collection collection, String abilityId, AbilityType type) {
        super(abilityId, type);
    }

    @Override
    public void localEvents() {

    }

    @Override
    public void press(class_1657 playerEntity, class_1799 armorStack) {
        ThematicArmor thematicArmor = ThematicHelper.getArmor(playerEntity);
        if(getCooldown(armorStack) > 0) return;
        int gadget = getInteger(armorStack,"current_gadget");
        setCooldown(armorStack, 4);
        if(playerEntity.getGadgetInventory().getGadgets().size() > 0 && gadget != -1) {
            // An index left past the end after the inventory shrank is reset to 0 and saved, so
            // the belt continues from the first gadget.
            if(gadget >= playerEntity.getGadgetInventory().getGadgets().size()) {
                gadget = 0;
                storeInteger(armorStack,"current_gadget",gadget);
            }
            class_1799 gadgetStack = playerEntity.getGadgetInventory().getGadgets().get(gadget);
            for(ThematicGadget thematicGadget : WeaponRegistry.getGadgets()) {
                if(gadgetStack.method_7909().equals(thematicGadget.getItem())) {
                    if(playerEntity.method_7357().method_7904(gadgetStack.method_7909())) {
                        playerEntity.method_7353(class_2561.method_43471("cooldown.message"), true);
                        return;
                    }
                    thematicGadget.useGadget(thematicArmor, armorStack, playerEntity, gadgetStack);
                    playerEntity.method_6104(playerEntity.method_6058());
                    // The item cooldown is the gadget's base cooldown times the player's utility
                    // value, truncated to an int. For example, 1.5 × 40 gives 60.
                    playerEntity.method_7357().method_7906(gadgetStack.method_7909(), (int)(ThematicHelper.getUtility(playerEntity)*thematicGadget.cooldown()));
                    // Returning here means at most one registered gadget is used per press, even
                    // if several share the item.
                    return;
                }
            }
        }
    }
}
