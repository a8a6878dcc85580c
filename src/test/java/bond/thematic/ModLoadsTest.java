/*
 * Checks that startup fills every registry the mod uses and that the data pack's JSON reaches the
 * suits. The first test counts suits, alts, gadgets, arrows and keybinds, confirms that each item
 * and entity type has a registry id, and checks that no suit names an unregistered ability. The
 * second test reloads through a wrapping resource manager that adds malformed and empty files,
 * moves batman under a category whose name holds "alt", and gives superman an unknown fighting
 * type. It then checks that the good data still loads on reload and on a joining player's sync,
 * and restores the real resources in a finally block.
 */
package bond.thematic;

import static org.junit.jupiter.api.Assertions.*;

import bond.thematic.core.Base;
import bond.thematic.core.ThematicClient;
import bond.thematic.core.registries.armors.ability.AbilityRegistry;
import bond.thematic.core.registries.armors.armor.ArmorRegistry;
import bond.thematic.core.registries.armors.armor.ThematicArmor;
import bond.thematic.core.registries.armors.arrow.ThematicArrow;
import bond.thematic.core.registries.armors.gadget.ThematicGadget;
import bond.thematic.core.registries.block.BlockRegistry;
import bond.thematic.core.registries.effect.EffectRegistry;
import bond.thematic.core.registries.item.ItemRegistry;
import bond.thematic.core.registries.item.WeaponRegistry;
import bond.thematic.core.registries.keybind.ThematicKeybind;
import bond.thematic.core.registries.keybind.ThematicKeybinds;
import bond.thematic.core.registries.particle.ParticleRegistry;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.fabricmc.loader.impl.launch.Launcher;
import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3264;
import net.minecraft.class_3298;
import net.minecraft.class_6860;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;

// What the start registers beyond StartTest's samples, and that the data pack's suits took their JSON.
class ModLoadsTest {
    @Test
    void everyRegistryIsFilledAndTheSuitsCarryTheirData() throws Exception {
        Launcher.boot();
        // main entrypoints in order: Collections adds the collections whose initServer registers the suits
        assertEquals(174, ArmorRegistry.getArmors().size());
        // Alts are counted apart from the 174 suits, and both lists go into the item checks below.
        assertEquals(77, ArmorRegistry.getAlts().size());
        // client entrypoints in order: CollectionsClient hands ThematicClient its three client collections
        assertEquals(3, ThematicClient.getCollections().size());

        // Collects every item the mod adds, so one loop can check each has a registry id.
        List<class_1792> items = new ArrayList<>(ArmorRegistry.getArmors());
        items.addAll(ArmorRegistry.getAlts());
        items.addAll(WeaponRegistry.getWeapons());
        items.addAll(WeaponRegistry.getShields());
        items.addAll(ItemRegistry.ingredients);
        items.addAll(List.of(Base.SUIT_BENCH, Base.GADGET_BENCH, Base.ARROW_BENCH, Base.AMMO_BENCH));
        for (ThematicGadget gadget : WeaponRegistry.getGadgets()) {
            items.add(gadget.getItem());
            // A gadget's entity type needs an id too, or it cannot be spawned by type.
            assertNotNull(class_7923.field_41177.method_10221(gadget.getEntityType()), gadget.toString());
        }
        for (ThematicArrow arrow : WeaponRegistry.getArrows()) {
            items.add(arrow.getItem());
            assertNotNull(class_7923.field_41177.method_10221(arrow.getEntityType()), arrow.toString());
        }
        assertEquals(14, WeaponRegistry.getGadgets().size());
        assertEquals(18, WeaponRegistry.getArrows().size());
        assertFalse(WeaponRegistry.getWeapons().isEmpty());
        assertFalse(ItemRegistry.ingredients.isEmpty());
        // A null id names an item that was created but never registered.
        for (class_1792 item : items) assertNotNull(class_7923.field_41178.method_10221(item), String.valueOf(item));

        assertSame(BlockRegistry.SUIT_BENCH, class_7923.field_41175.method_10223(id("suit_bench")));
        assertNotNull(class_7923.field_41175.method_10223(id("ruby_ore")));
        assertSame(EffectRegistry.STUN, class_7923.field_41174.method_10223(id("stun")));
        assertSame(ParticleRegistry.RED_LASER, class_7923.field_41180.method_10223(id("red_laser")));
        assertTrue(ParticleFactoryRegistry.getInstance().factories.containsKey(ParticleRegistry.FREEZE_PARTICLE));
        // The four item groups are looked up under the mod's namespace.
        for (String group : List.of("thematic", "alts", "gadgets", "ingredients")) {
            assertNotNull(class_7923.field_44687.method_10223(id(group)), group);
        }
        assertEquals(11, ThematicKeybinds.keybinds.size());
        // Each of the 11 keybinds must have been handed to the key binding helper, or it would
        // never reach the controls.
        for (ThematicKeybind key : ThematicKeybinds.keybinds) assertTrue(KeyBindingHelper.KEY_BINDINGS.contains(key.getKeyBinding()));

        // every ability a suit names (in code or JSON) is registered: no null key anywhere
        List<ThematicArmor> suits = new ArrayList<>(ArmorRegistry.getArmors());
        suits.addAll(ArmorRegistry.getAlts());
        // A null key means a suit named an ability that was not registered when its abilities were
        // read.
        for (ThematicArmor suit : suits) assertFalse(suit.getAbilitiesKeybinds().containsKey(null), suit.getArmorId());
        // an alt takes its JSON from armors/<category>/alt/
        ThematicArmor alt = ArmorRegistry.getAlt("wonder_womanbn");
        assertEquals(6, alt.getStats().size());
        assertTrue(alt.fightingTypes.contains(ThematicArmor.FIGHTING_TYPE.DUELIST));
        assertFalse(alt.fightingTypes.contains(ThematicArmor.FIGHTING_TYPE.BRAWLER));
        // The fourth keybind entry of this alt must be the same ability object the registry holds.
        assertSame(AbilityRegistry.getAbility("equip_ww_bn"), alt.getAbilitiesKeybinds().entries().get(3).getKey());
    }

