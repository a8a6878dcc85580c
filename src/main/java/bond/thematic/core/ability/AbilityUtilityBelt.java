/*
 * Cycles the gadget index that AbilityUtilityUse later fires, storing it on the armor stack under
 * "current_gadget". A press sets a cooldown of 5 on the stack and is ignored while one remains.
 * The new index is worked out only on the server: it moves forward on a normal press and backward
 * while sneaking, wrapping at either end. The server then plays a sound, shows the chosen gadget's
 * name in the action bar and saves the index.
 */
package bond.thematic.core.ability;

import bond.thematic.core.Collection;
import bond.thematic.core.registries.armors.ability.ThematicAbility;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_3417;

public class AbilityUtilityBelt extends ThematicAbility {
    public AbilityUtilityBelt( Collection collection, String abilityId, AbilityType type) {
        super(abilityId, type);
    }

    @Override
    public void localEvents() {
        AbilityClientUtil.registerHudUtilityBelt();
    }

    @Override
    public void serverEvents() {

    }

    @Override
    public void press(class_1657 playerEntity, class_1799 armorStack) {
        if(getCooldown(armorStack) > 0) return;
        // The cooldown is set before the client-side check, so repeated presses are throttled on
        // both sides.
        setCooldown(armorStack, 5);

        if(playerEntity.method_37908().field_9236) return;

        int selected = getInteger(armorStack,"current_gadget");
        playerEntity.method_5783(class_3417.field_14975, 0.35F, 1.0F);
        if(!playerEntity.method_5715()) {
            // With 3 gadgets, forward goes 0→1→2→0 and backward goes 2→1→0→2. A stale index such
            // as 5 goes to 0 forward, or to 2 backward.
            if(selected < playerEntity.getGadgetInventory().getGadgets().size()-1) selected++;
            else selected = 0;
        } else {
            if(selected > 0 && selected < playerEntity.getGadgetInventory().getGadgets().size()) selected--;
            else selected = playerEntity.getGadgetInventory().getGadgets().size()-1;
        }
        // With no gadgets the backward branch gives -1. The clamp and the empty check below return
        // before get() is reached.
        if(selected < 0) selected = 0;
        if(playerEntity.getGadgetInventory().getGadgets().isEmpty()) return;
        playerEntity.method_7353(class_2561.method_30163("Selected gadget: ").method_27661().method_10852(playerEntity.getGadgetInventory().getGadgets().get(selected).method_7954()), true);
        storeInteger(armorStack,"current_gadget",selected);
    }

    @Override
    public boolean stunImmunity(class_1309 livingEntity) {
        return true;
    }
}
