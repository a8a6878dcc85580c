/*
 * Registers the server-side listeners in init(). During data pack sync, every stat and armor JSON
 * resource is decoded with its codec and the results are sent to the syncing player in two
 * packets. On each player tick, cape and glider simulations are created lazily and an empty cape
 * update is broadcast. The same tick also runs armor abilities, which decide whether a binding
 * curse is added or stripped, and writes a summary of the looked-at target and nearby entities
 * into the armor stack's NBT. Other listeners carry inventories and armored chest items over on
 * player copy, unlock recipes and spawn footprints during movement, and stop item use while a
 * lasso or bola is worn on the head.
 */
package bond.thematic.core.event;

import bond.thematic.core.Thematic;
import bond.thematic.core.callbacks.MoveTickCallback;
import bond.thematic.core.callbacks.PlayerTickCallback;
import bond.thematic.core.cape.CapeSimulation;
import bond.thematic.core.cape.GliderSimulation;
import bond.thematic.core.constant.Mod;
import bond.thematic.core.entity.EntityFootprint;
import bond.thematic.core.network.ResourceByteBuf;
import bond.thematic.core.registries.armors.ability.ThematicAbility;
import bond.thematic.core.registries.armors.armor.ArmorCodec;
import bond.thematic.core.registries.armors.armor.ArmorRegistry;
import bond.thematic.core.registries.armors.armor.ThematicArmor;
import bond.thematic.core.registries.armors.stat.Stat;
import bond.thematic.core.weapon.BolaItem;
import bond.thematic.core.weapon.LassoItem;

import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.JsonOps;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.PlayerLookup;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1271;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1675;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_239;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3298;
import net.minecraft.class_6860;

public class ServerHandler {
    /**
     * Shared by the footprint listener for both the spawn chance and the random offset.
     */
    private static final Random random = new Random();

