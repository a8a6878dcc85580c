/*
 * Defines the "watchmen" collection, which registers a single armor, "dr_m", when the server side
 * initialises; the other three steps have no body.
 */
package bond.thematic.collections.watchmen;

import bond.thematic.core.Collection;
import bond.thematic.core.registries.armors.armor.ArmorRegistry;
import bond.thematic.core.registries.armors.armor.ThematicArmor;

public class Watchmen extends Collection {

    public Watchmen() {
        super("watchmen");
    }

    public void createArmors() {
        ArmorRegistry.registerArmor(new ThematicArmor(this, "dr_m"));
    }

    public void createWeapons() {

    }

    public void createEntities() {

    }

    public void createAbilities() {

    }

    /**
     * The base initServer in Collection is empty, so the real work starts with the steps that
     * follow it.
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
