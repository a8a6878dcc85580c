/*
 * Sets up the "action_icons" collection; initServer calls the base setup first and then the create
 * steps in a fixed order, and only the armor step registers anything.
 */
package bond.thematic.collections.actionicons;

import bond.thematic.core.Collection;
import bond.thematic.core.registries.armors.armor.ArmorRegistry;
import bond.thematic.core.registries.armors.armor.ThematicArmor;

public class ActionIcons extends Collection {

    public ActionIcons() {
        super("action_icons");
    }

    /**
     * Registers two armors with no subclass, both owned by this collection.
     */
    public void createArmors() {
        ArmorRegistry.registerArmor(new ThematicArmor(this, "indiana_jones"));
        ArmorRegistry.registerArmor(new ThematicArmor(this, "james_bond"));
    }

    public void createWeapons() {

    }

    public void createEntities() {

    }

    public void createAbilities() {

    }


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
