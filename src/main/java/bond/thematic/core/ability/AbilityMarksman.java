/*
 * Lets the wearer cycle which ammo from their ammo inventory a held GunItem uses, and forces a
 * reload with it. press moves a stored index forward, or backward while sneaking, writes it to
 * both the armor stack and the gun's NBT, and empties the clip. getAmmoBlueprint reads the index
 * back from the chest-slot stack and pulls it into range one step at a time. It then maps the
 * index to an AmmoBlueprint, falling back to the generic ammo.
 */
package bond.thematic.core.ability;

import bond.thematic.core.Collection;
import bond.thematic.core.registries.ammo.AmmoRegistry;
import bond.thematic.core.registries.armors.ability.ThematicAbility;

import mod.azure.azurelib.animatable.GeoItem;

import net.elidhan.anim_guns.item.AmmoBlueprint;
import net.elidhan.anim_guns.item.GunItem;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3417;

public class AbilityMarksman extends ThematicAbility {

    public AbilityMarksman(Collection collection, String ability, AbilityType abilityType) {
        super(ability, abilityType);
    }

    @Override
    public void localEvents() {
        super.localEvents();
        AbilityClientUtil.registerAmmoHud();
    }

    @Override
    public void tick(class_1657 playerEntity, class_1799 stack) {
        super.tick(playerEntity, stack);
    }

    @Override
    public void press(class_1657 playerEntity, class_1799 stack) {
        if (getCooldown(stack) > 0) {
            return;
        }
        // The cooldown of 5 is set before the gun check, so even a press with no gun in hand
        // starts it.
        setCooldown(stack, 5);
        class_1799 gunStack = playerEntity.method_6118(class_1304.field_6173);
        if (gunStack.method_7960() || !(gunStack.method_7909() instanceof GunItem)) {
            return;
        }
        GunItem gun = (GunItem) gunStack.method_7909();
        // Sprinting is read here and later blocks a reload from starting.
        boolean isSprinting = playerEntity.method_5624();
        if (playerEntity.method_37908().field_9236) {
            return;
        }
        int selected = getInteger(stack, "current_ammo");
        playerEntity.method_5783(class_3417.field_14975, 0.35f, 1.0f);
        // The index wraps at both ends: with three ammo entries, 2 steps to 0, and while sneaking
        // 0 steps back to 2.
        if (!playerEntity.method_5715()) {
            if (selected < playerEntity.getAmmoInventory().ammo.size() - 1) {
                selected++;
            } else {
                selected = 0;
            }
        } else {
            if (selected > 0) {
                selected--;
            } else {
                selected = playerEntity.getAmmoInventory().ammo.size() - 1;
            }
        }
        // With an empty ammo inventory the sneaking branch yields -1, which this clamps to 0.
        if (selected < 0) {
            selected = 0;
        }
        storeInteger(stack, "current_ammo", selected);
        gunStack.method_7948().method_10569("SelectedMag", selected);
        // Zeroing the clip and setting damage to the maximum make the reload below start from an
        // empty magazine.
        gunStack.method_7948().method_10569("Clip", 0);
        gunStack.method_7974(gun.method_7841());
        AmmoBlueprint ammoBlueprint = getAmmoBlueprint(playerEntity);
        // A reload starts only if none is running, the player is not sprinting and the chosen
        // blueprint is not on item cooldown. The animation depends on aiming, and aiming is then
        // cleared.
        if (!gunStack.method_7969().method_10577("isReloading") && !isSprinting && !playerEntity.method_7357().method_7904(ammoBlueprint)) {
            gunStack.method_7948().method_10556("isReloading", true);
            long id = GeoItem.getOrAssignId(gunStack, (class_3218) playerEntity.method_37908());
            gun.triggerAnim(playerEntity, id, "controller", gunStack.method_7948().method_10577("isAiming")
                    ? "aim_reload_start" : "reload_start");
            gunStack.method_7948().method_10556("isAiming", false);
        }
        playerEntity.method_7353(class_2561.method_30163("Selected ammo: ").method_27661().method_10852(getAmmoBlueprint(playerEntity).getAmmo().getName()), true);
    }

    public static AmmoBlueprint getAmmoBlueprint(class_1657 playerEntity) {
        class_1799 stack = playerEntity.method_6118(class_1304.field_6174);
        int selected = getInteger(stack, "current_ammo");
        if (playerEntity.getAmmoInventory().getAmmo().size() == 0) {
            return (AmmoBlueprint) AmmoRegistry.GENERIC;
        }
        // Each correction stores one step and recurses. With two entries and a stored index of 4,
        // calls go 4 to 3 to 2 to 1, and then the lookup proceeds.
        if (playerEntity.getAmmoInventory().getAmmo().size() - 1 < selected) {
            selected--;
            storeInteger(stack, "current_ammo", selected);
            return getAmmoBlueprint(playerEntity);
        } else if (selected < 0) {
            selected++;
            storeInteger(stack, "current_ammo", selected);
            return getAmmoBlueprint(playerEntity);
        } else if (!hasAbility(playerEntity, "marksman", selected + 1)) {
            selected--;
            storeInteger(stack, "current_ammo", selected);
            return getAmmoBlueprint(playerEntity);
        }
        class_1799 ammoStack = playerEntity.getAmmoInventory().getAmmo().get(selected);
        if (ammoStack.method_7909() instanceof AmmoBlueprint ammoBlueprint) {
            return ammoBlueprint;
        }
        return (AmmoBlueprint) AmmoRegistry.GENERIC;
    }
}
