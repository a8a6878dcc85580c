/*
 * A Fabric event that lets listeners override an armor's attack cooldown. Listeners run in array
 * order and the first result with override set is returned as is, so later listeners are skipped.
 * If no listener overrides, callers get a fresh result holding 0 with override false.
 */
package bond.thematic.core.callbacks;

import bond.thematic.core.registries.armors.armor.ThematicArmor;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

public interface AttackCooldownCallback {
    Event<AttackCooldownCallback> EVENT = EventFactory.createArrayBacked(AttackCooldownCallback.class, (listeners) -> (armor, armorStack, player, baseTime) -> {
        for (AttackCooldownCallback listener : listeners) {
            AttackCooldown result = listener.interact(armor, armorStack, player, baseTime);
            // A result without override is thrown away, so its attackCooldown never reaches the
            // caller.
            if (result.override) return result;
        }

        return new AttackCooldown(0, false);
    });

    /**
     * A mutable result pair; attackCooldown only carries meaning from a listener when override is
     * true, because only those results leave the loop.
     */
    class AttackCooldown {
        public AttackCooldown(float attackCooldown, boolean override) {
            this.attackCooldown = attackCooldown;
            this.override = override;
        }
        public float attackCooldown;
        public boolean override;
    }

    AttackCooldown interact(ThematicArmor armor, class_1799 armorStack, class_1657 player, float baseTime);
}
