/*
 * Ability that keeps a player who has it from staying on fire and lists three damage types as
 * immunities for any living entity asked about.
 */
package bond.thematic.core.ability;

import bond.thematic.core.Collection;
import bond.thematic.core.registries.armors.ability.ThematicAbility;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_6880;
import net.minecraft.class_8110;

public class ImmunityFire extends ThematicAbility {

    public ImmunityFire(Collection collection, String abilityId, AbilityType type) {
        super(abilityId, type);
    }

    @Override
    public void tick(class_1657 playerEntity, class_1799 armorStack) {
        // Each tick, a burning player who has this ability by ID is extinguished. Burning is
        // tested first, so the ability lookup only runs while the player is burning.
        if (playerEntity.method_5809() && ThematicAbility.hasAbility(playerEntity, getId())) {
            playerEntity.method_5646();
        }
    }

    @Override
    public void serverEvents() {
        super.serverEvents();
    }

    @Override
    public List<class_6880<class_8110>> getImmunities(class_1309 living) {
        ArrayList<class_6880<class_8110>> immunities = new ArrayList<>();
        // Builds a new list on each call from three damage types taken from the entity's own
        // damage sources. The list is the same whether or not the entity has the ability.
        immunities.add(living.method_48923().method_48794().method_48793());
        immunities.add(living.method_48923().method_48813().method_48793());
        immunities.add(living.method_48923().method_48817().method_48793());
        return immunities;
    }
}
