/*
 * Defines the collection with the id "the_seven" and registers its content with the shared armor
 * and weapon registries when the server initialises. initServer runs the base setup first and then
 * calls the create methods in a fixed order: abilities, entities, weapons, armors. Only weapons
 * and armors register anything. Each of the four armors is built with this collection and its own
 * lowercase id.
 */
package bond.thematic.collections.seven;

import bond.thematic.collections.seven.armor.BlackNoir;
import bond.thematic.collections.seven.armor.Homelander;
import bond.thematic.collections.seven.armor.SoldierBoy;
import bond.thematic.collections.seven.armor.TheDeep;
import bond.thematic.core.Collection;
import bond.thematic.core.registries.armors.armor.ArmorRegistry;
import bond.thematic.core.registries.item.ThematicWeapon;
import bond.thematic.core.registries.item.WeaponRegistry;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;

public class Seven extends Collection {

    public Seven() {
        super("the_seven");
    }

    public void createArmors() {
        ArmorRegistry.registerArmor(new Homelander(this, "homelander"));
        ArmorRegistry.registerArmor(new BlackNoir(this, "black_noir"));
        ArmorRegistry.registerArmor(new TheDeep(this, "the_deep"));
        ArmorRegistry.registerArmor(new SoldierBoy(this, "soldier_boy"));
    }
    public void createEntities() {
    }
    public void createWeapons(){
        // The shield is the only weapon this collection registers, and it uses default item
        // settings.
        WeaponRegistry.registerWeapon(new ThematicWeapon("soldier_boy_shield", new FabricItemSettings()));

    }
    public void createAbilities(){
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
