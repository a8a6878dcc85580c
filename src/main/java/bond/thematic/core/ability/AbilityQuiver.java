/*
 * Armor ability that lets the player cycle through the arrows in their quiver and keeps a
 * ThematicBowItem in step with the choice. press moves an index stored under "current_arrow" on
 * the ability's item stack. tick reads that index back, resets it if it no longer fits the quiver,
 * and copies the chosen ThematicArrowItem's id into the bow's own "current_arrow" NBT key.
 */
package bond.thematic.core.ability;

import bond.thematic.core.Collection;
import bond.thematic.core.registries.armors.ability.ThematicAbility;
import bond.thematic.core.registries.item.ThematicArrowItem;
import bond.thematic.core.weapon.ThematicBowItem;

import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3417;

public class AbilityQuiver extends ThematicAbility {
    public AbilityQuiver(Collection collection, String id, AbilityType runType) {
        super(id, runType);
    }

    @Override
    public void localEvents() {
        AbilityClientUtil.registerArrowHud();
    }

    @Override
    public void serverEvents() {

    }

    @Override
    public void press(class_1657 playerEntity, class_1799 itemStack) {
        // A press during cooldown is ignored; otherwise a cooldown of 5 is set first, so rapid
        // presses move the selection at most once per cooldown.
        if (getCooldown(itemStack) > 0) return;
        setCooldown(itemStack, 5);
        int selectedArrow = getInteger(itemStack, "current_arrow");
        playerEntity.method_5783(class_3417.field_14975, .35F, 1f);
        // method_5715 picks the direction: false steps forward and wraps from the last arrow to 0,
        // true steps back and wraps from 0 to the last. With 3 arrows, 2 stepping forward becomes
        // 0, and 0 stepping back becomes 2.
        if (!playerEntity.method_5715()) {
            if (selectedArrow < playerEntity.getQuiverInventory().getArrows().size() - 1)
                selectedArrow++;
            else selectedArrow = 0;
        } else {
            // A stale index at or past the quiver size, left behind when the quiver shrank, also
            // jumps to the last arrow when stepping back.
            if (selectedArrow > 0 && selectedArrow < playerEntity.getQuiverInventory().getArrows().size())
                selectedArrow--;
            else
                selectedArrow = playerEntity.getQuiverInventory().getArrows().size() - 1;
        }

        // With an empty quiver, forward stores 0 and backward stores -1, and the return below then
        // skips the message. tick treats -1 as nothing selected.
        storeInteger(itemStack, "current_arrow", selectedArrow);
        if (playerEntity.getQuiverInventory().getArrows().isEmpty()) return;
        // The index is in range here because it was just computed against this same non-empty
        // list.
        playerEntity.method_7353(class_2561.method_30163("Selected arrow: ").method_27661().method_10852(playerEntity.getQuiverInventory().getArrows().get(selectedArrow).method_7954()), true);
    }

    @Override
    public void tick(class_1657 playerEntity, class_1799 itemStack) {
        super.tick(playerEntity, itemStack);
        // The bow is read from equipment slot class_1304.field_6173; if that stack is not a
        // ThematicBowItem, this tick does nothing more.
        class_1799 bow = playerEntity.method_6118(class_1304.field_6173);
        if (!(bow.method_7909() instanceof ThematicBowItem)) return;
        class_2487 bowNbt = bow.method_7948();
        int selectedArrow = getInteger(itemStack, "current_arrow");
        // -1 comes from a backward press on an empty quiver, and no arrow id is written to the bow
        // until a later press replaces it.
        if (selectedArrow == -1) return;
        if (playerEntity.getQuiverInventory().getArrows().size() > 0) {
            // If the quiver has shrunk below the stored index, the index resets to 0 and is
            // written back, so the next press continues from 0.
            if (selectedArrow >= playerEntity.getQuiverInventory().getArrows().size()) {
                selectedArrow = 0;
                storeInteger(itemStack, "current_arrow", selectedArrow);
            }
            class_1799 arrowStack = playerEntity.getQuiverInventory().getArrows().get(selectedArrow);
            // Only ThematicArrowItem stacks supply an arrow id; for any other stack the bow keeps
            // the id it was last given.
            if (arrowStack.method_7909() instanceof ThematicArrowItem thematicArrowItem) {
                bowNbt.method_10582("current_arrow", thematicArrowItem.getArrowId());
            }
        }

    }

    @Override
    public boolean stunImmunity(class_1309 livingEntity) {
        return true;
    }
}
