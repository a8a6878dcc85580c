/*
 * Exercises the trick-arrow path. The arrow bench moves arrows into the player's quiver,
 * green_arrow's abilities select an arrow and hand over a bow, and drawing and releasing the bow
 * spawns a ThematicArrowEntity whose hit applies the arrow's effects. Boot runs once for the whole
 * class, so each test relies on cleanUp to empty both equipment slots used, empty and sync the
 * quiver, remove leftover mobs and arrows, and run one tick. The remaining tests check damage
 * across headings, a short draw, disarming a target, an empty quiver, and when the bow refuses to
 * draw.
 */
package bond.thematic;

import static org.junit.jupiter.api.Assertions.*;

import bond.thematic.core.Base;
import bond.thematic.core.registries.block.BlockRegistry;
import bond.thematic.core.registries.effect.EffectRegistry;
import bond.thematic.core.registries.entity.ThematicArrowEntity;
import bond.thematic.core.screen.ArrowBenchScreen;
import bond.thematic.core.weapon.ThematicBowItem;
import net.fabricmc.loader.impl.launch.Launcher;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1642;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_3222;
import net.minecraft.class_3966;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

// Job 8: the arrow bench fills the quiver; green_arrow's quiver selects an arrow, the bow draws and looses it.
class TrickArrowTest {
    /**
     * The z differs from the suit bench position in SuitBenchTest, so the two benches never occupy
     * the same block.
     */
    private static final class_2338 POS = new class_2338(40, 100, -40);

    @BeforeAll
    static void boot() throws Exception {
        Launcher.boot();
    }

    @AfterEach
    void cleanUp() {
        Launcher.player.method_5673(class_1304.field_6174, class_1799.field_8037);
        Launcher.player.method_5673(class_1304.field_6173, class_1799.field_8037);
        Launcher.player.getQuiverInventory().method_5448();
        // The emptied quiver is synced, so the next test starts without stale arrows.
        Launcher.player.getQuiverInventory().syncArrows();
        Launcher.player.method_6012();
        // Only class_1642 mobs and arrow entities match this filter; the tick after it lets the
        // removals take effect.
        Launcher.world.method_8333(null, Play.ALL, e -> e instanceof class_1642 || e instanceof ThematicArrowEntity).forEach(e -> e.method_31472());
        Launcher.tick(1);
    }

    @Test
    void fillTheQuiverAtTheBenchSelectDrawAndLoose() {
        assertInstanceOf(ArrowBenchScreen.class, Play.openBench(BlockRegistry.ARROW_BENCH, POS));
        Play.give(Base.ELECTRIC_ARROW.getItem(), 1, 0);
        Play.click(63, 0);
        Play.closeBench(POS);
        // Clicking the stack into the bench and closing it leaves the electric arrow in the
        // player's quiver at index 0.
        assertSame(Base.ELECTRIC_ARROW.getItem(), Launcher.player.getQuiverInventory().getArrows().get(0).method_7909());

        Play.wear("green_arrow");
        Play.press("ability_0");
        Play.press("equip_item");
        Launcher.tick(1);
        class_1799 bow = Launcher.player.method_6047();
        assertInstanceOf(ThematicBowItem.class, bow.method_7909(), "equip_greenarrowbow hands the bow");
        assertEquals("electric", bow.method_7948().method_10558("current_arrow"), "the quiver tells the bow its arrow");
        class_1642 target = Play.mobAhead(6);
        bow.method_7913(Launcher.world, Launcher.player, class_1268.field_5808);
        // Twenty ticks of drawing before release, against the two ticks in
        // aBriefDrawLoosesASlowArrow.
        Launcher.tick(20);
        Launcher.player.method_6075();
        assertTrue(Launcher.player.method_7357().method_7904(Base.ELECTRIC_ARROW.getItem()), "the arrow cools down");
        // Two more ticks give the arrow time to cross the six blocks to the mob ahead.
        Launcher.tick(2);
        assertTrue(target.method_6059(EffectRegistry.STUN), "the electric arrow stuns");
        assertTrue(target.method_6059(class_1294.field_5909));
        assertFalse(Launcher.player.getQuiverInventory().getArrows().isEmpty(), "arrows are not used up");
    }

