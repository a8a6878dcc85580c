/*
 * Checks the tooltip lines a suit stack yields for the client player, with formatting codes
 * stripped so lines compare as plain text. The first test equips superman on both server and
 * client and ticks once so the server's NBT reaches the client's stack. It then edits that NBT and
 * holds Left Shift or Left Ctrl to show the ability and stat sections. The second test checks that
 * an alt is a separate registered item whose tooltip names its main suit and, on a stack without
 * NBT, asks for Shift.
 */
package bond.thematic;

import static org.junit.jupiter.api.Assertions.*;

import bond.thematic.core.registries.armors.armor.ArmorRegistry;
import bond.thematic.core.registries.armors.armor.ThematicArmor;
import java.util.List;
import net.fabricmc.loader.impl.launch.Launcher;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_3675;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;

// Hovering a suit on the client: the tooltip as ItemStackClientMixin builds it for the client player.
class SuitTooltipTest {
    /**
     * GLFW key codes for left shift and left control.
     */
    private static final int LEFT_SHIFT = 340, LEFT_CTRL = 341;

    @Test
    void aWornSuitShowsTierRarityAbilitiesWithShiftAndStatsWithCtrl() throws Exception {
        Launcher.boot();
        ThematicArmor superman = ArmorRegistry.getArmor("superman");
        class_1799 stack = new class_1799(superman);
        Launcher.player.method_5673(class_1304.field_6174, new class_1799(superman));
        Launcher.clientPlayer.method_5673(class_1304.field_6174, stack);
        // The finally block unequips both players, so a failing assertion does not leave superman
        // worn for later tests.
        try {
            Launcher.tick(1);
            assertTrue(stack.method_7948().method_10545("ArmorUUID"), "the server's suit NBT reached the client's stack");
            // IV 5 is what turns the defense line into 30 » 40 further down, and removing Shiny
            // keeps the collection name on the second line.
            stack.method_7948().method_10569("IV", 5);
            stack.method_7948().method_10551("Shiny");

            List<String> lines = tooltip(stack, false);
            assertEquals(List.of("item.thematic.superman", "thematic.armor_collection.justice_league", "Tier: 1", " ", "LEGENDARY", " ",
                    "Abilities: <Left Shift>", "Stats: <Left Ctrl>"), lines);
            assertTrue(tooltip(stack, true).contains("thematic:superman"), "advanced: the item id");
            stack.method_7948().method_10556("Shiny", true);
            // With Shiny set, the second line shows the shiny key in place of the collection.
            assertEquals("item.thematic.shiny", tooltip(stack, false).get(1));
            stack.method_7948().method_10551("Shiny");

            press(LEFT_SHIFT, true);
            lines = tooltip(stack, false);
            // Each key is released right after the lines are read, so the Ctrl section is checked
            // with Shift up.
            press(LEFT_SHIFT, false);
            assertTrue(lines.contains("heat_vision "), lines.toString());
            assertTrue(lines.contains("flight.inactive "), "a toggle shows its state");
            assertFalse(lines.contains("martial_arts "), "hidden abilities stay hidden");

            press(LEFT_CTRL, true);
            lines = tooltip(stack, false);
            press(LEFT_CTRL, false);
            // base 30, modified by IV 5 to 40; the speed stat ignores the IV
            assertTrue(lines.contains("attribute.name.thematic.defense: 30 \u00bb 40"), lines.toString());
            assertTrue(lines.contains("attribute.name.generic.movement_speed: 30"), lines.toString());
        } finally {
            Launcher.player.method_5673(class_1304.field_6174, class_1799.field_8037);
            Launcher.clientPlayer.method_5673(class_1304.field_6174, class_1799.field_8037);
        }
    }

    @Test
    void anAltIsItsOwnItemNamingItsMainSuitAndAStackWithoutNbtAsksForShift() throws Exception {
        Launcher.boot();
        ThematicArmor alt = ArmorRegistry.getAlt("wonder_womanbn");
        assertSame(alt, class_7923.field_41178.method_10223(alt.getIdentifier()));
        assertNotSame(ArmorRegistry.getArmor("wonder_woman"), alt);
        List<String> lines = tooltip(new class_1799(alt), false);
        // This stack carries no NBT, so the tooltip shows the hold-Shift prompt where a worn suit
        // lists its Abilities and Stats keys.
        assertEquals(List.of("item.thematic.wonder_womanbn", "item.thematic.wonder_woman", "Tier: 1", " ", "Hold <Left Shift> For Abilities"), lines);
        press(LEFT_SHIFT, true);
        lines = tooltip(new class_1799(alt), false);
        press(LEFT_SHIFT, false);
        assertTrue(lines.contains("equip_ww_bn"), lines.toString());
    }

    private static List<String> tooltip(class_1799 stack, boolean advanced) {
        // An advanced context whose check returns true adds the item id line tested above.
        class_1836 context = advanced ? () -> true : class_1836.field_8934;
        // The regex drops each section sign together with the character after it, so color and
        // style codes do not enter the comparisons.
        return stack.method_7950(Launcher.clientPlayer, context).stream().map(class_2561::getString).map(s -> s.replaceAll("\u00a7.", "")).toList();
    }

    private static void press(int key, boolean down) {
        class_304.method_1416(class_3675.method_15985(key, 0), down);
    }
}
