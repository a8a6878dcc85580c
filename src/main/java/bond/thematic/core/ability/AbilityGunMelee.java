/*
 * Melee bash with a held GunItem. Press sets a 10-tick ability cooldown and may hold off firing
 * for 10 ticks. It then plays the gun's melee animation and marks the ability active for 10 ticks.
 * On the server, tick switches the gun back to its idle animation when the ability cooldown is
 * exactly 1.
 */
package bond.thematic.core.ability;

import bond.thematic.core.registries.armors.ability.ThematicAbility;

import mod.azure.azurelib.animatable.GeoItem;

import net.elidhan.anim_guns.item.GunItem;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class AbilityGunMelee extends ThematicAbility {

    public AbilityGunMelee(String ability, AbilityType type) {
        super(ability, type);
    }

    @Override
    public void serverEvents() {
        super.serverEvents();

    }

    @Override
    public void press(class_1657 playerEntity, class_1799 armorStack) {
        super.press(playerEntity, armorStack);

        // This runs before the gun check, so the 10-tick cooldown applies even when the main hand
        // holds no gun.
        setCooldown(armorStack, 10);
        if (playerEntity.method_6047().method_7909() instanceof GunItem gunItem) {

            class_1799 stack = playerEntity.method_6047();
            // Multiplies the item's cooldown progress (0 to 1) by its rate of fire. For example,
            // progress 0.5 with rate 6 gives 3, which is under 4, so the gun's item cooldown
            // restarts at 10 ticks.
            float rate = playerEntity.method_7357().method_7905(stack.method_7909(), 0) * gunItem.getRateOfFire();
            if ((int) rate < 4) {
                playerEntity.method_7357().method_7906(stack.method_7909(), 10);
            }
            long id = GeoItem.getOrAssignId(stack, (class_3218) playerEntity.method_37908());
            gunItem.triggerAnim(playerEntity, id, "controller", "melee");
            setActive((class_3222) playerEntity, armorStack, getId(), 10, true);
        }

    }


    @Override
    public void tick(class_1657 playerEntity, class_1799 armorStack) {
        super.tick(playerEntity, armorStack);

        if (playerEntity.method_37908().field_9236) return;

        // Acts once, on the tick the cooldown reads 1, and only if a GunItem is still in the main
        // hand.
        if (getCooldown(armorStack) == 1) {

            if (!(playerEntity.method_6047().method_7909() instanceof GunItem gunItem)) return;
            class_1799 stack = playerEntity.method_6047();
            long id = GeoItem.getOrAssignId(stack, (class_3218) playerEntity.method_37908());
            gunItem.triggerAnim(playerEntity, id, "controller", "idle");
        }
    }
}