    @Test
    void anArrowLoosedTowardNegativeZHurtsAsMuchAsOneTowardPositiveZ() {
        Launcher.player.getQuiverInventory().method_5447(0, new class_1799(Base.ELECTRIC_ARROW.getItem()));
        Play.wear("green_arrow");
        Play.press("ability_0");
        Play.press("equip_item");
        class_1799 bow = Launcher.player.method_6047();
        // lost[0] holds the damage from the shot toward negative z, and lost[1] the damage from
        // the shot toward positive z.
        float[] lost = new float[2];
        for (int i = 0; i < 2; i++) {
            Play.standStill();
            // The yaw is 180 for i = 0, which faces negative z, and 0 for i = 1, which faces
            // positive z, matching the mob placed at -6 or 6.
            Launcher.player.method_36456(180 - 180 * i);
            class_1642 target = Play.mobAhead(i == 0 ? -6 : 6);
            bow.method_7913(Launcher.world, Launcher.player, class_1268.field_5808);
            Launcher.tick(20);
            Launcher.player.method_6075();
            Launcher.tick(2);
            lost[i] = target.method_6063() - target.method_6032();
            while (Launcher.player.method_7357().method_7904(Base.ELECTRIC_ARROW.getItem())) Launcher.tick(1);
        }
        assertTrue(lost[1] > 0);
        // The two hits must agree within 0.01 health.
        assertEquals(lost[1], lost[0], 0.01f, "the hit scales with the arrow's speed, whatever its heading");
    }

    @Test
    void aBriefDrawLoosesASlowArrow() {
        Launcher.player.getQuiverInventory().method_5447(0, new class_1799(Base.EXPLOSIVE_ARROW.getItem()));
        Play.wear("green_arrow");
        Play.press("ability_0");
        Play.press("equip_item");
        Launcher.tick(1);
        class_1799 bow = Launcher.player.method_6047();
        bow.method_7913(Launcher.world, Launcher.player, class_1268.field_5808);
        Launcher.tick(2);
        Launcher.player.method_6075();
        ThematicArrowEntity arrow = Play.spawned(ThematicArrowEntity.class).get(0);
        // A speed below 1 block per tick shows that the short draw, not the arrow type, set the
        // speed.
        assertTrue(arrow.method_18798().method_1033() < 1, "two ticks drawn: 6 times a pull of 0.07");
    }

    @Test
    void anArrowThatKnocksTheHeldItemLooseStillHitsAndEmptiesTheHand() {
        class_3222 target = Play.target();
        // The arrow is built directly and given a velocity along +z, and onEntityHit is called on
        // it without any flight.
        ThematicArrowEntity arrow = Base.ARROW.getEntityType().method_5883(Launcher.world);
        arrow.method_18799(new class_243(0, 0, 1));
        // Two passes: the first with free inventory room, the second after slots 1 to 35 are
        // filled, so the held item cannot move into the inventory.
        for (int full = 0; full < 2; full++) {
            target.method_31548().method_5447(0, new class_1799(class_1802.field_8620));
            // Hits repeat until the hand is empty, at most 300 times; health is set back to 20
            // before each hit so the target survives.
            for (int i = 0; i < 300 && !target.method_6047().method_7960(); i++) {
                target.method_6033(20);
                Base.ARROW.onEntityHit(arrow, Launcher.player, new class_3966(target));
            }
            assertTrue(target.method_6047().method_7960(), full == 0 ? "moved into the inventory" : "dropped from the hand of a full inventory");
            assertTrue(target.method_6032() < 20, "and the arrow still hits");
            // Slot 0 keeps the held item while the other 35 slots of the 36-slot main inventory
            // get full stacks of 64.
            for (int s = 1; s < 36; s++) target.method_31548().method_5447(s, new class_1799(class_1802.field_8620, 64));
        }
        // The target is a player entity, which cleanUp's filter does not remove, so the test
        // removes it here.
        target.method_31472();
    }

    @Test
    void anEmptyQuiverSelectsNothing() {
        Play.wear("green_arrow");
        assertDoesNotThrow(() -> Play.press("ability_0"), "the client's key tick survives an empty quiver");
    }

    @Test
    void theBowDrawsOnlyWithTheQuiverAndAnArrowOffCooldown() {
        Launcher.player.getQuiverInventory().method_5447(0, new class_1799(Base.EXPLOSIVE_ARROW.getItem()));
        class_1799 bow = new class_1799(Play.item("greenarrowbow"));
        Play.wear("batman");
        Launcher.player.method_5673(class_1304.field_6173, bow);
        // Batman has no quiver ability, so using the bow returns that result and no draw starts.
        assertSame(class_1269.field_5811, bow.method_7913(Launcher.world, Launcher.player, class_1268.field_5808).method_5467(), "no quiver ability");

        Play.wear("green_arrow");
        Play.press("ability_0");
        Launcher.player.method_5673(class_1304.field_6173, bow);
        // A ten-tick cooldown on the only arrow in the quiver makes the bow refuse to draw even
        // with the quiver active.
        Launcher.player.method_7357().method_7906(Base.EXPLOSIVE_ARROW.getItem(), 10);
        assertSame(class_1269.field_5811, bow.method_7913(Launcher.world, Launcher.player, class_1268.field_5808).method_5467(), "the arrow cools down");
        Launcher.player.method_6075();
        // Releasing after a refused use spawns no arrow.
        assertTrue(Launcher.world.method_8333(null, Play.ALL, e -> e instanceof ThematicArrowEntity).isEmpty());
        // Ten ticks let the cooldown run out before the next test.
        Launcher.tick(10);
    }
}
