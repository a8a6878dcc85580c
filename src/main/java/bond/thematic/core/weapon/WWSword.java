/*
 * A ThematicWeapon sword whose equip ability is looked up under the fixed key "equip_ww".
 */
package bond.thematic.core.weapon;

import bond.thematic.core.ability.AbilityEquipItem;
import bond.thematic.core.registries.armors.ability.AbilityRegistry;
import bond.thematic.core.registries.item.IEquippable;
import bond.thematic.core.registries.item.ThematicWeapon;

import net.minecraft.class_1792;

public class WWSword extends ThematicWeapon implements IEquippable {
    public WWSword(String weaponId, class_1792.class_1793 settings) {
        super(weaponId, settings);
    }

    @Override
    public AbilityEquipItem getAbility() {
        // WWShield uses this same key, so the two items share one equip ability.
        return (AbilityEquipItem) AbilityRegistry.getAbility("equip_ww");
    }

}
