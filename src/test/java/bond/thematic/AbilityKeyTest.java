package bond.thematic;

import static org.junit.jupiter.api.Assertions.*;

import bond.thematic.core.registries.armors.ability.AbilityRegistry;
import bond.thematic.core.registries.armors.ability.ThematicAbility;
import bond.thematic.core.registries.armors.armor.ArmorRegistry;
import bond.thematic.core.registries.keybind.ThematicKeybinds;
import bond.thematic.core.util.ThematicHelper;
import net.fabricmc.loader.impl.launch.Launcher;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_238;
import net.minecraft.class_1799;
import net.minecraft.class_304;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

// Job 4: a suit key pressed on the client reaches the server over ability_update; PRESS, TOGGLE and HOLD with their cooldowns.
class AbilityKeyTest {
    @BeforeAll
    static void boot() throws Exception {
        Launcher.boot();
    }

    @AfterEach
    void takeOff() {
        Launcher.player.method_5848();
        Launcher.world.method_8333(Launcher.player, new class_238(-1e4, -1e4, -1e4, 1e4, 1e4, 1e4), e -> !(e instanceof class_1657)).forEach(class_1297::method_31472);
        Launcher.player.method_31548().method_5448();
        Launcher.tick(1);
    }

    // the server's player puts the suit on; the slot sync hands the client's player a copy
    private static class_1799 wear(String suit) {
        class_1799 stack = new class_1799(ArmorRegistry.getArmor(suit));
        Launcher.player.method_5673(class_1304.field_6174, stack);
        Launcher.tick(1);
        return stack;
    }

    private static class_304 key(String name) {
        return ThematicKeybinds.getKeybind("key.thematic." + name).getKeyBinding();
    }

    private static void press(String name) {
        class_304.method_1420(key(name).method_1429());
        Launcher.tick(1);
    }

    @Test
    void pressRunsOnTheServerWithItsCooldown() {
        class_1799 suit = wear("shazam");
        ThematicAbility clap = AbilityRegistry.getAbility("thunder_clap");
        press("ability_1");
        int cd = clap.getCooldown(suit);
        // the suit's first tick seeded the cooldown at 0 and counted it down to -1
        assertEquals(15 * (int) ThematicHelper.getUtility(Launcher.player) - 1, cd);
        press("ability_1");
        assertEquals(cd - 1, clap.getCooldown(suit), "refused while cooling down; the tick counts down");
    }

    @Test
    void toggleFlipsOnAndOff() {
        class_1799 suit = wear("superman");
        press("ability_5");
        assertTrue(ThematicAbility.isActive(suit, "flight"));
        Launcher.tick(1);
        assertTrue(ThematicAbility.isActive(Launcher.clientPlayer, "flight"), "the client's suit follows the server's");
        press("ability_5");
        assertFalse(ThematicAbility.isActive(suit, "flight"));
        assertTrue(AbilityRegistry.getAbility("flight").getCooldown(suit) > 0);
        press("ability_5");
        assertFalse(ThematicAbility.isActive(suit, "flight"), "refused while cooling down");
    }

    @Test
    void holdIsHeldWhileTheKeyIsDown() {
        class_1799 suit = wear("superman");
        class_304.method_1416(key("ability_0").method_1429(), true);
        Launcher.tick(1);
        assertTrue(ThematicAbility.isHeldDown(suit, "heat_vision"));
        class_304.method_1416(key("ability_0").method_1429(), false);
        Launcher.tick(1);
        assertFalse(ThematicAbility.isHeldDown(suit, "heat_vision"));
    }

    @Test
    void holdIsRefusedWhileCoolingDown() {
        class_1799 suit = wear("superman");
        ThematicAbility.storeInteger(suit, "heat_visionCooldown", 50);
        class_304.method_1416(key("ability_0").method_1429(), true);
        Launcher.tick(1);
        class_304.method_1416(key("ability_0").method_1429(), false);
        assertFalse(ThematicAbility.isHeldDown(suit, "heat_vision"));
    }

    // vehicles, lasso, gadgets and ammo are tested from their items' side: here only that the key reaches them
    // (utility_belt and quiver need a filled belt/quiver: an empty one throws IndexOutOfBounds in press)
    @Test
    void itemSideAbilitiesGetTheirKeys() {
        for (String[] suitKeyId : new String[][]{{"batman", "ability_3", "bat_vehicles"}, {"wonder_woman", "ability_4", "invisiblejet"},
                {"black_canary", "ability_2", "canarybike"}, {"wonder_woman", "ability_0", "lasso_grab"},
                {"batman", "utility", "utility_use"}, {"deadshot", "ability_0", "marksman"}}) {
            class_1799 suit = wear(suitKeyId[0]);
            press(suitKeyId[1]);
            assertTrue(AbilityRegistry.getAbility(suitKeyId[2]).getCooldown(suit) > 0, suitKeyId[2]);
            takeOff();
        }
    }
}
