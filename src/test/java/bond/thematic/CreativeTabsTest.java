/*
 * Mimics opening the creative inventory on the client: every registered tab builds its entries and
 * its icon, and the items are collected per registry id. The first test checks the order of the
 * tabs and the items each one holds. The second marks batman as WIP and, with the default
 * hideSuits, expects batman and all his alts to be left out. Each test boots itself, and the WIP
 * flag is cleared in a finally block because the armor registry is shared.
 */
package bond.thematic;

import static org.junit.jupiter.api.Assertions.*;

import bond.thematic.core.Base;
import bond.thematic.core.Thematic;
import bond.thematic.core.decoration.DecorationBlocks;
import bond.thematic.core.registries.armors.armor.ArmorRegistry;
import bond.thematic.core.registries.armors.armor.ThematicArmor;
import bond.thematic.core.registries.item.WeaponRegistry;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.fabricmc.loader.impl.launch.Launcher;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;

// Job 15: the creative inventory on the client shows the mod's four tabs; hideSuits keeps WIP suits (and their alts) out.
class CreativeTabsTest {
    // what opening the creative inventory does: every registered tab collects its entries and gets its icon
    private static Map<String, List<class_1792>> openCreativeInventory() {
        // A LinkedHashMap keeps the order in which the registry lists the tabs, so the key list
        // below checks that order too.
        Map<String, List<class_1792>> tabs = new LinkedHashMap<>();
        for (class_1761 group : class_7923.field_44687) {
            // Builds the tab's entries with default parameters; the icon is built as well, as it
            // is when the inventory opens.
            group.method_47306(new class_1761.class_8128());
            group.method_7747();
            // Each tab is keyed by its registry id string, for example thematic:alts.
            tabs.put(class_7923.field_44687.method_10221(group).toString(), group.method_47313().stream().map(class_1799::method_7909).toList());
        }
        return tabs;
    }

    @Test
    void theInventoryShowsTheFourTabsAndTheDecorationsInBuildingBlocks() throws Exception {
        Launcher.boot();
        var tabs = openCreativeInventory();
        // Exactly these five tabs are registered in this launch, in this order.
        assertEquals(List.of("thematic:ingredients", "thematic:gadgets", "thematic:alts", "thematic:thematic", "minecraft:building_blocks"), List.copyOf(tabs.keySet()));
        ThematicArmor superman = ArmorRegistry.getArmor("superman");
        // The thematic tab starts with the suit bench, followed by the first registered armor.
        assertEquals(List.of(Base.SUIT_BENCH, ArmorRegistry.getArmors().get(0)), tabs.get("thematic:thematic").subList(0, 2));
        assertTrue(tabs.get("thematic:thematic").contains(superman));
        assertTrue(tabs.get("thematic:alts").containsAll(ArmorRegistry.getAlts()));
        assertTrue(tabs.get("thematic:gadgets").containsAll(List.of(Base.GADGET_BENCH, Base.ARROW_BENCH, WeaponRegistry.getGadgets().get(0).getItem(), WeaponRegistry.getArrows().get(0).getItem())));
        assertTrue(tabs.get("thematic:ingredients").containsAll(List.of(Play.item("ruby_ore"), Play.item("deepslate_nth_ore"), Play.item("batman_statue"))));
        assertTrue(tabs.get("minecraft:building_blocks").containsAll(DecorationBlocks.getBlocks().stream().map(b -> b.getBlockItem()).toList()));
        // The building-blocks tab holds exactly 32 items in this launch.
        assertEquals(32, tabs.get("minecraft:building_blocks").size());
    }

    @Test
    void hideSuitsHidesAWipSuitAndItsAlts() throws Exception {
        Launcher.boot();
        ThematicArmor batman = ArmorRegistry.getArmor("batman");
        // The test relies on hideSuits being on by default and does not read a config file.
        assertTrue(Thematic.config.hideSuits, "the default");
        batman.setWip(true);
        try {
            var tabs = openCreativeInventory();
            assertFalse(tabs.get("thematic:thematic").contains(batman));
            assertTrue(tabs.get("thematic:thematic").contains(ArmorRegistry.getArmor("superman")));
            // Batman has alts, so the check that none of them appear below is not empty.
            assertFalse(batman.getAlts().isEmpty());
            assertTrue(tabs.get("thematic:alts").stream().noneMatch(batman.getAlts()::contains));
        } finally {
            // Clears the WIP flag so other tests see batman in the tabs again.
            batman.setWip(false);
        }
    }
}
