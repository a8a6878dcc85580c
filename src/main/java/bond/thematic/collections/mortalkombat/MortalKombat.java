/*
 * Registers the "mortal_kombat" collection: ten armors, only one of them a subclass, and nine
 * weapons, each built with fresh default item settings. Everything is registered when initServer
 * runs, and initClient only defers to the base class. The separate MortalKombat2 collection keeps
 * its own armors under its own key.
 */
package bond.thematic.collections.mortalkombat;

import bond.thematic.collections.mortalkombat.armor.ShaoKahn;
import bond.thematic.core.Collection;
import bond.thematic.core.registries.armors.armor.ArmorRegistry;
import bond.thematic.core.registries.armors.armor.ThematicArmor;
import bond.thematic.core.registries.item.ThematicWeapon;
import bond.thematic.core.registries.item.WeaponRegistry;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;

public class MortalKombat extends Collection {
    public MortalKombat() {
        super("mortal_kombat");
    }

    public void createArmors() {
        ArmorRegistry.registerArmor(new ThematicArmor(this, "scorpion"));
        ArmorRegistry.registerArmor(new ThematicArmor(this, "sub_zero"));
        ArmorRegistry.registerArmor(new ThematicArmor(this, "liu_kang"));
        ArmorRegistry.registerArmor(new ThematicArmor(this, "johnny_cage"));
        ArmorRegistry.registerArmor(new ThematicArmor(this, "sonya"));
        ArmorRegistry.registerArmor(new ThematicArmor(this, "raiden"));
        ArmorRegistry.registerArmor(new ThematicArmor(this, "kitana"));
        ArmorRegistry.registerArmor(new ThematicArmor(this, "jax"));
        ArmorRegistry.registerArmor(new ThematicArmor(this, "kano"));
        // ShaoKahn is the only subclass here and attaches a cape in its constructor. The other
        // nine armors use the base ThematicArmor unchanged.
        ArmorRegistry.registerArmor(new ShaoKahn(this, "shao_kahn"));
    }

    public void createWeapons() {
        // Weapons take only a string id and settings, with no collection passed in, and each call
        // builds its own FabricItemSettings instance.
        WeaponRegistry.registerWeapon(new ThematicWeapon("jax_gun", new FabricItemSettings()));
        WeaponRegistry.registerWeapon(new ThematicWeapon("kano_knife", new FabricItemSettings()));
        WeaponRegistry.registerWeapon(new ThematicWeapon("kitana_fan", new FabricItemSettings()));
        WeaponRegistry.registerWeapon(new ThematicWeapon("shaokhan_spear", new FabricItemSettings()));
        WeaponRegistry.registerWeapon(new ThematicWeapon("shaokhan_hammer", new FabricItemSettings()));
        WeaponRegistry.registerWeapon(new ThematicWeapon("liu_kang_nunchucks", new FabricItemSettings()));
        WeaponRegistry.registerWeapon(new ThematicWeapon("ice_sword", new FabricItemSettings()));
        WeaponRegistry.registerWeapon(new ThematicWeapon("ice_axe", new FabricItemSettings()));
        WeaponRegistry.registerWeapon(new ThematicWeapon("ice_hammer", new FabricItemSettings()));
    }

    public void createEntities() {

    }

    public void createAbilities() {}

    @Override
    public void initServer() {
        // The order is fixed: base setup first, then abilities, entities and weapons, and armors
        // last, the same sequence the other collections follow.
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
