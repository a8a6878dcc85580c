/*
 * Sets up the "batfamily" collection: ten armors and four weapons. Seven of the armors use their
 * own subclasses, and nightwing, alfred and jim_gordon are plain ThematicArmor. initServer runs
 * the base setup and then abilities, entities, weapons and armors in that order, so the weapons
 * exist before any armor is built.
 */
package bond.thematic.collections.batfamily;

import bond.thematic.collections.batfamily.armor.Batgirl;
import bond.thematic.collections.batfamily.armor.Batwoman;
import bond.thematic.collections.batfamily.armor.DamianWayne;
import bond.thematic.collections.batfamily.armor.NetheriteBatman;
import bond.thematic.collections.batfamily.armor.RedHood;
import bond.thematic.collections.batfamily.armor.RedRobin;
import bond.thematic.collections.batfamily.armor.Robin;
import bond.thematic.core.Collection;
import bond.thematic.core.registries.armors.armor.ArmorRegistry;
import bond.thematic.core.registries.armors.armor.ThematicArmor;
import bond.thematic.core.registries.item.ThematicWeapon;
import bond.thematic.core.registries.item.WeaponRegistry;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;

public class Batfamily extends Collection {

    public Batfamily() {
        super("batfamily");
    }

    /**
     * The subclasses are built here, inside the armors step, so any work their constructors do
     * happens after the weapons are registered.
     */
    public void createArmors() {
        ArmorRegistry.registerArmor(new Robin(this, "robin"));
        ArmorRegistry.registerArmor(new ThematicArmor(this, "nightwing"));
        ArmorRegistry.registerArmor(new Batgirl(this, "batgirl"));
        ArmorRegistry.registerArmor(new RedHood(this, "red_hood"));
        ArmorRegistry.registerArmor(new RedRobin(this, "red_robin"));
        ArmorRegistry.registerArmor(new DamianWayne(this, "damian_wayne"));
        ArmorRegistry.registerArmor(new Batwoman(this, "batwoman"));
        ArmorRegistry.registerArmor(new ThematicArmor(this, "alfred"));
        ArmorRegistry.registerArmor(new ThematicArmor(this, "jim_gordon"));

        // Registered last, after the other nine Batfamily armors.
        ArmorRegistry.registerArmor(new NetheriteBatman(this, "netherite_batman"));
    }

    /**
     * Each weapon gets a fresh default FabricItemSettings and no reference to this collection.
     */
    public void createWeapons() {
        WeaponRegistry.registerWeapon(new ThematicWeapon("bostaff", new FabricItemSettings()));
        WeaponRegistry.registerWeapon(new ThematicWeapon("dinnerplate", new FabricItemSettings()));
        WeaponRegistry.registerWeapon(new ThematicWeapon("damian_sword", new FabricItemSettings()));
        WeaponRegistry.registerWeapon(new ThematicWeapon("escrimastick", new FabricItemSettings()));
    }

    public void createEntities() {

    }

    public void createAbilities() {

    }

    /**
     * super.initServer() must come first, because every create step below runs only after the base
     * setup finishes.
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
