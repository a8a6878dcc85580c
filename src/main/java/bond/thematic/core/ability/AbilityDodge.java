/*
 * On a key press handled on the server, a grounded player whose cooldown is zero dashes along the
 * horizontal part of their look direction. They also gain a brief status effect, the velocity
 * change is flagged for syncing, and the cooldown starts.
 */
package bond.thematic.core.ability;

import bond.thematic.core.Collection;
import bond.thematic.core.registries.armors.ability.ThematicAbility;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

public class AbilityDodge extends ThematicAbility {
    public AbilityDodge(Collection collection, String ability, AbilityType abilityType, int cooldown) {
        super(ability, abilityType, cooldown);
    }
    @Override
    public void press(class_1657 playerEntity, class_1799 armorStack) {
        super.press(playerEntity, armorStack);
        // Runs only on the logical server, so velocity and cooldown change authoritatively once.
        if(!playerEntity.method_37908().field_9236) {
            if(!playerEntity.method_24828()) return;
            if(getCooldown(armorStack) <= 0) {
                double directionX = playerEntity.method_5720().field_1352;
                double directionZ = playerEntity.method_5720().field_1350;

                // A 10-tick effect at amplifier 99, with no source entity.
                playerEntity.method_37222(new class_1293(class_1294.field_5907, 10, 99), null);
                // Adds 8 times the horizontal look components and leaves vertical velocity
                // unchanged. For example, looking straight along +x adds 8 to x velocity.
                playerEntity.method_18799(playerEntity.method_18798().method_1031(directionX * 8, 0, directionZ * 8));
                playerEntity.field_6007 = true;
                // Both flags mark the velocity as changed so the new motion is sent to the client
                // rather than overwritten.
                playerEntity.field_6037 = true;
                incrementCooldown(armorStack, cooldown(playerEntity));
            }
        }
    }
}
