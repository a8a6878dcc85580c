/*
 * Tests the ammo path from the bench to a held gun. The bench fills the server player's ammo
 * inventory, and a tick copies it to the client player. Deadshot's marksman ability, triggered by
 * ability_0, reads that inventory to choose a magazine and start a reload, which the test checks
 * through the gun's NBT. Cleanup empties both hand slots and the ammo inventory and syncs that
 * ammo inventory, so each test starts with no ammo on either side.
 */
package bond.thematic;

import static org.junit.jupiter.api.Assertions.*;

import bond.thematic.core.ability.AbilityMarksman;
import bond.thematic.core.registries.ammo.AmmoRegistry;
import bond.thematic.core.registries.armors.ability.ThematicAbility;
import bond.thematic.core.registries.block.BlockRegistry;
import bond.thematic.core.screen.AmmoBenchScreen;
import net.fabricmc.loader.impl.launch.Launcher;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

// Job 9: the ammo bench fills the player's ammo inventory (synced to the client); deadshot's marksman reloads a held gun with it.
class AmmoAndGunsTest {
    /**
     * The fixed spot where the bench is opened and then closed; both openBench and closeBench must
     * get the same position.
     */
    private static final class_2338 POS = new class_2338(-40, 100, -40);

    @BeforeAll
    static void boot() throws Exception {
        Launcher.boot();
    }

    /**
     * Empties both equipment slots and the ammo inventory, and syncs so the client's copy is
     * emptied as well.
     */
    @AfterEach
    void cleanUp() {
        Launcher.player.method_5673(class_1304.field_6174, class_1799.field_8037);
        Launcher.player.method_5673(class_1304.field_6173, class_1799.field_8037);
        Launcher.player.getAmmoInventory().method_5448();
        Launcher.player.getAmmoInventory().syncAmmo();
        Launcher.tick(1);
    }

    @Test
    void fillAmmoAtTheBenchThenMarksmanReloadsTheGun() {
        // The bench has to open its own screen type before any clicks are sent to it.
        assertInstanceOf(AmmoBenchScreen.class, Play.openBench(BlockRegistry.AMMO_BENCH, POS));
        Play.give(AmmoRegistry.GENERIC, 1, 0);
        Play.click(63, 0);
        Play.closeBench(POS);
        // The ammo given before the click comes first, and the entry produced by the bench click
        // comes second.
        assertEquals(2, Launcher.player.getAmmoInventory().getAmmo().size(), "generic first, then the blueprint from the bench");
        // The count on the client only matches after a tick, because the sync reaches the client
        // then.
        Launcher.tick(1);
        assertEquals(2, Launcher.clientPlayer.getAmmoInventory().getAmmo().size(), "synced to the client");

        Play.wear("deadshot");
        // The test holds its own copy of the gun stack, so it can read the NBT the ability writes
        // on it.
        class_1799 gun = new class_1799(Play.gun());
        Launcher.player.method_5673(class_1304.field_6173, gun);
        // Reloading empties the clip, marks the gun as reloading, damages it to its maximum and
        // records which ammo blueprint was used.
        Play.press("ability_0");
        assertEquals(0, gun.method_7969().method_10550("Clip"), "the clip is emptied for the reload");
        assertTrue(gun.method_7969().method_10577("isReloading"));
        assertEquals(gun.method_7936(), gun.method_7919(), "damaged to its maximum");
        assertSame(AmmoRegistry.GENERIC, AbilityMarksman.getAmmoBlueprint(Launcher.player));
    }

    @Test
    void sprintingStartsNoReloadAndTheMarksmanLevelCapsTheReachableAmmo() {
        // Slot 0 of the ammo inventory gets generic ammo so the gun has something to reload with.
        Launcher.player.getAmmoInventory().method_5447(0, new class_1799(AmmoRegistry.GENERIC));
        class_1799 suit = Play.wear("deadshot");
        class_1799 gun = new class_1799(Play.gun());
        Launcher.player.method_5673(class_1304.field_6173, gun);
        // Sprinting is switched on only for the first press and switched off right after it.
        Launcher.player.method_5728(true);
        Play.press("ability_0");
        Launcher.player.method_5728(false);
        assertEquals(0, gun.method_7969().method_10550("SelectedMag"));
        assertFalse(gun.method_7969().method_10577("isReloading"), "no reload while sprinting");
        // Five ticks pass before the second press; this press is not sprinting.
        Launcher.tick(5);
        Play.press("ability_0");
        // SelectedMag moves from 0 to 1, but current_ammo stays at 0 because marksman level 1
        // reaches only the first entry.
        assertEquals(1, gun.method_7969().method_10550("SelectedMag"));
        assertEquals(0, ThematicAbility.getInteger(suit, "current_ammo"), "marksman level 1 reaches only the first ammo");
        assertTrue(gun.method_7969().method_10577("isReloading"));
    }
}
