/*
 * Registers the server receiver for suit keys. It reads an index and a pressed flag, finds that
 * entry in the worn armor's keybind list on the server thread, and acts according to the ability's
 * type.
 */
package bond.thematic.core.network;

import bond.thematic.core.constant.Mod;
import bond.thematic.core.registries.armors.ability.ThematicAbility;
import bond.thematic.core.registries.armors.armor.ThematicArmor;
import bond.thematic.core.util.ThematicHelper;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1799;

import java.util.List;
import java.util.Map;

public final class ServerNetwork {

    public static void init() {
        // A suit key: the index is the entry of the worn armor's ability keybinds, as ThematicKeybind counts them.
        ServerPlayNetworking.registerGlobalReceiver(Mod.ABILITY_UPDATE, (server, player, handler, buf, responseSender) -> {
            // Index, then pressed flag, in the order the client writes them.
            int index = buf.readInt();
            boolean pressed = buf.readBoolean();
            server.execute(() -> {
                ThematicArmor armor = ThematicHelper.getArmor(player);
                class_1799 stack = ThematicHelper.getArmorStack(player);
                if (armor == null || stack == null) return;
                List<Map.Entry<ThematicAbility, String>> entries = armor.getAbilitiesKeybinds().entries();
                // Out-of-range indices are ignored, so a stale index from another suit does
                // nothing.
                if (index < 0 || index >= entries.size()) return;
                ThematicAbility ability = entries.get(index).getKey();
                if (ability == null) return;
                String id = ability.getId();
                switch (ability.getType()) {
                    case HOLD -> {
                        // Holds follow the key: press starts holding and release stops it.
                        if (pressed) ThematicAbility.startHoldingDown(stack, id);
                        else ThematicAbility.stopHolding(stack, id);
                    }
                    case TOGGLE -> {
                        // A toggle is refused while its cooldown is above 0.
                        if (ability.getCooldown(stack) > 0) return;
                        boolean active = !ThematicAbility.isActive(stack, id);
                        // Switching on sets a cooldown of 0. Switching off sets
                        // ability.cooldown(player), so the ability can only be turned on again
                        // after that.
                        ThematicAbility.setActive(player, stack, id, active ? 0 : ability.cooldown(player), active);
                    }
                    // Press abilities act only on the key's pressed flag; release is ignored here?
                    // No: they act on every packet, whatever the flag.
                    case PRESS -> ability.press(player, stack);
                    // Any other type is ignored.
                    default -> { }
                }
            });
        });
    }
}
