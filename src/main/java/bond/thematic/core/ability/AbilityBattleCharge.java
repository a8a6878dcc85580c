/*
 * Dashes a grounded player along their horizontal look direction and hurls aside the living
 * entities in a box stretched that way. press plays a sound, sets the player's velocity, damages
 * and knocks back the targets, and then adds the player-specific cooldown. The work runs on the
 * server only and only when getCooldown is zero or less.
 */
package bond.thematic.core.ability;

import bond.thematic.core.Collection;
import bond.thematic.core.registries.armors.ability.ThematicAbility;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_238;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5575;

public class AbilityBattleCharge extends ThematicAbility {

    public AbilityBattleCharge(Collection collection, String name, AbilityType type, int cooldown) {
        // Unlike most abilities here, this one passes its cooldown to the base constructor instead
        // of overriding cooldown().
        super(name, type, cooldown);
    }

    @Override
    public void press(class_1657 playerEntity, class_1799 itemStack) {
        super.press(playerEntity, itemStack);

        if(playerEntity.method_37908().field_9236)return;

        // The charge needs the player on the ground; in the air the press does nothing and costs
        // no cooldown.
        if(!playerEntity.method_24828()) return;

        if(getCooldown(itemStack) <= 0) {
            // The sound is played with a null source player, so it is sent to all nearby players,
            // including the one who charged.
            playerEntity.method_37908().method_8465(null, playerEntity.method_23317(), playerEntity.method_23318(), playerEntity.method_23321(), class_3417.field_17266, class_3419.field_15248, 25, 1f, 0);

            // Only the x and z parts of the look vector are used, so looking up or down shrinks
            // the dash, and looking straight down gives almost none.
            double directionX = playerEntity.method_5720().field_1352;
            double directionZ = playerEntity.method_5720().field_1350;

            // Looking along +x, the look vector is (1, 0, 0), so 15 is added to x velocity, 0.15
            // to y velocity and 0 to z velocity.
            playerEntity.method_18799(playerEntity.method_18798().method_1031(directionX * 15d, 0.15d, directionZ * 15d));
            // Both flags are set because velocity was changed outside normal movement, so the new
            // velocity is synced.
            playerEntity.field_6007 = true;
            playerEntity.field_6037 = true;

            // The box is grown by 8 times each look component horizontally and by 1 block
            // vertically, so its shape follows the look direction.
            class_238 hit = playerEntity.method_5829().method_1009(directionX * 8d, 1d, directionZ * 8d);
            playerEntity.method_37908().method_18023(class_5575.method_31795(class_1309.class), hit, class_1309::method_5863).forEach(entity -> {
                if(entity != playerEntity){
                    entity.method_5643(entity.method_48923().method_48802(playerEntity), 80.0f);
                    // Each target is knocked 6.5 times along the look direction and 1 block
                    // upward, on top of its current velocity.
                    entity.method_18799(entity.method_18798().method_1031(directionX * 6.5d, 1d, directionZ * 6.5d));
                    entity.field_6007 = true;
                    entity.field_6037 = true;
                }
            });

            // The cooldown is added only after a charge has run, using the player-aware
            // cooldown(playerEntity).
            incrementCooldown(itemStack, cooldown(playerEntity));
        }
    }
}
