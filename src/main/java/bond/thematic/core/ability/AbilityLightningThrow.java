/*
 * Short lightning burst. Press, on the server with zero cooldown, swings the active hand and adds
 * 2 times the player's utility, truncated, to the cooldown. Each tick the cooldown is above zero, a
 * LightningThrownEntity spawns just above the player and the cooldown drops by one. The cooldown
 * therefore also counts the remaining bursts.
 */
package bond.thematic.core.ability;

import bond.thematic.core.Collection;
import bond.thematic.core.entity.LightningThrownEntity;
import bond.thematic.core.registries.armors.ability.ThematicAbility;
import bond.thematic.core.util.ThematicHelper;

import net.minecraft.class_1657;
import net.minecraft.class_1799;

public class AbilityLightningThrow extends ThematicAbility {
    public AbilityLightningThrow(Collection collection, String ability, AbilityType type) {
        super(ability, type);
    }

    @Override
    public void tick(class_1657 playerEntity, class_1799 armorStack) {

        super.tick(playerEntity, armorStack);

        // With utility 3, press sets 6, so six entities spawn over the next six ticks before press
        // works again. This check has no side guard, so it runs wherever tick is called.
        if (getCooldown(armorStack) > 0) {
            LightningThrownEntity lightningThrownEntity = new LightningThrownEntity(playerEntity.method_37908(), playerEntity, 3.0F, 1.0F, 0.0F, 0.0F);
            // At speed 0.01 the entity barely moves from its spawn point 0.5 above the player's
            // feet.
            lightningThrownEntity.method_24919(playerEntity, playerEntity.method_36455(), playerEntity.method_36454(), 0.0F, 0.01F, 0F);
            lightningThrownEntity.method_5814(playerEntity.method_23317(), playerEntity.method_23318() + 0.5D, playerEntity.method_23321());
            playerEntity.method_37908().method_8649(lightningThrownEntity);
            decrementCooldown(armorStack);
        }
    }

    @Override
    public void press(class_1657 playerEntity, class_1799 armorStack) {
        super.press(playerEntity, armorStack);

        if (playerEntity.method_37908().field_9236) return;

        if (getCooldown(armorStack) > 0) return;

        // Plays the swing for whichever hand is currently active.
        playerEntity.method_23667(playerEntity.method_6058(), true);

        incrementCooldown(armorStack, (int) (cooldown() * ThematicHelper.getUtility(playerEntity)));
    }

    @Override
    public int cooldown() {
        return 2;
    }
}
