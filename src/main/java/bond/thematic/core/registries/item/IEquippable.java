/*
 * Mixin contract for items granted by an active ability. It offers a stack predicate and a tick
 * routine that takes the item away while its granting ability is inactive. The routine also trims
 * extra copies of the item from the player's main inventory.
 */
package bond.thematic.core.registries.item;

import bond.thematic.core.ability.AbilityEquipItem;
import bond.thematic.core.registries.armors.ability.ThematicAbility;
import bond.thematic.core.util.ThematicHelper;

import java.util.function.Predicate;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2487;

public interface IEquippable {

    /**
     * Matches any stack whose item implements this interface. The tick routine narrows it with an
     * identity check.
     */
    static Predicate<class_1799> isGadget() {
        return itemStack -> itemStack.method_7909() instanceof IEquippable;
    }

    default void inventoryTick(class_1297 entity) {
        if (entity instanceof class_1657 playerEntity) {

            // Creative players are skipped entirely, so neither the removal nor the duplicate
            // trimming applies to them.
            if(playerEntity.method_7337()) {
                return;
            }

            class_1799 itemStack = ThematicHelper.getArmorStack(playerEntity);

            if (this.getAbility() != null) {
                // A missing armor stack counts the same as an inactive ability. In either case the
                // method removes at most one matching item.
                if (itemStack == null || !ThematicAbility.isActive(itemStack, this.getAbility().getId())) {

                    if (playerEntity.method_31548() == null) return;

                    // The granting ability is not active, so take this item away.
                    playerEntity.method_31548().method_29280(isGadget().and(stack -> stack.method_7909() == this), 1, playerEntity.method_31548());
                }
            }

            int count = 0;

            // Count accumulates stack sizes, and any stack that pushes it above one is removed.
            // For example, with two single stacks the first brings count to 1 and stays, while the
            // second brings it to 2, is removed, and count drops back to 1.
            for (class_1799 stack : playerEntity.method_31548().field_7547) {
                if (stack.method_7909() == this) {
                    // remove surplus copies of this item
                    count += stack.method_7947();

                    if (count > 1) {
                        playerEntity.method_31548().method_7378(stack);
                        count--;
                    }
                }
            }
        }
    }

    AbilityEquipItem getAbility();

    default void doReloadTick(class_1937 world, class_2487 tag, class_1657 playerEntity, class_1799 stack) {}
}
