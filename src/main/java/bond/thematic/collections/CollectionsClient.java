/*
 * Gives client-side setup to three collections only, Base, TeamArrow and JL1, each as a fresh
 * instance distinct from the one the common initializer registers.
 */
package bond.thematic.collections;

import bond.thematic.collections.jl.JL1;
import bond.thematic.collections.teamarrow.TeamArrow;
import bond.thematic.core.Base;
import bond.thematic.core.ThematicClient;

import net.fabricmc.api.ClientModInitializer;

public class CollectionsClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        ThematicClient.addClientCollection(new Base());
        ThematicClient.addClientCollection(new TeamArrow());
        ThematicClient.addClientCollection(new JL1());
    }
}
