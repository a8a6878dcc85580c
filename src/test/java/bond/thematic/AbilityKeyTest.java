/*
 * Runs suit ability keys end to end: a test puts a suit on, presses or holds a key through Play,
 * and then reads the ability's active, held or cooldown state back from the suit stack. The
 * launcher boots once for the class. After each test, takeOff leaves the player with no mobs
 * around and an empty inventory. Cooldowns live on the suit stack under the ability name plus
 * "Cooldown", so a value stored there directly acts like one the ability set itself.
 */
package bond.thematic;

import static org.junit.jupiter.api.Assertions.*;

import bond.thematic.core.registries.armors.ability.AbilityRegistry;
import bond.thematic.core.registries.armors.ability.ThematicAbility;
import bond.thematic.core.util.ThematicHelper;
import net.fabricmc.loader.impl.launch.Launcher;
import net.minecraft.class_1799;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

// Job 4: a suit key pressed on the client reaches the server over ability_update; PRESS, TOGGLE and HOLD with their cooldowns.
class AbilityKeyTest {
    /**
     * A single boot serves every test in the class, so the tests share one player and world.
     */
    @BeforeAll
    static void boot() throws Exception {
        Launcher.boot();
    }

    /**
     * Resets after each test so the next suit starts from an empty inventory; the final tick lets
     * the change reach both sides.
     */
    @AfterEach
    void takeOff() {
        Launcher.player.method_5848();
        Play.clearMobs();
        Launcher.player.method_31548().method_5448();
        Launcher.tick(1);
    }

    @Test
    void pressRunsOnTheServerWithItsCooldown() {
        class_1799 suit = Play.wear("shazam");
        ThematicAbility clap = AbilityRegistry.getAbility("thunder_clap");
        Play.press("ability_1");
        // The press seeds the cooldown from the player's utility, and the tick inside the press
        // lowers it once; with a utility of 1.0 that gives 15 - 1 = 14.
        int cd = clap.getCooldown(suit);
        // the suit's first tick seeded the cooldown at 0 and counted it down to -1
        assertEquals((int) (15 * ThematicHelper.getUtility(Launcher.player)) - 1, cd);
        // A second press during the cooldown must not reset it; only the tick that runs with the
        // press lowers it by one.
        Play.press("ability_1");
        assertEquals(cd - 1, clap.getCooldown(suit), "refused while cooling down; the tick counts down");
    }

    @Test
    void toggleFlipsOnAndOff() {
        class_1799 suit = Play.wear("superman");
        Play.press("ability_5");
        assertTrue(ThematicAbility.isActive(suit, "flight"));
        // One tick is needed before the client copy of the suit shows the server's toggle.
        Launcher.tick(1);
        assertTrue(ThematicAbility.isActive(Launcher.clientPlayer, "flight"), "the client's suit follows the server's");
        Play.press("ability_5");
        assertFalse(ThematicAbility.isActive(suit, "flight"));
        // Switching the toggle off starts the cooldown, and the next press runs into it.
        assertTrue(AbilityRegistry.getAbility("flight").getCooldown(suit) > 0);
        Play.press("ability_5");
        assertFalse(ThematicAbility.isActive(suit, "flight"), "refused while cooling down");
    }

    @Test
    void holdIsHeldWhileTheKeyIsDown() {
        class_1799 suit = Play.wear("superman");
        // Holding needs a tick after the key changes before the suit records the held state, both
        // when pressing and when releasing.
        Play.key("ability_0", true);
        Launcher.tick(1);
        assertTrue(ThematicAbility.isHeldDown(suit, "heat_vision"));
        Play.key("ability_0", false);
        Launcher.tick(1);
        assertFalse(ThematicAbility.isHeldDown(suit, "heat_vision"));
    }

    @Test
    void holdIsRefusedWhileCoolingDown() {
        class_1799 suit = Play.wear("superman");
        // Seeds a 50-tick cooldown under the stack key the ability reads, so the held key finds
        // the ability still cooling down.
        ThematicAbility.storeInteger(suit, "heat_visionCooldown", 50);
        Play.key("ability_0", true);
        Launcher.tick(1);
        Play.key("ability_0", false);
        assertFalse(ThematicAbility.isHeldDown(suit, "heat_vision"));
    }
}
