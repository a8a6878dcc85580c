/*
 * Sets up a second collection that registers five armors, including the RasAlGhul subclass with
 * its cape, and one sword. Its initServer uses the same order as Arkham: base setup, abilities,
 * entities, weapons, then armors.
 */
package bond.thematic.collections.arkham2;

import bond.thematic.collections.arkham2.armor.RasAlGhul;
import bond.thematic.core.Collection;
import bond.thematic.core.registries.armors.armor.ArmorRegistry;
import bond.thematic.core.registries.armors.armor.ThematicArmor;
import bond.thematic.core.registries.item.ThematicWeapon;
import bond.thematic.core.registries.item.WeaponRegistry;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;

public class Arkham2 extends Collection {

    public Arkham2() {
        // Passes "arkham", the same id string that the Arkham collection gives its superclass.
        super("arkham");
    }

    public void createArmors() {
        ArmorRegistry.registerArmor(new ThematicArmor(this, "mad_hatter"));
        ArmorRegistry.registerArmor(new ThematicArmor(this, "hush"));
        ArmorRegistry.registerArmor(new ThematicArmor(this, "killer_moth"));
        ArmorRegistry.registerArmor(new ThematicArmor(this, "prof_pyg"));
        // A subclass of ThematicArmor, so it gets its own cape when it is built.
        ArmorRegistry.registerArmor(new RasAlGhul(this, "rasalghul"));

    }

    public void createWeapons() {
        WeaponRegistry.registerWeapon(new ThematicWeapon("ras_al_ghul_sword", new FabricItemSettings()));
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
        // Armors come last, after the sword is registered.
        createArmors();
    }

    @Override
    public void initClient() {
        super.initClient();
    }
}
