/*
 * Defines the collection with the id "suicide_squad" and registers two weapons and six armors when
 * the server initialises. initServer runs the base setup first and then calls the create methods
 * in the order abilities, entities, weapons, armors, so both weapons are registered before any
 * armor.
 */
package bond.thematic.collections.suicidesquad;

import bond.thematic.core.Collection;
import bond.thematic.core.registries.armors.armor.ArmorRegistry;
import bond.thematic.core.registries.armors.armor.ThematicArmor;
import bond.thematic.core.registries.item.ThematicWeapon;
import bond.thematic.core.registries.item.WeaponRegistry;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;

public class SuicideSquad extends Collection{

    public SuicideSquad() {
        super("suicide_squad");
    }

    public void createArmors() {
        // Every armor here is a plain ThematicArmor that differs only by its id, so none of them
        // has a cape or an animation override. Adding one would mean using a subclass here, as
        // other collections do.
        ArmorRegistry.registerArmor(new ThematicArmor(this, "harley_quinn"));
        ArmorRegistry.registerArmor(new ThematicArmor(this, "deadshot"));
        ArmorRegistry.registerArmor(new ThematicArmor(this, "peacemaker"));
        ArmorRegistry.registerArmor(new ThematicArmor(this, "polkadot_man"));
        ArmorRegistry.registerArmor(new ThematicArmor(this, "king_shark"));
        ArmorRegistry.registerArmor(new ThematicArmor(this, "katana"));
    }

    public void createEntities() {
    }

    public void createWeapons(){
        // Both weapons use default item settings and differ only by their ids.
        WeaponRegistry.registerWeapon(new ThematicWeapon("harley_bat", new FabricItemSettings()));
        WeaponRegistry.registerWeapon(new ThematicWeapon("katana_sword", new FabricItemSettings()));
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
