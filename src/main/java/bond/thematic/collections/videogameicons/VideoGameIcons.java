/*
 * Defines the "video_game_icons" collection; on server initialisation it registers two plain
 * ThematicArmor suits owned by this collection and nothing else.
 */
package bond.thematic.collections.videogameicons;

import bond.thematic.core.Collection;
import bond.thematic.core.registries.armors.armor.ArmorRegistry;
import bond.thematic.core.registries.armors.armor.ThematicArmor;

public class VideoGameIcons extends Collection {

    public VideoGameIcons() {
        super("video_game_icons");
    }

    public void createArmors() {
        ArmorRegistry.registerArmor(new ThematicArmor(this, "joel"));
        ArmorRegistry.registerArmor(new ThematicArmor(this, "woods"));
    }

    public void createWeapons() {

    }

    public void createEntities() {

    }

    public void createAbilities() {

    }

    /**
     * Calls the base hook first, then the four steps. Weapons, entities and abilities are empty,
     * so only createArmors changes any registry.
     */
    @Override
    public void initServer() {
        super.initServer();

        createAbilities();
        createEntities();
        createWeapons();
        createArmors();
    }

    @Override
    public void initClient() {
        super.initClient();
    }
}
