/*
 * Reads the local client player from class_310.method_1551().field_1724. It returns that player's
 * field_6174 slot stack when the stack holds ThematicArmor, and null otherwise, or the player's
 * size, which falls back to 1 when there is no player.
 */
package bond.thematic.core.util;

import bond.thematic.core.registries.armors.armor.ThematicArmor;

import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_746;

public final class ThematicHelperClient {

    public static class_1799 getClientArmorStack() {
        class_746 playerEntity = class_310.method_1551().field_1724;
        if (playerEntity == null) {
            return null;
        }
        if (playerEntity.method_31548() == null) {
            return null;
        }
        class_1799 itemStack = playerEntity.method_6118(class_1304.field_6174);
        if (itemStack != null && itemStack.method_7909() instanceof ThematicArmor) {
            return itemStack;
        }
        return null;
    }

    /**
     * ThematicHelper.getPlayerSize ends in a method that returns 1f, so this returns 1 in every
     * case.
     */
    public static float getClientPlayerSize() {
        if (class_310.method_1551().field_1724 == null) return 1F;
        return ThematicHelper.getPlayerSize(class_310.method_1551().field_1724);
    }
}
