/*
 * Makes a weapon equippable by registering a toggle ability named equip_<weaponId> for it,
 * together with the given geoBone. getAbility looks the ability up by that same name on each call
 * and casts the result to AbilityEquipItem.
 */
package bond.thematic.core.registries.item;

import bond.thematic.core.ability.AbilityEquipItem;
import bond.thematic.core.registries.armors.ability.AbilityRegistry;
import bond.thematic.core.registries.armors.ability.ThematicAbility;

import net.minecraft.class_1792;

public class ThematicWeaponEquippable extends ThematicWeapon implements IEquippable{

    public ThematicWeaponEquippable(String weaponId, class_1792.class_1793 settings, String geoBone) {
        super(weaponId, settings);
        AbilityRegistry.registerAbility(new AbilityEquipItem(("equip_" + weaponId), ThematicAbility.AbilityType.TOGGLE, this, geoBone));
        ItemRegistry.gadgets.add(this);
    }

    @Override
    public AbilityEquipItem getAbility() {
        return (AbilityEquipItem) AbilityRegistry.getAbility("equip_" + weaponId);
    }

}
