/*
 * Checks three mod features against a game booted through Launcher. A chimichanga stack in the
 * main hand is eaten while hunger reads 20 and leaves an effect. The decoration slab, the stairs
 * and the statue resolve to the expected block kinds, and an icy item used on a stone floor leaves
 * one layer of the icy block. The ore features added at one generation step come out as four named
 * ores in a fixed order. Each test calls Launcher.boot() itself and restores the hand, effects and
 * blocks it touched in a finally block, since the player and world are shared.
 */
package bond.thematic;

import static org.junit.jupiter.api.Assertions.*;

import bond.thematic.core.Base;
import bond.thematic.core.block.BlockIcy;
import bond.thematic.core.decoration.DecorationBlocks;
import bond.thematic.core.registries.block.BlockRegistry;
import java.util.List;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.loader.impl.launch.Launcher;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1294;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2431;
import net.minecraft.class_2482;
import net.minecraft.class_2510;
import net.minecraft.class_2680;
import net.minecraft.class_2893;
import net.minecraft.class_2960;
import net.minecraft.class_3965;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;

// Job 14: eating the mod's food, placing its blocks, and the ore features it hands to world generation.
class FoodAndBlocksTest {
    @Test
    void aChimichangaIsEatenEvenWhenFullAndGivesItsEffect() throws Exception {
        Launcher.boot();
        var player = Launcher.player;
        class_1799 food = new class_1799(Play.item("chimichanga"), 2);
        player.method_6122(class_1268.field_5808, food);
        try {
            int hunger = player.method_7344().method_7586();
            assertEquals(20, hunger, "the player is full");
            // The use result is compared while hunger is 20, so food that can only be eaten when
            // hungry would fail here with the "always edible" message.
            assertEquals(class_1269.field_21466, food.method_7913(Launcher.world, player, class_1268.field_5808).method_5467(), "always edible");
            // Sixteen ticks let the eating finish; the stack of 2 is then expected to hold 1.
            Launcher.tick(16);
            assertEquals(1, player.method_6047().method_7947(), "eaten");
            // The message reads the value 1 as level II of Regeneration.
            assertEquals(1, player.method_6112(class_1294.field_5924).method_5578(), "Regeneration II from the chimichanga");
        } finally {
            // Runs even when an assertion fails, so the next test does not start with the effect
            // or the leftover chimichanga.
            player.method_6016(class_1294.field_5924);
            player.method_6122(class_1268.field_5808, class_1799.field_8037);
        }
    }

    @Test
    void decorationsAndTheStatueAreRegisteredByKindAndThePlayerPlacesIce() throws Exception {
        Launcher.boot();
        var player = Launcher.player;
        var world = Launcher.world;
        assertInstanceOf(class_2482.class, DecorationBlocks.WHITE_CONCRETE_SLAB.getBlock());
        assertInstanceOf(class_2510.class, DecorationBlocks.PINK_CONCRETE_STAIRS.getBlock());
        assertInstanceOf(class_2431.class, class_7923.field_41175.method_10223(new class_2960("thematic", "batman_statue")), "the statue drops experience");
        // The floor block is set first so the placement has a block to hit; the finally block
        // turns it back to air.
        class_2338 floor = new class_2338(200, 64, 200);
        world.method_8501(floor, class_2246.field_10340.method_9564());
        class_1799 stack = new class_1799(Base.ICY_BLOCK, 2);
        player.method_6122(class_1268.field_5808, stack);
        try {
            // The hit lands at x and z 200.5, the middle of the floor block, at y 65, its top, on
            // the face given by class_2350.field_11036.
            class_3965 hit = new class_3965(new class_243(200.5, 65, 200.5), class_2350.field_11036, floor, false);
            stack.method_7981(new class_1838(world, player, class_1268.field_5808, stack, hit));
            // One of the two items is spent, leaving 1.
            assertEquals(1, stack.method_7947(), "used up");
            // The placed ice is read at floor.method_10084(), the same position the finally block
            // clears.
            class_2680 ice = world.method_8320(floor.method_10084());
            assertSame(BlockRegistry.ICY_BLOCK, ice.method_26204());
            // A single placement is expected to give a LAYERS value of 1.
            assertEquals(1, ice.method_11654(BlockIcy.LAYERS));
        } finally {
            player.method_6122(class_1268.field_5808, class_1799.field_8037);
            world.method_8501(floor, class_2246.field_10124.method_9564());
            world.method_8501(floor.method_10084(), class_2246.field_10124.method_9564());
        }
    }

    @Test
    void theFourOresAreAddedToOverworldUndergroundOres() throws Exception {
        Launcher.boot();
        // Keeps only the features added at one step and turns each placed feature's key into a
        // "namespace:path" string.
        var ores = BiomeModifications.FEATURES.stream().filter(f -> f.step() == class_2893.class_2895.field_13176)
                .map(f -> f.placedFeature().method_29177().toString()).toList();
        // List equality checks order too, so registering these ores in another order, or adding a
        // fifth at this step, fails.
        assertEquals(List.of("thematic:ore_ruby", "thematic:ore_titanium", "thematic:ore_kryptonite", "thematic:ore_nth"), ores);
    }
}