    // A data pack with a malformed file, a file that is no stat or armor, an unknown fighting type and a category whose
    // name holds "alt": the bad files are skipped, the rest loads and reaches a joining client.
    @Test
    void badDataFilesAreSkippedAndTheRestLoadsAndSyncs() throws Exception {
        Launcher.boot();
        // "{" cannot be parsed, and "{}" parses but holds no stat or armor data.
        class_3298 malformed = file("{"), empty = file("{}");
        String json = new String(ModLoadsTest.class.getResourceAsStream("/data/thematic/armors/justice_league/superman.json").readAllBytes());
        // Puts an unknown NINJA ahead of BRAWLER in superman's real JSON.
        class_3298 ninja = file(json.replace("\"BRAWLER\"", "\"NINJA\", \"BRAWLER\""));
        class_6860 pack = new class_6860(class_3264.field_14190) {
            @Override
            public Map<class_2960, class_3298> method_14488(String start, Predicate<class_2960> predicate) {
                // Copies into a TreeMap so entries can be added and removed and come out in sorted
                // key order.
                Map<class_2960, class_3298> found = new TreeMap<>(super.method_14488(start, predicate));
                found.put(id(start + "/a/malformed.json"), malformed);
                found.put(id(start + "/a/empty.json"), empty);
                if (start.equals("armors")) {
                    // Batman is moved under "exalted", whose name holds "alt", to check it still
                    // loads as a regular suit.
                    found.put(id("armors/exalted/batman.json"), found.remove(id("armors/justice_league/batman.json")));
                    found.put(id("armors/justice_league/superman.json"), ninja);
                }
                return found;
            }
        };
        ThematicArmor batman = ArmorRegistry.getArmor("batman"), superman = ArmorRegistry.getArmor("superman");
        try {
            // Emptying batman first means the non-empty stats after reload can only come from this
            // load.
            batman.reset();
            ResourceManagerHelper.reload(class_3264.field_14190, pack);
            // NINJA is dropped and BRAWLER kept, so one bad value does not drop the whole file.
            assertEquals(List.of(ThematicArmor.FIGHTING_TYPE.BRAWLER), superman.fightingTypes);
            assertEquals(6, superman.getStats().size());
            assertFalse(batman.getStats().isEmpty());
            // Emptied again so that only the sync below can fill it.
            batman.reset();
            // A player on a server built from the wrapped pack stands in for a client joining.
            class_3222 joining = new class_3222(new MinecraftServer(pack), Launcher.world, Launcher.player.method_7334());
            ServerLifecycleEvents.SYNC_DATA_PACK_CONTENTS.invoker().onSyncDataPackContents(joining, true);
            assertFalse(batman.getStats().isEmpty(), "the client took batman's data");
        } finally {
            // Reloads the server's real resources and syncs them to the shared player, so later
            // tests see the normal data.
            ResourceManagerHelper.reload(class_3264.field_14190, Launcher.server.method_34864());
            ServerLifecycleEvents.SYNC_DATA_PACK_CONTENTS.invoker().onSyncDataPackContents(Launcher.player, false);
        }
    }

    private static class_3298 file(String text) throws IOException {
        // Writes the text to a new temporary file and builds the resource from its URL.
        return new class_3298(Files.writeString(Files.createTempFile("pack", ".json"), text).toUri().toURL());
    }

    private static class_2960 id(String path) {
        return new class_2960("thematic", path);
    }
}
