/*
 * Registers every client-side packet receiver. Each receiver reads its payload on the network
 * thread, where the buffer is valid, and then applies it in client.execute. The inventory, damage,
 * attribute and cape receivers use the client player and skip the packet when there is none. The
 * stats and armor receivers rebuild the client's registries from what the server sent, decoding
 * each JSON string through ResourceByteBuf.
 */
package bond.thematic.core.network;

import bond.thematic.core.constant.Mod;
import bond.thematic.core.registries.armors.armor.ArmorCodec;
import bond.thematic.core.registries.armors.armor.ArmorRegistry;
import bond.thematic.core.registries.armors.armor.ThematicArmor;
import bond.thematic.core.registries.armors.stat.Stat;
import bond.thematic.core.registries.armors.stat.StatRegistry;
import bond.thematic.core.transformers.DamageInject;
import bond.thematic.core.util.ThematicHelper;
import bond.thematic.core.Thematic;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1799;
import net.minecraft.class_2487;

import java.util.ArrayList;
import java.util.List;

public final class ClientNetwork {

    /**
     * One decoded armor definition, held until the client thread can apply it.
     */
    private record ArmorEntry(String id, boolean alt, ArmorCodec codec) { }

    public static void init() {
        // The gadget, quiver and ammo lists the server sends, read into the client player's inventories.
        ClientPlayNetworking.registerGlobalReceiver(Mod.UPDATE_INVENTORIES, (client, handler, buf, responseSender) -> {
            // Read here, because the buffer is no longer valid inside the scheduled task.
            class_2487 nbt = buf.method_10798();
            client.execute(() -> {
                if (client.field_1724 == null || nbt == null) return;
                // 9 is the NBT list type and 10 the compound type, so a key with another type is
                // skipped.
                if (nbt.method_10573("gadget_items", 9)) {
                    // Each key is checked on its own. A reply from CheckGadgetReceiver carries
                    // only gadget_items, so the quiver and ammo lists keep their contents.
                    client.field_1724.getGadgetInventory().method_7659(nbt.method_10554("gadget_items", 10));
                }
                if (nbt.method_10573("quiver_items", 9)) {
                    client.field_1724.getQuiverInventory().method_7659(nbt.method_10554("quiver_items", 10));
                }
                if (nbt.method_10573("ammo_items", 9)) {
                    client.field_1724.getAmmoInventory().method_7659(nbt.method_10554("ammo_items", 10));
                }
            });
        });

        // Damage the player dealt: added up as the recent damage.
        ClientPlayNetworking.registerGlobalReceiver(Mod.UPDATE_DAMAGE, (client, handler, buf, responseSender) -> {
            // Read before scheduling, like every other receiver here.
            float amount = buf.readFloat();
            client.execute(() -> {
                if (client.field_1724 == null) return;
                DamageInject damage = client.field_1724;
                // The cast truncates, so 2.7 adds 2 and 0.9 adds nothing. The fractions are never
                // kept.
                damage.setRecentDamage(damage.recentDamage() + (int) amount);
                // Restarting the tick count at 0 keeps the running total as recent damage.
                damage.setRecentDamageTicks(0);
            });
        });

        // A suit stack got its ArmorUUID and attributes on the server: the worn stack takes the same NBT.
        ClientPlayNetworking.registerGlobalReceiver(Mod.ATTRIBUTE, (client, handler, buf, responseSender) -> {
            // Stack and NBT are read in the order the server writes them.
            class_1799 stack = buf.method_10819();
            class_2487 nbt = buf.method_10798();
            client.execute(() -> {
                if (client.field_1724 == null || nbt == null) return;
                class_1799 worn = ThematicHelper.getArmorStack(client.field_1724);
                // The worn suit must be the same item as the sent stack. Otherwise the NBT belongs
                // to another suit.
                if (worn == null || worn.method_7909() != stack.method_7909()) return;
                // NBT is copied when the worn stack has no ArmorUUID yet, or has the same one as
                // the packet. A different suit of the same item keeps its own tag.
                if (!worn.method_7948().method_10545("ArmorUUID") || worn.method_7948().method_25926("ArmorUUID").equals(nbt.method_25926("ArmorUUID"))) {
                    worn.method_7980(nbt);
                }
            });
        });

        // Steps the client player's cape and glider, once its suit's tick has given it them.
        ClientPlayNetworking.registerGlobalReceiver(Mod.UPDATE_CAPE, (client, handler, buf, responseSender) -> client.execute(() -> {
            // The step runs only once capeSimulation exists, so a packet that arrives before the
            // suit's tick has set it up is ignored.
            if (client.field_1724 != null && client.field_1724.capeSimulation() != null) client.field_1724.simulate();
        }));

        // The server's stats, loaded as the server's reload listener does.
        ClientPlayNetworking.registerGlobalReceiver(Mod.SYNC_STATS, (client, handler, buf, responseSender) -> {
            // Wraps the packet so each stat can be read as a codec-encoded JSON string.
            ResourceByteBuf resourceBuf = new ResourceByteBuf(buf);
            List<Stat> stats = new ArrayList<>();
            while (resourceBuf.isReadable()) stats.add(resourceBuf.readCodec(Stat.CODEC));
            // The registry is changed only on the client thread.
            client.execute(() -> stats.forEach(stat -> StatRegistry.addStat(stat.getIdentifier(), stat)));
        });

        // The server's armor definitions: id, alt flag and codec, loaded as the server's reload listener does.
        ClientPlayNetworking.registerGlobalReceiver(Mod.SYNC_ARMORS, (client, handler, buf, responseSender) -> {
            ResourceByteBuf resourceBuf = new ResourceByteBuf(buf);
            List<ArmorEntry> armors = new ArrayList<>();
            while (resourceBuf.isReadable()) {
                // Id, alt flag, then codec, in the order the sender writes them. A mismatch
                // misreads every later entry.
                String id = resourceBuf.method_19772();
                boolean alt = resourceBuf.readBoolean();
                armors.add(new ArmorEntry(id, alt, resourceBuf.readCodec(ArmorCodec.CODEC)));
            }
            client.execute(() -> armors.forEach(entry -> {
                // Alts are looked up in their own table, so an id can name both a base armor and
                // an alt.
                ThematicArmor armor = entry.alt() ? ArmorRegistry.getAlt(entry.id()) : ArmorRegistry.getArmor(entry.id());
                if (armor != null) {
                    ArmorRegistry.loadArmorCodec(entry.codec(), armor, entry.alt());
                } else {
                    // An unknown id is logged and skipped, and the remaining entries still load.
                    Thematic.LOGGER.error("Failed to load armor {} from the server", entry.id());
                }
            }));
        });
    }
}
