/*
 * Ability that adds three status effects to a player who has it whenever a fire-tagged damage
 * source hits them. Its listener returns false for every hit.
 */
package bond.thematic.core.ability;

import bond.thematic.core.Collection;
import bond.thematic.core.callbacks.HitEntityCallback;
import bond.thematic.core.registries.armors.ability.ThematicAbility;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_8103;

public class WeaknessFire extends ThematicAbility {
    public WeaknessFire(Collection collection, String abilityId, AbilityType type) {
        super(abilityId, type);
    }

    @Override
    public void serverEvents() {
        super.serverEvents();
        HitEntityCallback.EVENT.register((attacker, target, source, amount) -> {
            // Matches the source by damage type tag rather than by a single type, so any type in
            // that tag triggers the effects.
            if (target instanceof class_1657 playerEntity && source.method_48789(class_8103.field_42246)) {
                if (ThematicAbility.hasAbility(playerEntity, getId())) {
                    // Each effect instance takes a duration and an amplifier: 120 and 50 for the
                    // first, and 100 and 30 for each of the other two. A repeat hit adds them
                    // again under the entity's own rules for combining effects.
                    playerEntity.method_6092(new class_1293(class_1294.field_5911, 120, 50));
                    playerEntity.method_6092(new class_1293(class_1294.field_5909, 100, 30));
                    playerEntity.method_6092(new class_1293(class_1294.field_5916, 100, 30));
                }
                return false;
            }
            return false;
        });
    }
}
