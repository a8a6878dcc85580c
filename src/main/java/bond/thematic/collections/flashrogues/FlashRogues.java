/*
 * Registers the collection with id "flash_rogues" and, on server init, runs the parent setup and
 * then registers four weapons and eight armors with the global registries. Two of the armors,
 * CaptainCold and GorillaGrodd, are subclasses that attach an alt or a cape in their constructors.
 * The other six are plain ThematicArmor instances told apart only by their keys.
 */
package bond.thematic.collections.flashrogues;

import bond.thematic.collections.flashrogues.armor.CaptainCold;
import bond.thematic.collections.flashrogues.armor.GorillaGrodd;
import bond.thematic.core.Collection;
import bond.thematic.core.registries.armors.armor.ArmorRegistry;
import bond.thematic.core.registries.armors.armor.ThematicArmor;
import bond.thematic.core.registries.item.ThematicWeapon;
import bond.thematic.core.registries.item.WeaponRegistry;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;

public class FlashRogues extends Collection {
    public FlashRogues() {
        super("flash_rogues");
    }

    /**
     * Each armor gets this collection and a distinct key. Constructing CaptainCold also registers
     * its alt before registerArmor receives the armor itself.
     */
    public void createArmors() {
        ArmorRegistry.registerArmor(new CaptainCold(this, "captain_cold"));
        ArmorRegistry.registerArmor(new ThematicArmor(this, "cpt_boomerang"));
        ArmorRegistry.registerArmor(new ThematicArmor(this, "mirror_master"));
        ArmorRegistry.registerArmor(new ThematicArmor(this, "heatwave"));
        ArmorRegistry.registerArmor(new GorillaGrodd(this, "gorilla_grodd"));
        ArmorRegistry.registerArmor(new ThematicArmor(this, "godspeed"));
        ArmorRegistry.registerArmor(new ThematicArmor(this, "zoom_cw"));
        ArmorRegistry.registerArmor(new ThematicArmor(this, "blackflash_cw"));
    }

    /**
     * Weapons take only a key and a fresh default FabricItemSettings; unlike armors they get no
     * collection reference.
     */
    public void createWeapons() {
        WeaponRegistry.registerWeapon(new ThematicWeapon("cold_gun", new FabricItemSettings()));
        WeaponRegistry.registerWeapon(new ThematicWeapon("heat_gun", new FabricItemSettings()));
        WeaponRegistry.registerWeapon(new ThematicWeapon("boomerang", new FabricItemSettings()));
        WeaponRegistry.registerWeapon(new ThematicWeapon("mirror_gun", new FabricItemSettings()));
    }

    public void createEntities() {

    }

    public void createAbilities() {

    }

    /**
     * super.initServer runs first, then weapons are registered before armors.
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
