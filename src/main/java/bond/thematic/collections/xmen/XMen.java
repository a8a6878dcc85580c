/*
 * Defines the "x_men" collection, which on server initialisation registers one plain armor,
 * "deadpool", and no weapons, entities or abilities.
 */
package bond.thematic.collections.xmen;

import bond.thematic.core.Collection;
import bond.thematic.core.registries.armors.armor.ArmorRegistry;
import bond.thematic.core.registries.armors.armor.ThematicArmor;

public class XMen extends Collection {

    public XMen() {
        super("x_men");
    }

    public void createArmors() {
        ArmorRegistry.registerArmor(new ThematicArmor(this, "deadpool"));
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

    /**
     * Adds nothing beyond the empty base hook, and it only runs if this collection is also passed
     * to ThematicClient.addClientCollection.
     */
    @Override
    public void initClient() {
        super.initClient();
    }
}
