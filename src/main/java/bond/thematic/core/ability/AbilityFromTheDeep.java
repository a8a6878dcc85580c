/*
 * Trident shockwave that runs only on the server. It fires when the ability is pressed with an
 * AquamanTrident in the main hand and the stored cooldown at zero. It plays the armor's charge
 * animation and spawns a LightningThrownEntity at the player. It then damages, afflicts and shoves
 * every other living entity near the player, and raises the cooldown by the player's utility
 * times 20 ticks, truncated.
 */
package bond.thematic.core.ability;

import bond.thematic.core.Collection;
import bond.thematic.core.entity.LightningThrownEntity;
import bond.thematic.core.registries.armors.ability.ThematicAbility;
import bond.thematic.core.registries.armors.armor.ThematicArmor;
import bond.thematic.core.registries.effect.EffectRegistry;
import bond.thematic.core.util.ThematicHelper;
import bond.thematic.core.weapon.AquamanTrident;

import mod.azure.azurelib.animatable.GeoItem;

import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_238;
import net.minecraft.class_3218;
import net.minecraft.class_5575;

public class AbilityFromTheDeep extends ThematicAbility {

    public AbilityFromTheDeep(Collection collection, String ability, AbilityType type) {
        super(ability, type);
    }


    @Override
    public void press(class_1657 playerEntity, class_1799 armorStack) {
        super.press(playerEntity, armorStack);

        class_1799 weapon = playerEntity.method_31548().method_7391();

        ThematicArmor armor = ThematicHelper.getArmor(armorStack);

        if (!(weapon.method_7909() instanceof AquamanTrident aquamanTrident)) return;

        if (playerEntity.method_37908().field_9236) return;


        if (getCooldown(armorStack) > 0) return;

        // The cast to the server world only runs because the client case has already returned
        // above.
        armor.triggerAnim(playerEntity, GeoItem.getOrAssignId(armorStack, (class_3218) playerEntity.method_37908()), "charge_controller", "charge");

        // These are the horizontal parts of the look vector and set the shove direction below.
        // Looking straight up or down therefore gives almost no push.
        double directionX = (playerEntity.method_5720().field_1352);
        double directionZ = (playerEntity.method_5720().field_1350);
        LightningThrownEntity lightningThrownEntity = new LightningThrownEntity(playerEntity.method_37908(), playerEntity, 3.0F, 1.0F, 1.0F, 1.0F);
        lightningThrownEntity.method_24919(playerEntity, playerEntity.method_36455(), playerEntity.method_36454(), 0.0F, 0.01F, 0F);
        lightningThrownEntity.method_5814(playerEntity.method_23317(), playerEntity.method_23318() + 0.5D, playerEntity.method_23321());
        playerEntity.method_37908().method_8649(lightningThrownEntity);

        // The player's box grows by 4 blocks on every axis, so targets within about 4 blocks are
        // hit, including those above and below.
        class_238 hit = playerEntity.method_5829().method_1009(4, 4, 4);

        playerEntity.method_37908().method_18023(class_5575.method_31795(class_1309.class), hit, class_1309::method_5863).forEach(livingEntity -> {
            // The caster is inside the box, so this check keeps them out.
            if (livingEntity != playerEntity) {
                livingEntity.method_5643(livingEntity.method_48923().method_48802(playerEntity), 14);
                livingEntity.method_6092(new class_1293(EffectRegistry.BLEED, 70, 1));
                livingEntity.method_6092(new class_1293(EffectRegistry.STUN, 10, 1));
                // Adds the look direction times 5 to the target's current velocity. For example,
                // facing along +x (x 1, z 0) adds 5 on x. The two flags below mark the change so
                // it takes effect.
                livingEntity.method_18799(livingEntity.method_18798().method_1031(directionX * 5, 0, directionZ * 5));
                livingEntity.field_6007 = true;
                livingEntity.field_6037 = true;
            }
        });

        // The cast takes the product, so utility is multiplied before it is truncated: utility
        // 1.9 gives 1.9 * 20 = 38 ticks.
        incrementCooldown(armorStack, (int) (ThematicHelper.getUtility(playerEntity) * 20));
    }

    @Override
    public int cooldown() {
        return 20;
    }

}
