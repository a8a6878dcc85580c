/*
 * Summon that runs only on the server. With no cooldown, press marks the ability active for 300
 * ticks and spawns an InvisibleJetEntity for the player.
 */
package bond.thematic.core.ability;

import bond.thematic.core.Collection;
import bond.thematic.core.entity.InvisibleJetEntity;
import bond.thematic.core.registries.armors.ability.ThematicAbility;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_3222;

public class AbilityInvisibleJet extends ThematicAbility {

    public AbilityInvisibleJet(Collection collection, String ability, AbilityType type) {
        super(ability, type);
    }

    @Override
    public void press(class_1657 playerEntity, class_1799 armorStack) {
        // The client returns here, so the server-player cast below only runs on the server.
        if (playerEntity.method_37908().field_9236) return;

        if (getCooldown(armorStack) > 0) return;

        setActive((class_3222) playerEntity, armorStack, getId(), 300, false);

        InvisibleJetEntity.spawn(playerEntity);
    }
}
