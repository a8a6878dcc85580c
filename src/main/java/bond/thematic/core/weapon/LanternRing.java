/*
 * A ring that, on every use, opens a ConstructScreenHandler screen for the user and then returns
 * the parent's use result.
 */
package bond.thematic.core.weapon;

import bond.thematic.core.inventory.screen.ConstructScreenHandler;
import bond.thematic.core.registries.item.ThematicWeaponEquippable;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_747;

public class LanternRing extends ThematicWeaponEquippable {
    public LanternRing(String weaponId, class_1792.class_1793 settings, String geoBone) {
        super(weaponId, settings, geoBone);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // No field_9236 check guards this, so the call runs on both sides; the factory ignores its
        // player argument and takes its title from method_7848.
        user.method_17355(new class_747((syncId, inventory, player) -> new ConstructScreenHandler(syncId, inventory), this.method_7848()));
        return super.method_7836(world, user, hand);
    }
}
