/*
 * A shield whose thrown form is a ShieldThrownEntity built from the world, the stack and the
 * thrower.
 */
package bond.thematic.core.weapon;

import bond.thematic.core.ability.AbilityEquipItem;
import bond.thematic.core.entity.ShieldThrownEntity;
import bond.thematic.core.registries.armors.ability.AbilityRegistry;
import bond.thematic.core.registries.item.IEquippable;
import bond.thematic.core.registries.item.ThematicShield;

import net.minecraft.class_1309;
import net.minecraft.class_1665;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

public class WWShield extends ThematicShield implements IEquippable {
    public WWShield(String weaponId, class_1792.class_1793 settings) {
        super(weaponId, settings);
    }

    /**
     * A new entity is created on each call, so the caller is responsible for spawning it.
     */
    public class_1665 createThrowable(class_1937 world, class_1799 stack, class_1309 shooter) {
        return new ShieldThrownEntity(world, stack, shooter);
    }

    @Override
    public AbilityEquipItem getAbility() {
        // Uses the fixed key "equip_ww", the same key as WWSword, so both items resolve to one
        // shared ability.
        return (AbilityEquipItem) AbilityRegistry.getAbility("equip_ww");
    }
}
