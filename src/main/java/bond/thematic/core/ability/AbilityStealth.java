/*
 * Hides a player's armor model in darkness while the ability is ready, and sets a 300-tick count
 * whenever the player takes damage other than the one source returned by method_48827. The client
 * render hook lets the armor draw whenever the count is running, the light level is above 4, the
 * player rides something, or the player lacks the ability.
 */
package bond.thematic.core.ability;

import bond.thematic.core.Collection;
import bond.thematic.core.callbacks.PlayerDamageCallback;
import bond.thematic.core.registries.armors.ability.ThematicAbility;

import mod.azure.azurelib.event.GeoRenderEvent;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_3222;

public class AbilityStealth extends ThematicAbility {

    public AbilityStealth(Collection collection, String id, AbilityType type) {
        super(id, type);
    }

    @Override
    public void serverEvents() {
        PlayerDamageCallback.EVENT.register((armor, stack, player, source, amount) -> {
            if (armor == null || !ThematicAbility.hasAbility(player, this.getId())) return;
            if (player.method_37908().field_9236) return;
            if(source == player.method_48923().method_48827()) return;
            // Each hit resets the count to 300, so repeated damage keeps the armor visible.
            ThematicAbility.setActive((class_3222) player, stack, this.getId(), 300, false);
        });
    }

    @Override
    public void localEvents() {
        super.localEvents();
        GeoRenderEvent.Armor.Pre.EVENT.register(pre -> {
            class_1297 e = pre.getEntity();
            if (e instanceof class_1657 p) {
                // in low light and not riding, a ready stealth ability skips rendering the armor
                if (p.method_37908().method_22339(p.method_24515()) <= 4 && !p.method_5765()){
                    if (!ThematicAbility.hasAbility(p, this.getId()) || this.getCooldown(p) > 0)
                        return true;
                    return false;
                }
            }
            return true;
        });
    }
}
