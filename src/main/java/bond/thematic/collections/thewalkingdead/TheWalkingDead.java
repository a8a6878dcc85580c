/*
 * Defines the "the_walking_dead" collection: ten plain ThematicArmor suits owned by this
 * collection and two weapons, registered when the server side initialises.
 */
package bond.thematic.collections.thewalkingdead;

import bond.thematic.core.Collection;
import bond.thematic.core.registries.armors.armor.ArmorRegistry;
import bond.thematic.core.registries.armors.armor.ThematicArmor;
import bond.thematic.core.registries.item.ThematicWeapon;
import bond.thematic.core.registries.item.WeaponRegistry;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;

public class TheWalkingDead extends Collection {

    public TheWalkingDead() {
        super("the_walking_dead");
    }

    /**
     * All ten use the base ThematicArmor class, so none of them gets extra behaviour such as the
     * cape that MissMartian adds.
     */
    public void createArmors() {
        ArmorRegistry.registerArmor(new ThematicArmor(this, "rick_grimes"));
        ArmorRegistry.registerArmor(new ThematicArmor(this, "carl_grimes"));
        ArmorRegistry.registerArmor(new ThematicArmor(this, "andrea"));
        ArmorRegistry.registerArmor(new ThematicArmor(this, "glenn"));
        ArmorRegistry.registerArmor(new ThematicArmor(this, "maggie"));
        ArmorRegistry.registerArmor(new ThematicArmor(this, "abraham"));
        ArmorRegistry.registerArmor(new ThematicArmor(this, "tyreese"));
        ArmorRegistry.registerArmor(new ThematicArmor(this, "jesus"));
        ArmorRegistry.registerArmor(new ThematicArmor(this, "ezekiel"));
        ArmorRegistry.registerArmor(new ThematicArmor(this, "michonne"));
    }

    /**
     * Each weapon gets its own new FabricItemSettings with default values, and the two weapons do
     * not share a settings object.
     */
    public void createWeapons() {
        WeaponRegistry.registerWeapon(new ThematicWeapon("hatchet", new FabricItemSettings()));
        WeaponRegistry.registerWeapon(new ThematicWeapon("michonne_katana", new FabricItemSettings()));
    }

    public void createEntities() {

    }

    public void createAbilities() {

    }

    /**
     * Abilities and entities come first but do nothing here. Weapons are registered before armors,
     * and both happen before Thematic's registry init calls if this collection was added to its
     * list.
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
