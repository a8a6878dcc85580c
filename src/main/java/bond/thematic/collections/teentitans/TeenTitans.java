/*
 * Defines the "teen_titans" collection, which registers eight armors and two weapons when the
 * server side initialises, while its ability and entity steps have no body. Each armor is built
 * with this collection as its owner, and one uses the MissMartian subclass so it carries a cape.
 */
package bond.thematic.collections.teentitans;

import bond.thematic.collections.teentitans.armor.MissMartian;
import bond.thematic.core.Collection;
import bond.thematic.core.registries.armors.armor.ArmorRegistry;
import bond.thematic.core.registries.armors.armor.ThematicArmor;
import bond.thematic.core.registries.item.ThematicWeapon;
import bond.thematic.core.registries.item.WeaponRegistry;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;

public class TeenTitans extends Collection {

    public TeenTitans() {
        super("teen_titans");
    }

    public void createArmors() {
        ArmorRegistry.registerArmor(new ThematicArmor(this, "superboy"));
        ArmorRegistry.registerArmor(new ThematicArmor(this, "kidflash"));
        ArmorRegistry.registerArmor(new ThematicArmor(this, "red_arrow"));
        ArmorRegistry.registerArmor(new ThematicArmor(this, "starfire"));
        ArmorRegistry.registerArmor(new ThematicArmor(this, "blue_beetle"));
        ArmorRegistry.registerArmor(new ThematicArmor(this, "beast_boy"));
        ArmorRegistry.registerArmor(new ThematicArmor(this, "raven"));
        // Built through the MissMartian subclass rather than plain ThematicArmor, so this one suit
        // gets the cape set in that constructor.
        ArmorRegistry.registerArmor(new MissMartian(this, "miss_martian"));
    }

    public void createWeapons() {
        WeaponRegistry.registerWeapon(new ThematicWeapon("beetle_cannon", new FabricItemSettings()));
        WeaponRegistry.registerWeapon(new ThematicWeapon("beetle_scythe", new FabricItemSettings()));
    }

    public void createEntities() {


    }

    public void createAbilities() {

    }

    /**
     * The four steps run in a fixed order after the empty base hook. When called from
     * Thematic.onInitialize, this happens before ArmorRegistry.init and WeaponRegistry.init run.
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
