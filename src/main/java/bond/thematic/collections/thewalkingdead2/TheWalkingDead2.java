/*
 * Defines the "the_walking_dead2" collection, whose server initialisation registers two plain
 * armors and nothing else, since its weapon, entity and ability steps are empty.
 */
package bond.thematic.collections.thewalkingdead2;

import bond.thematic.core.Collection;
import bond.thematic.core.registries.armors.armor.ArmorRegistry;
import bond.thematic.core.registries.armors.armor.ThematicArmor;

public class TheWalkingDead2 extends Collection {

    public TheWalkingDead2() {
        super("the_walking_dead2");
    }

    public void createArmors() {
        ArmorRegistry.registerArmor(new ThematicArmor(this, "the_governer"));
        ArmorRegistry.registerArmor(new ThematicArmor(this, "negan"));
    }

    public void createWeapons() {

    }

    public void createEntities() {

    }

    public void createAbilities() {

    }

    /**
     * Keeps the same four-step order as the other collections; only the final armor step has any
     * effect here.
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