    public static void init() {
        // Runs for each player whose data pack contents are synced; resources are listed only when
        // the manager is the concrete type that supports listing.
        ServerLifecycleEvents.SYNC_DATA_PACK_CONTENTS.register((player, joined) -> {
            var resourceManager = player.method_5682().method_34864();
            if (resourceManager instanceof class_6860 serverResourceManager) {
                var statsBuffer = PacketByteBufs.create();
                var armorBuffer = PacketByteBufs.create();

                var statsByteBuf = new ResourceByteBuf(statsBuffer);
                var armorByteBuf = new ResourceByteBuf(armorBuffer);

                // TreeMap orders entries by identifier, so stats and armors are always written in
                // a stable sorted order; putAll adds the same listing again, which replaces values
                // under existing keys.
                var stats = new TreeMap<>(serverResourceManager.method_14488("stats", ArmorRegistry.JSON_PREDICATE));
                var armors = new TreeMap<>(serverResourceManager.method_14488("armors", ArmorRegistry.JSON_PREDICATE));
                stats.putAll(serverResourceManager.method_14488("stats", ArmorRegistry.JSON_PREDICATE));
                armors.putAll(serverResourceManager.method_14488("armors", ArmorRegistry.JSON_PREDICATE));

                for (Map.Entry<class_2960, class_3298> entry : stats.entrySet()) {
                    var path = entry.getKey();
                    var resource = entry.getValue();

                    // A resource that fails to read, parse or decode is logged and left out of the
                    // buffer, so the client receives only the entries that decoded; the reader is
                    // closed either way.
                    try (var reader = new BufferedReader(new InputStreamReader(resource.method_14482()))) {
                        var json = JsonParser.parseReader(reader);

                        var result = Stat.CODEC.decode(JsonOps.INSTANCE, json)
                                .map(Pair::getFirst);

                        result.result().ifPresentOrElse(stat -> {
                            statsByteBuf.writeCodec(Stat.CODEC, stat);
                        }, () -> Thematic.LOGGER.error("Failed to load stat at {}", path));
                    } catch (IOException | JsonParseException e) {
                        Thematic.LOGGER.error("Failed to load stat at {}", path, e);
                    }
                }

                for (Map.Entry<class_2960, class_3298> entry : armors.entrySet()) {
                    var path = entry.getKey();
                    var resource = entry.getValue();

                    try (var reader = new BufferedReader(new InputStreamReader(resource.method_14482()))) {
                        var json = JsonParser.parseReader(reader);

                        // Derived from the resource path before decoding, so the key sent to the
                        // client depends only on where the file lives.
                        String identifier = ArmorRegistry.identifierFromPath(path);

                        var result = ArmorCodec.CODEC.decode(JsonOps.INSTANCE, json)
                                .map(Pair::getFirst);

                        result.result().ifPresentOrElse(armor -> {
                            // Each armor record is written as identifier string, then a flag that
                            // is true when the path contains an /alt/ segment, then the codec
                            // payload; the receiving side must read the fields in this same order.
                            armorByteBuf.method_10814(identifier);
                            armorByteBuf.writeBoolean(path.toString().contains("/alt/"));
                            armorByteBuf.writeCodec(ArmorCodec.CODEC, armor);
                        }, () -> Thematic.LOGGER.error("Failed to load armor at {}", path));
                    } catch (IOException | JsonParseException e) {
                        Thematic.LOGGER.error("Failed to load armor at {}", path, e);
                    }
                }

                // Both packets are sent even when no entry decoded, in which case the buffer is
                // empty.
                ServerPlayNetworking.send(player, Mod.SYNC_STATS, statsByteBuf);
                ServerPlayNetworking.send(player, Mod.SYNC_ARMORS, armorByteBuf);
            }
        });

        PlayerTickCallback.EVENT.register((armor, armorStack, player) -> {
            // Simulations are created on the first tick a player lacks them and kept on the
            // player; this happens before the logical-side check, so client and server copies both
            // get them.
            if (player.capeSimulation() == null) {
                player.setCapeSimulation(new CapeSimulation());
            }
            if (player.gliderSimulation() == null) {
                player.setGliderSimulation(new GliderSimulation());
            }

            var buffer = PacketByteBufs.create();
            // On the client world the listener stops here, so the buffer created above is only
            // sent from the server.
            if (player.method_37908().field_9236) return;

            if (player instanceof class_3222 serverPlayerEntity) {
                // The same empty buffer goes to the player and to every player tracking them, so
                // each tick signals a cape update with no payload.
                ServerPlayNetworking.send(serverPlayerEntity, Mod.UPDATE_CAPE, buffer);
            }

            for (var sendPlayerEntity : PlayerLookup.tracking(player)) {
                if (sendPlayerEntity != null) {
                    ServerPlayNetworking.send(sendPlayerEntity, Mod.UPDATE_CAPE, buffer);
                }
            }
        });

        PlayerTickCallback.EVENT.register((armor, armorStack, player) -> {
            // Set only by a press-type ability whose cooldown is greater than 10; it decides below
            // whether the armor gets the binding curse.
            var hasCooldown = false;
            if (armor != null && armor.getAbilitiesLevels() != null) {
                for (var ability : armor.getAbilitiesLevels().keySet()) {
                    if (ability != null) {
                        // Every non-null ability ticks, whatever its type; only the cooldown check
                        // is limited to press abilities.
                        ability.tick(player, armorStack);
                        if (ability.getType().equals(ThematicAbility.AbilityType.PRESS) && ability.getCooldown(armorStack) > 10) {
                            hasCooldown = true;
                        }
                    }
                }
            }

            // Binding curse keeps the armor on while a press ability is cooling down
            var enchantments = armorStack.method_7921();
            // With no qualifying cooldown, every enchantment entry whose id contains binding_curse
            // is removed and the rest are written back, so a curse added any other way is stripped
            // as well.
            if (!hasCooldown) {
                if (armorStack.method_7942()) {
                    enchantments.removeIf(nbt -> nbt.method_10714().contains("binding_curse"));
                    class_1890.method_8214(class_1890.method_22445(enchantments), armorStack);
                }
            } else {
                // The curse is added at level 1 only when it is missing, so ticking during a long
                // cooldown does not add duplicate entries.
                if (!class_1890.method_22445(enchantments).containsKey(class_1893.field_9113)) {
                    armorStack.method_7978(class_1893.field_9113, 1);
                }
            }
        });

        PlayerTickCallback.EVENT.register(((armor, armorStack, player) -> {
            // The ray runs 64 blocks along the look vector; the last argument to the raycast is
            // the squared limit, 64 × 64 = 4096.
            float reach = 64;
            var eyePos = player.method_5836(0.0F);
            var look = player.method_5828(0.0F);
            var reachEnd = eyePos.method_1031(look.field_1352 * reach, look.field_1351 * reach, look.field_1350 * reach);
            // The search box is the player's box grown by 1 on each side and then stretched 64
            // blocks along the look direction, so it covers the whole ray.
            var rayBox = player.method_5829().method_1009(1.0, 1.0, 1.0).method_18804(look.method_1021(reach));
            var hitResult = class_1675.method_18075(player, eyePos, reachEnd, rayBox, Objects::nonNull, reach * reach);

            // Grows the player's box by 64 on every side, so entities within about 64 blocks on
            // each axis are counted.
            var nearbyBox = player.method_5829().method_1009(64.0, 64.0, 64.0);

            var nbtCompound = armorStack.method_7948();
            var boxEntities = ConcurrentHashMap.<class_1297>newKeySet();
            boxEntities.addAll(player.method_37908().method_8333(player, nearbyBox, Objects::nonNull));

            var hostileCount = 0;
            var passiveCount = 0;
            var playerCount = 0;
            if (boxEntities.size() > 0) {
                for (var entity : boxEntities) {
                    if (entity == player) continue;
                    // Players are counted and skipped before the living check, so they never also
                    // count as passive.
                    if (entity.method_31747()) {
                        playerCount++;
                        continue;
                    }

                    // Non-living entities add to no count; hostile entities count as hostile and
                    // every other living entity counts as passive.
                    if (entity instanceof class_1309 living) {
                        if (living instanceof class_1588) {
                            hostileCount++;
                        } else {
                            passiveCount++;
                        }
                    }
                }
            }

            // Only an entity hit on a living target writes target data. For example, a target at
            // 7.5 of 20 health standing at x 10.6 stores "7.5 / 20.0" and an x of 11 in entityPos.
            if (hitResult != null && hitResult.method_17783() == class_239.class_240.field_1331
                    && hitResult.method_17782() instanceof class_1309 target) {
                nbtCompound.method_10582("entityTarget", class_2561.method_43471(target.method_5864().method_5882()).getString());
                nbtCompound.method_10582("entityHealth", target.method_6032() + " / " + target.method_6063());
                nbtCompound.method_10582("entityPos", Math.round(target.method_23317()) + ", " + Math.round(target.method_23318()) + ", " + Math.round(target.method_23321()));
                // A UUID is stored only for player targets; any other living target removes a
                // previously stored one.
                if (target instanceof class_1657 playerEntity) {
                    nbtCompound.method_25927("entityUUID", playerEntity.method_5667());
                } else {
                    nbtCompound.method_10551("entityUUID");
                }
            } else {
                nbtCompound.method_10551("entityTarget");
                nbtCompound.method_10551("entityHealth");
                nbtCompound.method_10551("entityPos");
            }

            // The three counts are written on every tick, including zeros, so stale values never
            // remain.
            nbtCompound.method_10569("hostileCount", hostileCount);
            nbtCompound.method_10569("passiveCount", passiveCount);
            nbtCompound.method_10569("playerCount", playerCount);
        }));

        ServerPlayerEvents.COPY_FROM.register((oldPlayer, newPlayer, alive) -> {
            // With either player missing there is nothing to copy between, so the listener
            // returns.
            if (oldPlayer == null || newPlayer == null) return;

            // The three inventories are passed from the old player to the new one whether or not
            // the player was alive at copy time.
            newPlayer.setGadgetInventory(oldPlayer.getGadgetInventory());
            newPlayer.setQuiverInventory(oldPlayer.getQuiverInventory());
            newPlayer.setAmmoInventory(oldPlayer.getAmmoInventory());

            class_1799 chestSlot = oldPlayer.method_6118(class_1304.field_6174);
            // The chest item moves over only when it is a ThematicArmor; other chest items follow
            // the game's normal copy rules.
            if (chestSlot.method_7909() instanceof ThematicArmor) {
                newPlayer.method_5673(class_1304.field_6174, chestSlot);
            }
        });

        MoveTickCallback.EVENT.register((armor, armorStack, player) -> {
            // The same four fixed recipe identifiers are unlocked on every move tick.
            player.method_7335(new class_2960[] {new class_2960("thematic", "superman"), new class_2960("thematic", "batman"), new class_2960("thematic", "aquaman"), new class_2960("thematic", "wonder_woman")});
            if (player.method_24828() && !player.method_5715()) {
                if (player.method_37908() instanceof class_3218 world) {
                    // Only grounded, non-sneaking players in a server world qualify, and then with
                    // a 1-in-20 chance per move tick. The footprint is placed 1.5 below the
                    // player, then raised 0.1 and shifted up to 0.5 on x and z, so it lands 1.4
                    // below and faces the player's yaw.
                    if (random.nextInt(20) == 1) {
                        var footprint = new EntityFootprint(player.method_37908(), player);
                        footprint.method_33574(player.method_19538().method_1023(0, 1.5, 0));
                        footprint.method_33574(footprint.method_19538().method_1031(random.nextFloat() / 2, 0.1, random.nextFloat() / 2));
                        footprint.method_5636(player.method_36454());

                        world.method_8649(footprint);
                    }
                }
            }
        });

        UseItemCallback.EVENT.register((player, world, hand) -> {
            // While a lasso or bola is in the head slot, any item use damages that head item by 1
            // and sends the break status if it breaks. The success result then ends use handling,
            // so the held item's own use does not run.
            if (player.method_6118(class_1304.field_6169).method_7909() instanceof LassoItem || player.method_6118(class_1304.field_6169).method_7909() instanceof BolaItem) {
                player.method_6118(class_1304.field_6169).method_7956(1, player, (e) -> {
                    e.method_20235(class_1304.field_6169);
                });
                return class_1271.method_22427(class_1799.field_8037);
            }
            // Pass lets normal item use continue when nothing is worn on the head.
            return class_1271.method_22430(class_1799.field_8037);
        });
    }
}
