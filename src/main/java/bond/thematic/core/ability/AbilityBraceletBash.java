/*
 * Slams everything within 4 blocks of the player on a key press: it roots the player briefly,
 * swings the arm, damages nearby living entities and pushes them along the player's look
 * direction. The work runs on the server only and only when getCooldown is zero or less, and it
 * ends by calling setActive with a utility-scaled cooldown.
 */
package bond.thematic.core.ability;

import bond.thematic.core.Collection;
import bond.thematic.core.registries.armors.ability.ThematicAbility;
import bond.thematic.core.util.ThematicHelper;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_238;
import net.minecraft.class_3222;
import net.minecraft.class_5575;

public class AbilityBraceletBash extends ThematicAbility {

    public AbilityBraceletBash(Collection collection, String name, AbilityType type) {
        super(name, type);
    }

    @Override
    public void press(class_1657 playerEntity, class_1799 itemStack) {
        super.press(playerEntity, itemStack);

        if (playerEntity.method_37908().field_9236) return;

        if (getCooldown(itemStack) <= 0) {

            // The player gets a status effect for 20 ticks at amplifier 100, so they stay in place
            // during the bash.
            playerEntity.method_6092(new class_1293(class_1294.field_5909, 20, 100));
            // The arm swing is sent to other players, so they see the bash.
            playerEntity.method_23667(playerEntity.method_6058(), true);

            double directionX = playerEntity.method_5720().field_1352;
            double directionZ = playerEntity.method_5720().field_1350;

            // Unlike the battle charge, the hit box grows 4 blocks in every direction, so the hit
            // does not depend on where the player faces.
            class_238 hit = playerEntity.method_5829().method_1009(4d, 4d, 4d);
            playerEntity.method_37908().method_18023(class_5575.method_31795(class_1309.class), hit, class_1309::method_5863).forEach(entity -> {
                if (entity != playerEntity) {
                    entity.method_5643(entity.method_48923().method_48802(playerEntity), 75.0f);
                    // The push adds 5 times the horizontal look components and nothing vertical,
                    // so targets behind the player are still pushed forward.
                    entity.method_18799(entity.method_18798().method_1031(directionX * 5d, 0d, directionZ * 5d));
                    entity.field_6007 = true;
                    entity.field_6037 = true;
                }
            });

            // With utility 2.0, the cooldown passed here is 25 × 2.0 = 50.
            setActive((class_3222) playerEntity, itemStack, getId(), (int) (cooldown() * ThematicHelper.getUtility(playerEntity)), false);
        }
    }

    @Override
    public int cooldown() {
        return 25;
    }
}
