/*
 * Client-only entrypoint that calls initClient on every collection added through
 * addClientCollection. It then sets up keybinds, the armor and ability client parts, client
 * events, particles, networking and item groups. Its collection list is separate from Thematic's,
 * so a collection must be added to both to get both hooks.
 */
package bond.thematic.core;

import bond.thematic.core.event.ClientHandler;
import bond.thematic.core.network.ClientNetwork;
import bond.thematic.core.registries.armors.ability.AbilityRegistry;
import bond.thematic.core.registries.armors.armor.ArmorRegistry;
import bond.thematic.core.registries.group.ItemGroupRegistry;
import bond.thematic.core.registries.keybind.ThematicKeybinds;
import bond.thematic.core.registries.particle.ParticleRegistry;

import java.util.ArrayList;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class ThematicClient implements ClientModInitializer {

    private static final ArrayList<Collection> collections = new ArrayList<>();
    public final ThematicKeybinds keybinds = new ThematicKeybinds();

    public static void addClientCollection(Collection collection) {

        collections.add(collection);
    }

    /**
     * Returns the live list itself, so callers see later additions and can change it.
     */
    public static ArrayList<Collection> getCollections() {

        return collections;
    }

    @Override
    public void onInitializeClient() {

        for (Collection collection : collections) {

            collection.initClient();
        }


        keybinds.init();
        ArmorRegistry.init();
        AbilityRegistry.initClient();
        ClientHandler.register();
        ParticleRegistry.initClient();
        ClientNetwork.init();
        ItemGroupRegistry.init();
    }
}
