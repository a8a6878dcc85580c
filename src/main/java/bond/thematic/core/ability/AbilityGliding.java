/*
 * Lets only players who have this ability use elytra gliding, and makes them immune to one damage
 * type.
 */
package bond.thematic.core.ability;

import bond.thematic.core.Collection;
import bond.thematic.core.registries.armors.ability.ThematicAbility;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.entity.event.v1.EntityElytraEvents;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_6880;
import net.minecraft.class_8110;

public class AbilityGliding extends ThematicAbility {
    public AbilityGliding(Collection collection, String ability, AbilityType type) {
        super(ability, type);
    }


    @Override
    public void serverEvents() {
        // Fabric stops gliding when an ALLOW listener returns false. This listener returns true
        // only for players with this ability and false for every other entity.
        EntityElytraEvents.ALLOW.register((EntityElytraEvents.Allow) entity -> {
            if (entity instanceof class_1657 player) {
                return hasAbility(player, getId());
            }
            return false;
        });
    }


    @Override
    public List<class_6880<class_8110>> getImmunities(class_1309 living) {
        // A new one-entry list holding the type entry of one fixed damage source from the entity's
        // damage sources.
        List<class_6880<class_8110>> immunities = new ArrayList<>();
        immunities.add(living.method_48923().method_48828().method_48793());
        return immunities;
    }
}
