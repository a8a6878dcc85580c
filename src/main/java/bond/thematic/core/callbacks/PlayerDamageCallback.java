/*
 * A Fabric event with no result that passes the armor, its stack, the player, the damage source
 * and the amount to every listener in array order.
 */
package bond.thematic.core.callbacks;

import bond.thematic.core.registries.armors.armor.ThematicArmor;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1282;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

public interface PlayerDamageCallback {
     Event<PlayerDamageCallback> EVENT = EventFactory.createArrayBacked(PlayerDamageCallback.class, (listeners) -> (armor, armorStack, player, source, amount) -> {
         for (PlayerDamageCallback listener : listeners) {
             // Because the return type is void, listeners cannot stop the loop or change the
             // amount the next listener receives; each one gets the original arguments.
             listener.interact(armor, armorStack, player, source, amount);
         }
     });

     void interact(ThematicArmor armor, class_1799 armorStack, class_1657 player, class_1282 source, float amount);
}
