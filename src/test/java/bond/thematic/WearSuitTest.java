/*
 * Checks what wearing a suit does on the booted server: NBT setup on the first tick, other armor
 * pushed off, movement speed, damage taken, regeneration, melee damage, switching suits and the
 * speed keys. Each test boots Launcher itself. Afterward takeItOff empties the chest slot and main
 * hand and sets health back to 20. Expected values are computed from the stat formulas in the test
 * rather than read back, so a change to the scaling shows up as a failure.
 */
package bond.thematic;

import static org.junit.jupiter.api.Assertions.*;

import bond.thematic.core.entity.AngryBatEntity;
import bond.thematic.core.registries.armors.armor.ArmorRegistry;
import com.mojang.authlib.GameProfile;
import java.util.UUID;
import net.fabricmc.loader.impl.launch.Launcher;
import net.minecraft.class_1268;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2487;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

// Superman's JSON: every stat 30 (max 60), BRAWLER. With IV 1 a stat is 32, so defense and attack are 1 + 9 * 31 / 98.
class WearSuitTest {
    /**
     * 9 * 31 is the int 279 before the division by 98.0, which keeps it in floating point: 1 + 279
     * / 98 ≈ 3.847.
     */
    private static final double STAT_32 = 1 + 9 * 31 / 98.0;

    @AfterEach
    void takeItOff() {
        class_3222 player = Launcher.player;
        player.method_5673(class_1304.field_6174, class_1799.field_8037);
        player.method_6122(class_1268.field_5808, class_1799.field_8037);
        player.method_6033(20f);
    }

    @Test
    void theWornSuitSetsItsNbtStatsDefenseMeleeAndRegenAndPushesOtherPiecesOff() throws Exception {
        Launcher.boot();
        class_3222 player = Launcher.player;
        // Three ordinary items fill the other armor slots so that the suit's first tick can be
        // seen pushing them off.
        player.method_5673(class_1304.field_6169, new class_1799(class_1802.field_8477));
        player.method_5673(class_1304.field_6172, new class_1799(class_1802.field_8620));
        player.method_5673(class_1304.field_6166, new class_1799(class_1802.field_8695));
        player.method_5673(class_1304.field_6174, new class_1799(ArmorRegistry.getArmor("superman")));
        Launcher.tick(1);

        class_1799 suit = player.method_6118(class_1304.field_6174);
        class_2487 nbt = suit.method_7969();
        assertTrue(nbt.method_10545("ArmorUUID"));
        assertTrue(nbt.method_10550("IV") >= 1 && nbt.method_10550("IV") <= 5);
        assertTrue(nbt.method_10577("Unbreakable"));
        assertEquals(player.method_5667(), nbt.method_25926("PlayerUUID"));
        assertEquals("key.thematic.ability_0", nbt.method_10558("heat_vision"));
        for (class_1304 slot : new class_1304[] {class_1304.field_6169, class_1304.field_6172, class_1304.field_6166}) {
            assertTrue(player.method_6118(slot).method_7960(), slot.toString());
        }
        // The IV is forced to 1 after setup so that every following check uses stat 32, whatever
        // IV the suit rolled.
        nbt.method_10569("IV", 1);

        // speed 30 (no IV for speed) scaled to 0.1..0.3 on top of the base 0.1
        assertEquals(0.1 + 0.1 + 0.2 * 29 / 98, player.method_26825(class_5134.field_23719), 1e-6);
        // no attacker: damage / (defense / 2); a player attacker: damage / defense
        player.method_6033(20f);
        // 10 damage with no attacker: 10 / (3.847 / 2) ≈ 5.199 comes off, leaving about 14.80.
        player.method_5643(player.method_48923().method_48830(), 10f);
        assertEquals(20 - 10 / (STAT_32 / 2), player.method_6032(), 1e-4);
        player.method_6033(20f);
        class_3222 other = new class_3222(Launcher.server, Launcher.world, new GameProfile(UUID.randomUUID(), "Other"));
        // From another player: 10 / 3.847 ≈ 2.599 comes off, leaving about 17.40.
        player.method_5643(player.method_48923().method_48802(other), 10f);
        assertEquals(20 - 10 / STAT_32, player.method_6032(), 1e-4);
        // regen 32 scaled to 0.008..0.03, once per 100 ticks
        float before = player.method_6032();
        // The expected gain over these 100 ticks is 0.008 + 0.682 / 98 ≈ 0.01496.
        Launcher.tick(100);
        assertEquals(before + 0.008 + 0.022 * 31 / 98, player.method_6032(), 1e-4);

        // melee on a mob: bare hand is BRAWLER (listed) at attack / 2; an item in hand is DUELIST (not listed): 1.
        // Martial arts (on every suit) repeats each hit with combo 0 once more.
        AngryBatEntity bat = new AngryBatEntity(Launcher.world);
        float health = bat.method_6032();
        player.method_7324(bat);
        // Two hits, the second from martial arts, each of 3.847 / 2, remove about 3.847 in total.
        assertEquals(health - 2 * STAT_32 / 2, bat.method_6032(), 1e-4);
        Launcher.tick(10);
        // Ten ticks pass, and combo_hits is set back to 0 so that the second attack also gets its
        // repeat.
        nbt.method_10569("combo_hits", 0);
        player.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8477));
        health = bat.method_6032();
        player.method_7324(bat);
        // With an item in hand, two hits of 1 remove 2.
        assertEquals(health - 2 * 1f, bat.method_6032(), 1e-4);
    }

    // Joker's JSON is the plain kit: the speed keys, martial arts, every stat 30. Put on over batman, the client ticks read its speed.
    @Test
    void aPlainSuitPutOnAfterAnotherTakesItsStatsAndKeys() throws Exception {
        Launcher.boot();
        class_3222 player = Launcher.player;
        Play.wear("batman");
        class_1799 joker = Play.wear("joker");
        // The key entry comes from Joker's own kit, so putting it on over Batman has replaced the
        // NBT keys.
        assertEquals("key.thematic.lower_speed", joker.method_7969().method_10558("lower_speed"));
        double speed = player.method_26825(class_5134.field_23719);
        assertEquals(0.1 + 0.1 + 0.2 * 29 / 98, speed, 1e-6);
        // Holding lower_speed for three ticks must bring the speed below its starting value of
        // about 0.2592.
        Play.key("lower_speed", true);
        Launcher.tick(3);
        Play.key("lower_speed", false);
        assertTrue(player.method_26825(class_5134.field_23719) < speed);
        Play.key("raise_speed", true);
        Launcher.tick(5);
        Play.key("raise_speed", false);
    }

    @Test
    void theNbtIsSetOnceAndKeepsAnIvTheStackAlreadyHas() throws Exception {
        Launcher.boot();
        class_1799 suit = new class_1799(ArmorRegistry.getArmor("superman"));
        // An IV of 5 is set before the suit is ever worn; setup must keep that value rather than
        // roll a new one.
        suit.method_7948().method_10569("IV", 5);
        Launcher.player.method_5673(class_1304.field_6174, suit);
        Launcher.tick(1);
        // The ArmorUUID read after the first tick must be unchanged two ticks later, so setup runs
        // only once.
        UUID id = suit.method_7969().method_25926("ArmorUUID");
        Launcher.tick(2);
        assertEquals(5, suit.method_7969().method_10550("IV"));
        assertEquals(id, suit.method_7969().method_25926("ArmorUUID"));
    }
}
