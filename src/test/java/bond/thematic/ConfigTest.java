/*
 * Reads config/thematic.json the way the mod reads it at startup and checks how the result changes
 * behaviour. readConfig writes the given JSON, or no file for null, then rebuilds Thematic.config
 * through AzureLib, and afterwards deletes the file and any folders it had to create. join fires
 * the client entity-load event for the client player and returns the chat messages it added. Each
 * test saves the current config first and puts it back in a finally block, because Thematic.config
 * is shared by every test.
 */
package bond.thematic;

import static org.junit.jupiter.api.Assertions.*;

import bond.thematic.core.Thematic;
import bond.thematic.core.config.ThematicConfig;
import bond.thematic.core.registries.armors.armor.ArmorRegistry;
import bond.thematic.core.registries.armors.armor.ThematicArmor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import mod.azure.azurelib.AzureLibMod;
import mod.azure.azurelib.config.format.ConfigFormats;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientEntityEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.impl.launch.Launcher;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;

// Job 16: config/thematic.json in the game folder, read as Thematic reads it: betaMessage silences the join message, hideSuits is read, a malformed file gives the defaults.
class ConfigTest {
    // re-reads the config the way Thematic's static field does, with the given file content (null: no file)
    private static void readConfig(String json) throws Exception {
        // The file lives in the loader's config folder, and the config is registered under that
        // name.
        Path file = FabricLoader.getInstance().getConfigDir().resolve("thematic.json");
        List<Path> created = new ArrayList<>();
        // Walks upward from the file's folder and collects every folder that is missing, deepest
        // first, so that later deletions empty a child folder before its parent.
        for (Path dir = file.getParent(); !Files.exists(dir); dir = dir.getParent()) created.add(dir);
        try {
            // When json is null, no file is written, so the defaults are read.
            if (json != null) {
                Files.createDirectories(file.getParent());
                Files.writeString(file, json);
            }
            // Registering the config again makes AzureLib read the file that is on disk at that
            // moment.
            Thematic.config = AzureLibMod.registerConfig(ThematicConfig.class, ConfigFormats.json()).getConfigInstance();
        } finally {
            // The file is deleted before the folders, because a folder that still holds it cannot
            // be deleted.
            Files.deleteIfExists(file);
            for (Path dir : created) Files.deleteIfExists(dir);
        }
    }

    // the client player joins again: the join's entity-load event, then the chat as the player sees it
    private static List<class_2561> join() {
        List<class_2561> chat = Launcher.client.field_1705.method_1743().messages;
        // New chat messages go to the front of the list, so the messages added by the join are the
        // first entries; with 3 before and 4 after, subList(0, 1) returns just the new one.
        int before = chat.size();
        ClientEntityEvents.ENTITY_LOAD.invoker().onLoad(Launcher.clientPlayer, Launcher.clientWorld);
        return chat.subList(0, chat.size() - before);
    }

    @Test
    void theBetaMessageIsShownOnJoinUntilTheFileSetsIt() throws Exception {
        Launcher.boot();
        ThematicConfig original = Thematic.config;
        try {
            readConfig(null);
            List<class_2561> shown = join();
            assertEquals(1, shown.size());
            assertEquals("beta.message", shown.get(0).getString());
            // betaMessage set to true in the file means the join adds no message.
            readConfig("{\"betaMessage\": true}");
            assertTrue(join().isEmpty());
            // The JSON is cut off, so it cannot be parsed; the defaults apply and the message is
            // shown again.
            readConfig("{\"betaMessage\": true,");
            assertEquals(1, join().size(), "a malformed file: the defaults");
        } finally {
            Thematic.config = original;
        }
    }

    @Test
    void hideSuitsFromTheFileLetsWipSuitsIntoTheTab() throws Exception {
        Launcher.boot();
        ThematicConfig original = Thematic.config;
        ThematicArmor batman = ArmorRegistry.getArmor("batman");
        // Marks batman as work in progress; with hideSuits false it must still appear in the tab.
        batman.setWip(true);
        try {
            readConfig("{\"hideSuits\": false}");
            class_1761 tab = class_7923.field_44687.method_10223(new class_2960("thematic", "thematic"));
            // The tab's entries are rebuilt after the config is read, so they reflect the new
            // hideSuits value.
            tab.method_47306(new class_1761.class_8128());
            assertTrue(tab.method_47313().stream().map(class_1799::method_7909).anyMatch(batman::equals));
        } finally {
            // Clears the WIP flag and restores the config, because other tests use both.
            batman.setWip(false);
            Thematic.config = original;
        }
    }
}
