/*
 * Sets up the "arkham" collection: ten armors, one of them Bane, which brings its own alt, and
 * five weapons. initServer runs the base setup and then the abilities, entities, weapons and
 * armors steps in that order, so all weapons are registered before any armor.
 */
package bond.thematic.collections.arkham;

import bond.thematic.collections.arkham.armor.Bane;
import bond.thematic.core.Collection;
import bond.thematic.core.registries.armors.armor.ArmorRegistry;
import bond.thematic.core.registries.armors.armor.ThematicArmor;
import bond.thematic.core.registries.item.ThematicWeapon;
import bond.thematic.core.registries.item.WeaponRegistry;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;

public class Arkham extends Collection {

    public Arkham() {
        super("arkham");
    }

    /**
     * Bane is the only subclass here; building it also registers its alt, so this method puts
     * eleven entries into ArmorRegistry.
     */
    public void createArmors() {
        ArmorRegistry.registerArmor(new ThematicArmor(this, "catwoman"));
        ArmorRegistry.registerArmor(new ThematicArmor(this, "the_penguin"));
        ArmorRegistry.registerArmor(new ThematicArmor(this, "riddler"));
        ArmorRegistry.registerArmor(new ThematicArmor(this, "two_face"));
        ArmorRegistry.registerArmor(new Bane(this, "bane"));
        ArmorRegistry.registerArmor(new ThematicArmor(this, "mr_freeze"));
        ArmorRegistry.registerArmor(new ThematicArmor(this, "scarecrow"));
        ArmorRegistry.registerArmor(new ThematicArmor(this, "killer_croc"));
        ArmorRegistry.registerArmor(new ThematicArmor(this, "clayface"));
        ArmorRegistry.registerArmor(new ThematicArmor(this, "poison_ivy"));
    }

    /**
     * Weapons take only an id and default FabricItemSettings; no reference to this collection is
     * passed, unlike the armors.
     */
    public void createWeapons() {
        WeaponRegistry.registerWeapon(new ThematicWeapon("riddler_cane", new FabricItemSettings()));
        WeaponRegistry.registerWeapon(new ThematicWeapon("twoface_coin", new FabricItemSettings()));
        WeaponRegistry.registerWeapon(new ThematicWeapon("umbrella", new FabricItemSettings()));
        WeaponRegistry.registerWeapon(new ThematicWeapon("mrfreezegun", new FabricItemSettings()));
        WeaponRegistry.registerWeapon(new ThematicWeapon("scythe", new FabricItemSettings()));
    }

    public void createEntities() {

    }

    public void createAbilities() {

    }

    /**
     * The base initServer runs before any registration; the two empty create steps still run,
     * keeping the same call order as the other collections.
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
