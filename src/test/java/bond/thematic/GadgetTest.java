/*
 * Drives the gadget belt from end to end. Items are moved from the bench screen into the belt, a
 * worn batman suit's ability_0 press moves the selected index, and the utility press throws or
 * uses the gadget at that index. A gadget still cooling down is refused. The player, world and
 * belt are shared through Launcher, which is booted once, so cleanUp empties the chest slot and
 * the belt, syncs the emptied belt, removes leftover mobs and thrown entities, and ticks once
 * before the next test.
 */
package bond.thematic;

import static org.junit.jupiter.api.Assertions.*;

import bond.thematic.collections.jl.JL1;
import bond.thematic.core.registries.armors.ability.ThematicAbility;
import bond.thematic.core.registries.block.BlockRegistry;
import bond.thematic.core.registries.entity.ThematicThrowableEntity;
import bond.thematic.core.screen.GadgetBenchScreen;
import java.util.List;
import net.fabricmc.loader.impl.launch.Launcher;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1642;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

// Job 7: the gadget bench fills the player's belt; batman's utility_belt selects a gadget and utility_use throws or uses it.
class GadgetTest {
    /**
     * Position where the bench is opened and then closed.
     */
    private static final class_2338 POS = new class_2338(-40, 100, 40);

    @BeforeAll
    static void boot() throws Exception {
        Launcher.boot();
    }

    @AfterEach
    void cleanUp() {
        Launcher.player.method_5673(class_1304.field_6174, class_1799.field_8037);
        Launcher.player.getGadgetInventory().method_5448();
        // Called after the clear, so the emptied belt is what gets synced.
        Launcher.player.getGadgetInventory().syncGadgets();
        // Removes the target mobs and any thrown gadget still in flight, so the next test counts
        // only its own.
        Launcher.world.method_8333(null, Play.ALL, e -> e instanceof class_1642 || e instanceof ThematicThrowableEntity).forEach(e -> e.method_31472());
        Launcher.tick(1);
    }

    @Test
    void fillTheBeltAtTheBenchThenSelectAndThrow() {
        assertInstanceOf(GadgetBenchScreen.class, Play.openBench(BlockRegistry.GADGET_BENCH, POS));
        // Puts one of each item at indices 0 and 1; the clicks at 63 and 64 are expected to move
        // them onto the belt, which then lists the batarang before the antidote.
        Play.give(JL1.NETHERITE_BATARANG.getItem(), 1, 0);
        Play.give(JL1.ANTIDOTE.getItem(), 1, 1);
        Play.click(63, 0);
        Play.click(64, 1);
        Play.closeBench(POS);
        assertEquals(List.of(JL1.NETHERITE_BATARANG.getItem(), JL1.ANTIDOTE.getItem()),
                Launcher.player.getGadgetInventory().getGadgets().stream().map(class_1799::method_7909).toList());

        Play.wear("batman");
        class_1642 target = Play.mobAhead(3);
        // From a fresh suit, one forward press selects index 0, the batarang; the third test shows
        // that three presses reach index 2.
        Play.press("ability_0");
        Play.press("utility");
        assertTrue(Launcher.player.method_7357().method_7904(JL1.NETHERITE_BATARANG.getItem()), "the gadget cools down");
        // Two ticks let the batarang reach the mob three blocks ahead.
        Launcher.tick(2);
        assertTrue(target.method_6032() < target.method_6063(), "the thrown batarang hit");
    }

    @Test
    void sneakingSelectsBackwardsAUseGadgetActsOnTheWearerAndACoolingOneIsRefused() {
        Launcher.player.getGadgetInventory().method_5447(0, new class_1799(JL1.NETHERITE_BATARANG.getItem()));
        Launcher.player.getGadgetInventory().method_5447(1, new class_1799(JL1.ANTIDOTE.getItem()));
        Play.wear("batman");
        // Sneaking makes the press step backwards, so from the start it lands on index 1, the
        // antidote, the last gadget on the belt.
        Launcher.player.method_5660(true);
        Play.press("ability_0");
        Launcher.player.method_5660(false);
        // Poison for 200 ticks gives the antidote something to clear.
        Launcher.player.method_6092(new class_1293(class_1294.field_5899, 200));
        Play.press("utility");
        assertFalse(Launcher.player.method_6059(class_1294.field_5899), "the antidote, last on the belt, cleared the poison");
        assertTrue(Launcher.player.method_7357().method_7904(JL1.ANTIDOTE.getItem()));
        // Five ticks are not expected to end the antidote's cooldown, so the second use must be
        // refused.
        Launcher.tick(5);
        Launcher.player.method_6092(new class_1293(class_1294.field_5899, 200));
        Play.press("utility");
        assertTrue(Launcher.player.method_6059(class_1294.field_5899), "refused while the antidote cools down");
        Launcher.player.method_6012();
    }

    @Test
    void sneakingBackFromAGadgetThatLeftTheBeltSelectsTheLastOne() {
        // Three antidotes, so three forward presses, five ticks apart, step the index to 0, 1 and
        // then 2.
        for (int i = 0; i < 3; i++) Launcher.player.getGadgetInventory().method_5447(i, new class_1799(JL1.ANTIDOTE.getItem()));
        class_1799 suit = Play.worn("batman");
        for (int i = 0; i < 3; i++) {
            Play.press("ability_0");
            Launcher.tick(5);
        }
        assertEquals(2, ThematicAbility.getInteger(suit, "current_gadget"));
        // Emptying slots 1 and 2 leaves index 2 pointing past the last gadget; a backward step
        // from there must land on 0, the only gadget left, rather than on 1.
        Launcher.player.getGadgetInventory().method_5447(1, class_1799.field_8037);
        Launcher.player.getGadgetInventory().method_5447(2, class_1799.field_8037);
        Launcher.player.method_5660(true);
        Play.press("ability_0");
        Launcher.player.method_5660(false);
        assertEquals(0, ThematicAbility.getInteger(suit, "current_gadget"));
    }
}
