/*
 * Sets up a Collection named "dk_metal" whose server init registers eight armors and one weapon.
 * initServer calls the parent init first, then abilities, entities, weapons and armors, so
 * merciless_sword is registered before any armor. Only Dawnbreaker uses its own subclass, and the
 * other seven are plain ThematicArmor. initClient adds nothing beyond the parent.
 */
package bond.thematic.collections.dkmetal;

import bond.thematic.collections.dkmetal.armor.Dawnbreaker;
import bond.thematic.core.Collection;
import bond.thematic.core.registries.armors.armor.ArmorRegistry;
import bond.thematic.core.registries.armors.armor.ThematicArmor;
import bond.thematic.core.registries.item.ThematicWeapon;
import bond.thematic.core.registries.item.WeaponRegistry;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;

public class DKMetal extends Collection {

    public DKMetal() {
        super("dk_metal");
    }

    public void createArmors() {
        // The armors are registered in the order listed, and each one receives this collection as
        // its parent.
        ArmorRegistry.registerArmor(new ThematicArmor(this, "red_death"));
        ArmorRegistry.registerArmor(new ThematicArmor(this, "the_drowned"));
        // This is the one subclass in this collection, so any extra setup for this armor happens
        // in Dawnbreaker's constructor.
        ArmorRegistry.registerArmor(new Dawnbreaker(this, "dawnbreaker"));
        ArmorRegistry.registerArmor(new ThematicArmor(this, "grim_knight"));
        ArmorRegistry.registerArmor(new ThematicArmor(this, "murder_machine"));
        ArmorRegistry.registerArmor(new ThematicArmor(this, "the_merciless"));
        ArmorRegistry.registerArmor(new ThematicArmor(this, "the_devastator"));
        ArmorRegistry.registerArmor(new ThematicArmor(this, "batman_who_laughs"));
    }

    public void createWeapons() {
        // This is the collection's only weapon, built with default FabricItemSettings and no link
        // to this collection.
        WeaponRegistry.registerWeapon(new ThematicWeapon("merciless_sword", new FabricItemSettings()));
    }

    /**
     * Empty, along with createAbilities, so those two steps in initServer do nothing here.
     */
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
