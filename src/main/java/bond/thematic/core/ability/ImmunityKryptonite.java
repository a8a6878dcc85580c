/*
 * Ability whose only behaviour is a server hit listener that checks kryptonite damage against
 * players. Its tick does nothing.
 */
package bond.thematic.core.ability;

import bond.thematic.core.Collection;
import bond.thematic.core.callbacks.HitEntityCallback;
import bond.thematic.core.registries.armors.ability.ThematicAbility;
import bond.thematic.core.registries.entity.damage.ThematicDamageSource;

import net.minecraft.class_1657;
import net.minecraft.class_1799;

public class ImmunityKryptonite extends ThematicAbility {

    public ImmunityKryptonite(Collection collection, String abilityId, AbilityType type) {
        super(abilityId, type);
    }

    @Override
    public void tick(class_1657 playerEntity, class_1799 armorStack) {
    }

    @Override
    public void serverEvents() {
        super.serverEvents();
        HitEntityCallback.EVENT.register((attacker, target, source, amount) -> {
            // Returns hasAbility only when the target is a player and the damage source is of the
            // kryptonite type. Every other hit returns false, and what true means is decided by
            // whoever reads HitEntityCallback's result.
            if (target instanceof class_1657 playerEntity && source.method_49708(ThematicDamageSource.KRYPTONITE)) {
                return ThematicAbility.hasAbility(playerEntity, getId());
            }
            return false;
        });
    }

}
