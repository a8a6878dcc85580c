/*
 * Reload ability for anim_guns weapons: a press puts the gun in the main hand into its reloading
 * state, starts the matching reload animation and records which magazine to load, taken from this
 * ability's "current_ammo" value.
 */
package bond.thematic.core.ability;

import bond.thematic.core.registries.armors.ability.ThematicAbility;

import mod.azure.azurelib.animatable.GeoItem;

import net.elidhan.anim_guns.item.AmmoBlueprint;
import net.elidhan.anim_guns.item.GunItem;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_3218;

public class AbilityReload extends ThematicAbility {


    public AbilityReload(String id, AbilityType runType) {
        super(id, runType);
    }

    @Override
    public void serverEvents() {
        super.serverEvents();
    }

    @Override
    public void press(class_1657 playerEntity, class_1799 itemStack) {
        // The cooldown of 10 is set before the side check, so even a press that returns on the
        // next line starts the cooldown.
        if (getCooldown(itemStack) > 0) return;
        setCooldown(itemStack, 10);
        // The class_3218 cast passed to GeoItem.getOrAssignId below is only reached because of
        // this return when field_9236 is true.
        if (playerEntity.method_37908().field_9236) return;
        AmmoBlueprint ammoItem = AbilityMarksman.getAmmoBlueprint(playerEntity);
        if (ammoItem == null) {
            return;
        }
        // No reload starts while the player's method_7357 cooldowns still list the ammo blueprint
        // item.
        if (playerEntity.method_7357().method_7904(ammoItem))
            return;
        if (playerEntity.method_6047().method_7909() instanceof GunItem gunItem) {
            class_1799 gunItemStack = playerEntity.method_6047();
            boolean isSprinting = playerEntity.method_5624();
            // A gun already flagged isReloading, or a sprinting player, is left untouched, so
            // repeated presses do not restart the reload.
            if (!gunItemStack.method_7969().method_10577("isReloading") && !isSprinting) {
                gunItemStack.method_7948().method_10556("isReloading", true);
                long instanceId = GeoItem.getOrAssignId(gunItemStack, (class_3218) playerEntity.method_37908());
                // isAiming is read here before the next line clears it; swapping the two lines
                // would always pick reload_start.
                gunItem.triggerAnim(playerEntity, instanceId, "controller", gunItemStack.method_7948().method_10577("isAiming") ? "aim_reload_start" : "reload_start");
                gunItemStack.method_7948().method_10556("isAiming", false);
                gunItemStack.method_7948().method_10569("SelectedMag", getInteger(itemStack, "current_ammo"));
            }
        }
    }
}
