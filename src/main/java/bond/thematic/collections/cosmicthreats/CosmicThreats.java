/*
 * Sets up a Collection named "cosmic_threats" whose server init registers three armors and two
 * weapons. initServer runs the parent init, then abilities, entities, weapons and armors in that
 * order, so the weapons are registered before the armors. The abilities and entities methods are
 * empty, and initClient only runs the parent's client init.
 */
package bond.thematic.collections.cosmicthreats;

import bond.thematic.core.Collection;
import bond.thematic.core.registries.armors.armor.ArmorRegistry;
import bond.thematic.core.registries.armors.armor.ThematicArmor;
import bond.thematic.core.registries.item.ThematicWeapon;
import bond.thematic.core.registries.item.WeaponRegistry;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;

public class CosmicThreats extends Collection {

    public CosmicThreats() {
        super("cosmic_threats");
    }

    public void createArmors() {
        // These armors are plain ThematicArmor instances with no subclass, so nothing here gives
        // them a cape, glider or alternate.
        ArmorRegistry.registerArmor(new ThematicArmor(this, "darkseid"));
        ArmorRegistry.registerArmor(new ThematicArmor(this, "nekron"));
        ArmorRegistry.registerArmor(new ThematicArmor(this, "herobrine"));
    }

    public void createWeapons() {
        // Weapons take only a name and a fresh FabricItemSettings with nothing changed, and unlike
        // armors they are not given this collection.
        WeaponRegistry.registerWeapon(new ThematicWeapon("nekron_scythe", new FabricItemSettings()));
        WeaponRegistry.registerWeapon(new ThematicWeapon("herobrinesword", new FabricItemSettings()));
    }

    public void createEntities() {

    }

    public void createAbilities() {

    }

    @Override
    public void initServer() {
        super.initServer();
        // The call order matters only because it fixes the registration order of weapons and
        // armors.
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
