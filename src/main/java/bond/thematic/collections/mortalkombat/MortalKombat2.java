/*
 * Registers the "mortal_kombat2" collection, which adds only armors: six of them, two with capes.
 * This class sits in the mortalkombat package, while its armor subclasses live in
 * mortalkombat2.armor.
 */
package bond.thematic.collections.mortalkombat;

import bond.thematic.collections.mortalkombat2.armor.ErronBlack;
import bond.thematic.collections.mortalkombat2.armor.Jade;
import bond.thematic.core.Collection;
import bond.thematic.core.registries.armors.armor.ArmorRegistry;
import bond.thematic.core.registries.armors.armor.ThematicArmor;

public class MortalKombat2 extends Collection {
    public MortalKombat2() {
        super("mortal_kombat2");
    }



    public void createArmors() {
        ArmorRegistry.registerArmor(new Jade(this, "jade"));
        ArmorRegistry.registerArmor(new ThematicArmor(this, "ermac"));
        ArmorRegistry.registerArmor(new ThematicArmor(this, "reptile"));
        ArmorRegistry.registerArmor(new ThematicArmor(this, "mileena"));
        ArmorRegistry.registerArmor(new ThematicArmor(this, "baraka"));
        ArmorRegistry.registerArmor(new ErronBlack(this, "erron_black"));
    }

    public void createWeapons() {}

    public void createEntities() {

    }

    public void createAbilities() {}

    @Override
    public void initServer() {
        // Same order as the other collections, but createWeapons registers nothing here, so armors
        // are the only entries this collection adds.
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
