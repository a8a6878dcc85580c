/*
 * Checks the gadget, quiver and ammo inventories the mod adds to players: fill puts one known item
 * in slots 0, 1 and 2 of them, and assertFilled checks those slots by item identity. The tests
 * save and reload a player's data, drop the ammo, and kill and respawn a second player, then read
 * the slots back. clear empties all three inventories on both players after each test and ticks
 * once so the emptying reaches both sides.
 */
package bond.thematic;

import static org.junit.jupiter.api.Assertions.*;

import bond.thematic.collections.jl.JL1;
import bond.thematic.core.Base;
import bond.thematic.core.registries.ammo.AmmoRegistry;
import bond.thematic.core.registries.armors.armor.ArmorRegistry;
import com.mojang.authlib.GameProfile;
import java.util.UUID;
import net.fabricmc.loader.impl.launch.Launcher;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_3222;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

// The per-player gadget, quiver and ammo inventories: saved with the player, synced to the client, kept on respawn.
class PersistenceTest {
    @BeforeAll
    static void boot() throws Exception {
        Launcher.boot();
    }

    @AfterEach
    void clear() {
        for (class_1297 p : new class_1297[] {Launcher.player, Launcher.clientPlayer}) {
            // Reading an empty list into an inventory empties every slot it has.
            p.getGadgetInventory().method_7659(new class_2499());
            p.getQuiverInventory().method_7659(new class_2499());
            p.getAmmoInventory().method_7659(new class_2499());
        }
        Launcher.tick(1);
    }

    private static void fill(class_1297 player) {
        player.getGadgetInventory().method_5447(0, new class_1799(JL1.BATARANG.getItem()));
        player.getQuiverInventory().method_5447(1, new class_1799(Base.BOLA_ARROW.getItem()));
        player.getAmmoInventory().method_5447(2, new class_1799(AmmoRegistry.GENERIC));
    }

    private static void assertFilled(class_1297 player) {
        assertSame(JL1.BATARANG.getItem(), player.getGadgetInventory().method_5438(0).method_7909());
        assertSame(Base.BOLA_ARROW.getItem(), player.getQuiverInventory().method_5438(1).method_7909());
        assertSame(AmmoRegistry.GENERIC, player.getAmmoInventory().method_5438(2).method_7909());
    }

    @Test
    void inventoriesAreSavedWithThePlayerAndSyncedOnRejoin() {
        fill(Launcher.player);
        // The saved compound is loaded into a new player with the same profile, as a rejoin would
        // load it.
        class_2487 saved = Launcher.player.method_5647(new class_2487());
        class_3222 rejoined = new class_3222(Launcher.server, Launcher.world, Launcher.player.method_7334());
        rejoined.method_5651(saved);
        assertFilled(rejoined);
        // One gadget is listed because only slot 0 of the gadget inventory holds an item.
        assertEquals(1, rejoined.getGadgetInventory().getGadgets().size(), "the belt lists the equipped batarang");
        // A tick of the reloaded player sends its inventories to the client player checked next.
        rejoined.method_5773();
        assertFilled(Launcher.clientPlayer);
        assertEquals(1, Launcher.clientPlayer.getGadgetInventory().getGadgets().size());
    }

    @Test
    void droppingTheAmmoEmptiesItsSlots() {
        fill(Launcher.player);
        // dropAll takes the player who drops; afterwards every ammo slot must be empty.
        Launcher.player.getAmmoInventory().dropAll(Launcher.player);
        assertTrue(Launcher.player.getAmmoInventory().method_5442(), "dropped stacks leave their slots");
    }

    @Test
    void respawnKeepsInventoriesAndSuit() {
        // A separate player dies and respawns so Launcher.player, which every test shares, is
        // never killed.
        class_3222 other = new class_3222(Launcher.server, Launcher.world, new GameProfile(UUID.randomUUID(), "Other"));
        Launcher.server.method_3760().method_14571().add(other);
        Launcher.world.method_8649(other);
        fill(other);
        class_1799 suit = new class_1799(ArmorRegistry.getArmor("batman"));
        other.method_5673(class_1304.field_6174, suit);
        // Float.MAX_VALUE damage kills whatever protection the suit gives.
        other.method_5643(other.method_48923().method_48830(), Float.MAX_VALUE);
        assertTrue(other.method_6032() <= 0, "died");
        // Respawns the dead player; the old object must be removed and the new one must hold the
        // very same suit stack, checked with assertSame.
        class_3222 respawned = Launcher.server.method_3760().method_14556(other, false);
        try {
            assertTrue(other.method_31481());
            assertFilled(respawned);
            assertSame(suit, respawned.method_6118(class_1304.field_6174));
        } finally {
            Launcher.server.method_3760().method_14571().remove(respawned);
            respawned.method_31472();
        }
    }
}
