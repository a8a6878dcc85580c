/*
 * Client key binding that links one registered key to abilities of the player's thematic armor and
 * reports their use to the server on the ABILITY_UPDATE channel. Construction registers the key,
 * installs two end-of-tick listeners and adds the instance to the shared ThematicKeybinds list.
 * One listener serves HOLD abilities and sends a state every tick; the other serves all other
 * types, runs the ability locally, then sends it as pressed. Both find the ability by matching the
 * binding's method_1431 string against the string stored beside each ability, and send that
 * entry's list position.
 */
package bond.thematic.core.registries.keybind;

import bond.thematic.core.constant.Mod;
import bond.thematic.core.registries.armors.ability.ThematicAbility;
import bond.thematic.core.registries.armors.armor.ThematicArmor;
import bond.thematic.core.util.ThematicHelper;

import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.class_1799;
import net.minecraft.class_2540;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;

public class ThematicKeybind {
    private final class_304 keyBinding;
    private final String translationKey;

    public ThematicKeybind(String translationKey, int keyCode) {
        this.translationKey = translationKey;
        this.keyBinding = KeyBindingHelper.registerKeyBinding(new class_304(translationKey, class_3675.class_307.field_1668, keyCode, "category.thematic"));
        registerEvent();
        // Self-registration is what makes every constructed keybind findable through
        // ThematicKeybinds.getKeybind.
        ThematicKeybinds.keybinds.add(this);
    }

    public void registerEvent() {
        //register event for hold ability
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            class_2540 buf = PacketByteBufs.create();
            ThematicArmor tArmor = ThematicHelper.getArmor(class_310.method_1551().field_1724);
            class_1799 itemStack = ThematicHelper.getArmorStack(class_310.method_1551().field_1724);
            int abilityId = -1;
            // With no armor stack or no armor, nothing is sent this tick.
            if (itemStack == null) return;
            if (tArmor == null) return;
            List<Map.Entry<ThematicAbility, String>> entries = tArmor.getAbilitiesKeybinds().entries();
            int entriesSize = entries.size();
            // The first matching HOLD entry wins; if entries 0 and 2 both match this key but only
            // entry 2 is HOLD, abilityId becomes 2.
            for (int i = 0; i < entriesSize; i++) {
                Map.Entry<ThematicAbility, String> entry = entries.get(i);
                if (entry.getValue().equals(keyBinding.method_1431()) && entry.getKey().getType().equals(ThematicAbility.AbilityType.HOLD)) {
                    abilityId = i;
                    break;
                }
            }
            // No HOLD ability is bound to this key, so no packet is sent.
            if (abilityId == -1) return;
            buf.writeInt(abilityId);
            // The current method_1434 state is sent every tick, so the server receives held and
            // released states repeatedly, not only when they change.
            buf.writeBoolean(this.keyBinding.method_1434());
            ClientPlayNetworking.send(Mod.ABILITY_UPDATE, buf);
        });

        //register event for press and release abilities
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            class_2540 buf = PacketByteBufs.create();
            // Keeps going for as long as method_1436 returns true within this tick.
            while (this.keyBinding.method_1436()) {
                ThematicArmor tArmor = ThematicHelper.getArmor(class_310.method_1551().field_1724);
                class_1799 itemStack = ThematicHelper.getArmorStack(class_310.method_1551().field_1724);
                if (tArmor == null) return;
                int abilityId = -1;
                List<Map.Entry<ThematicAbility, String>> entries = tArmor.getAbilitiesKeybinds().entries();
                int entriesSize = entries.size();
                for (int i = 0; i < entriesSize; i++) {
                    Map.Entry<ThematicAbility, String> entry = entries.get(i);
                    // Only non-HOLD entries match here, so the two listeners never handle the same
                    // entry.
                    if (entry.getValue().equals(keyBinding.method_1431()) && entry.getKey() != null && !entry.getKey().getType().equals(ThematicAbility.AbilityType.HOLD)) {
                        // The ability runs on the client first; the packet below then reports the
                        // same index to the server.
                        entry.getKey().press(class_310.method_1551().field_1724, itemStack);
                        abilityId = i;
                        break;
                    }
                }
                // Returning exits the whole listener, not just this iteration of the while loop.
                if (abilityId == -1) return;
                buf.writeInt(abilityId);
                buf.writeBoolean(true);
                ClientPlayNetworking.send(Mod.ABILITY_UPDATE, buf);
            }
        });

    }

    public String getTranslationKey() {
        return translationKey;
    }

    public class_304 getKeyBinding() {
        return keyBinding;
    }

}
