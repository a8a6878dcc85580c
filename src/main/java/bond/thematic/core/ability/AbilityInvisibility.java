/*
 * Makes the wearer invisible after taking damage. On the server, any damage except one specific
 * source marks this ability active for 300 ticks on a player who has it. On the client, the armor
 * pre-render listener returns false for players whose ability is active.
 */
package bond.thematic.core.ability;

import bond.thematic.core.Collection;
import bond.thematic.core.callbacks.PlayerDamageCallback;
import bond.thematic.core.registries.armors.ability.ThematicAbility;

import mod.azure.azurelib.event.GeoRenderEvent;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_3222;

public class AbilityInvisibility extends ThematicAbility {
    public AbilityInvisibility(Collection collection, String ability, AbilityType type) {
        super(ability, type);
    }

    @Override
    public void serverEvents() {
        PlayerDamageCallback.EVENT.register((armor, armorStack, player, source, amount) -> {
            if (armor == null) return;
            if (!hasAbility(player, getId())) return;
            if (player.method_37908().field_9236) return;
            // Damage from this one source never triggers invisibility.
            if (source == player.method_48923().method_48827()) return;
            setActive((class_3222) player, armorStack, getId(), 300, false);

        });
    }

    @Override
    public void localEvents() {
        super.localEvents();

        GeoRenderEvent.Armor.Pre.EVENT.register(pre -> {
            class_1297 entity = pre.getEntity();

            // Returns false only for players with the ability active; every other entity gets
            // true.
            if (entity instanceof class_1657 player) return !isActive(player, getId());

            return true;
        });

    }

    @Override
    public int cooldown() {
        return 300;
    }
}
