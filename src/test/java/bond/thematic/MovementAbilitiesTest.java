/*
 * Checks two movement abilities on the shared server and client players: a green_arrow suit marks
 * an airborne client player that touches a wall as on the ground, and an aquaman suit's toggled
 * ability pushes a sprinting server player in water along its look. Each test places blocks in
 * both worlds through place, advances the game with Launcher.tick, and reads ground state or
 * motion. cleanUp turns every position in BLOCKS back to air in both worlds, empties inventories,
 * removes mobs and resets both players, so each test starts from the same still players.
 */
package bond.thematic;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.fabricmc.loader.impl.launch.Launcher;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_243;
import net.minecraft.class_746;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

// Job 4/5: acrobatics (green_arrow) lets the client's player wall-jump; enhanced_swimming (aquaman) speeds sprint-swimming.
class MovementAbilitiesTest {
    /**
     * Every block position the tests place; cleanUp clears only these, so a new placement must be
     * listed here or its block stays for later tests.
     */
    private static final List<class_2338> BLOCKS = List.of(new class_2338(0, 0, 0), new class_2338(0, 1, 0), new class_2338(1, 100, 0));

    @BeforeAll
    static void boot() throws Exception {
        Launcher.boot();
    }

    @AfterEach
    void cleanUp() {
        for (class_1937 w : List.of(Launcher.world, Launcher.clientWorld)) BLOCKS.forEach(pos -> w.method_8501(pos, class_2246.field_10124.method_9564()));
        Launcher.player.method_5728(false);
        Play.clearMobs();
        Launcher.player.method_31548().method_5448();
        Launcher.clientPlayer.method_31548().method_5448();
        Launcher.tick(1);
        Play.standStill();
        Launcher.clientPlayer.method_30634(0, 0, 0);
        Launcher.clientPlayer.method_18799(class_243.field_1353);
        Launcher.clientPlayer.method_24830(false);
    }

    /**
     * Sets the same state in the server and client worlds, since the wall check reads the client
     * player and the swim push reads the server player.
     */
    private static void place(class_2338 pos, class_2680 state) {
        Launcher.world.method_8501(pos, state);
        Launcher.clientWorld.method_8501(pos, state);
    }

    @Test
    void acrobaticsPutsAPlayerTouchingAWallOnTheGround() {
        Play.wear("green_arrow");
        class_746 client = Launcher.clientPlayer;
        client.method_30634(0.5, 100, 0.5);
        client.method_18800(0.3, -0.1, 0);
        client.method_24830(false);
        // The first tick with no wall shows the ground flag comes from the wall and not from the
        // forced position.
        Launcher.tick(1);
        assertFalse(client.method_24828(), "no wall, still in the air");
        // The block at (1, 100, 0) lies beside the client player at x 0.5, y 100, and the motion
        // of 0.3 along x carries the player into it.
        place(BLOCKS.get(2), class_2246.field_10340.method_9564());
        Launcher.tick(1);
        assertTrue(client.method_24828(), "against the wall: on the ground, so it can jump off");
    }

    @Test
    void enhancedSwimmingPushesASprintSwimmerAlongItsLook() {
        Play.wear("aquaman");
        Play.standStill();
        // Sprinting is set on the server player because the push is only expected for a sprint
        // swimmer.
        Launcher.player.method_5728(true);
        // Water at y 0 and y 1 covers the player standing at the origin.
        place(BLOCKS.get(0), class_2246.field_10382.method_9564());
        place(BLOCKS.get(1), class_2246.field_10382.method_9564());
        Launcher.tick(1);
        assertEquals(0, Launcher.player.method_18798().field_1350, 1e-9, "off: no push");
        Play.press("ability_0");
        Launcher.tick(1);
        // With the yaw of 0 from standStill the look points along +z, so the push shows only in
        // the z component.
        assertEquals(0.15, Launcher.player.method_18798().field_1350, 1e-9, "on: pushed 0.15 along the look (+z)");
        // A second press toggles the ability off again so later tests start without it.
        Play.press("ability_0");
    }
}
