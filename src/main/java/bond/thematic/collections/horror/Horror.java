/*
 * Registers the collection with id "horror" and, after the parent server setup, registers five
 * weapons and then six armors. All of them are plain ThematicWeapon and ThematicArmor instances
 * with no subclass behavior. Armors are tied to this collection, while weapons get only a key and
 * default settings.
 */
package bond.thematic.collections.horror;

import bond.thematic.core.Collection;
import bond.thematic.core.registries.armors.armor.ArmorRegistry;
import bond.thematic.core.registries.armors.armor.ThematicArmor;
import bond.thematic.core.registries.item.ThematicWeapon;
import bond.thematic.core.registries.item.WeaponRegistry;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;

public class Horror extends Collection {

    public Horror() {
        super("horror");
    }

    /**
     * Each armor is a bare ThematicArmor, so none gets a cape, alt or glow override of its own.
     */
    public void createArmors() {
        ArmorRegistry.registerArmor(new ThematicArmor(this, "freddy_krueger"));

        ArmorRegistry.registerArmor(new ThematicArmor(this, "jason_voorhees"));
        ArmorRegistry.registerArmor(new ThematicArmor(this, "myers"));
        ArmorRegistry.registerArmor(new ThematicArmor(this, "leatherface"));
        ArmorRegistry.registerArmor(new ThematicArmor(this, "ghostface"));
        ArmorRegistry.registerArmor(new ThematicArmor(this, "pinhead"));
    }

    /**
     * Every weapon is built with a fresh FabricItemSettings and no collection reference.
     */
    public void createWeapons() {
        WeaponRegistry.registerWeapon(new ThematicWeapon("knife_myers", new FabricItemSettings()));
        WeaponRegistry.registerWeapon(new ThematicWeapon("leatherface_chainsaw", new FabricItemSettings()));
        WeaponRegistry.registerWeapon(new ThematicWeapon("knife", new FabricItemSettings()));
        WeaponRegistry.registerWeapon(new ThematicWeapon("butcher_knife", new FabricItemSettings()));
        WeaponRegistry.registerWeapon(new ThematicWeapon("jason_machete", new FabricItemSettings()));
    }

    public void createEntities() {

    }

    public void createAbilities() {

    }

    /**
     * Weapons are registered before armors, after super.initServer.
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
    public void initClient() {super.initClient();}

}
