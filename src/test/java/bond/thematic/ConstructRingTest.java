/*
 * Follows the lantern ring from equipping it to keeping constructs. A hal_jordan suit equips the
 * ring with equip_item. Using the ring opens a construct menu on the server and the construct
 * screen on the client. Clicks sent through the client move a construct into the hotbar. After
 * that, constructs stays at 1 while the suit carries the ring, even with the ring itself put away,
 * and drops to 0 once another suit is worn. Cleanup empties both players' inventories and menus
 * and closes the client screen.
 */
package bond.thematic;

import static org.junit.jupiter.api.Assertions.*;

import bond.thematic.collections.jl.JL1;
import bond.thematic.core.inventory.screen.ConstructScreen;
import bond.thematic.core.inventory.screen.ConstructScreenHandler;
import bond.thematic.core.weapon.ConstructItem;
import net.fabricmc.loader.impl.launch.Launcher;
import net.minecraft.class_1268;
import net.minecraft.class_1713;
import net.minecraft.class_1799;
import net.minecraft.class_3222;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

// Job 11: the lantern ring opens the construct menu; a construct is picked and kept while the suit carries the ring.
class ConstructRingTest {
    @BeforeAll
    static void boot() throws Exception {
        Launcher.boot();
    }

    @AfterEach
    void cleanUp() {
        // Both players are reset, and each open menu reference is cleared so that no construct
        // menu is left over for the next test.
        for (var p : new net.minecraft.class_1657[] {Launcher.player, Launcher.clientPlayer}) {
            p.method_31548().method_5448();
            p.field_7512 = null;
        }
        Launcher.client.method_1507(null);
        Launcher.tick(1);
    }

    /**
     * Counts constructs only in the server player's main inventory list.
     */
    private static long constructs() {
        return Launcher.player.method_31548().field_7547.stream().filter(s -> s.method_7909() instanceof ConstructItem).count();
    }

    @Test
    void theRingOpensTheMenuAndAPickedConstructStaysWhileTheSuitCarriesTheRing() {
        class_3222 p = Launcher.player;
        Play.wearBoth("hal_jordan");
        // equip_item puts the ring in the main hand, where the next line reads it.
        Play.press("equip_item");
        class_1799 ring = p.method_6047();
        assertSame(JL1.LANTERN_RING, ring.method_7909());
        ring.method_7913(Launcher.world, p, class_1268.field_5808);
        ConstructScreenHandler menu = assertInstanceOf(ConstructScreenHandler.class, p.field_7512);
        assertInstanceOf(ConstructScreen.class, Launcher.client.field_1755, "the client shows the construct screen");
        // The first 54 menu slots are the menu's own; 40 of them hold constructs, and the player's
        // inventory follows after them.
        assertEquals(40, menu.field_7761.stream().limit(54).filter(s -> s.method_7677().method_7909() instanceof ConstructItem).count());
        class_1799 offered = menu.field_7761.get(0).method_7677();

        // pick the first construct up and put it in hotbar slot 3 (menu slot 54 + 27 + 3)
        var clicks = Launcher.client.field_1761;
        // Both clicks go through the client's click handling with the menu's id, the first picking
        // up slot 0 and the second placing the stack.
        clicks.method_2906(menu.field_7763, 0, 0, class_1713.field_7790, Launcher.clientPlayer);
        clicks.method_2906(menu.field_7763, 84, 0, class_1713.field_7790, Launcher.clientPlayer);
        assertSame(offered.method_7909(), p.method_31548().method_5438(3).method_7909());
        // A few ticks pass so a construct that were going to be removed would be gone before the
        // count.
        Launcher.tick(3);
        assertEquals(1, constructs(), "kept while the suit has equip_greenlanternring");
        // Pressing equip_item again puts the ring away, but the suit still carries it, so the
        // construct stays.
        Play.press("equip_item");
        Launcher.tick(2);
        assertTrue(p.method_31548().field_7547.stream().noneMatch(s -> s.method_7909() == JL1.LANTERN_RING), "the ring goes with its toggle");
        assertEquals(1, constructs(), "the construct only needs the suit to carry the ring");

        // Batman has no ring, so after two ticks the construct is removed.
        Play.wearBoth("batman");
        Launcher.tick(2);
        assertEquals(0, constructs(), "gone without the ring suit");
    }
}
