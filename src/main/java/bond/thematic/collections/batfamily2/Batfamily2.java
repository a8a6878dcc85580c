/*
 * Sets up a Collection named "batfamily2" whose server init registers two armors. initServer runs
 * the parent init first, then the create methods in the order abilities, entities, weapons,
 * armors. Only createArmors does anything, and initClient adds nothing beyond the parent.
 */
package bond.thematic.collections.batfamily2;

import bond.thematic.collections.batfamily2.armor.BatmanBeyond;
import bond.thematic.collections.batfamily2.armor.Spoiler;
import bond.thematic.core.Collection;
import bond.thematic.core.registries.armors.armor.ArmorRegistry;

public class Batfamily2 extends Collection {
    public Batfamily2() {
        super("batfamily2");
    }

    public void createArmors() {
        // Each armor gets this collection as its parent plus a name, and Spoiler is registered
        // before BatmanBeyond.
        ArmorRegistry.registerArmor(new Spoiler(this, "spoiler"));
        ArmorRegistry.registerArmor(new BatmanBeyond(this, "batman_beyond"));
    }

    /**
     * Empty, so calling it from initServer has no effect.
     */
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
