/*
 * Sets up a collection whose constructor passes the id justice_league2 to Collection, and whose
 * initServer fills the weapon and armor registries. Server start calls the base initServer first,
 * then the create methods in a fixed order, so the cannon weapon is registered before any armor.
 * Armors with alts register those alts inside their own constructors, so each alt reaches the
 * registry before its parent does. The client side adds nothing beyond the base class.
 */
package bond.thematic.collections.jl2;

import bond.thematic.collections.jl2.armor.Huntress;
import bond.thematic.collections.jl2.armor.Question;
import bond.thematic.collections.jl2.armor.RedTornado;
import bond.thematic.collections.jl2.armor.Shazam;
import bond.thematic.collections.jl2.armor.Supergirl;
import bond.thematic.core.Collection;
import bond.thematic.core.registries.armors.armor.ArmorRegistry;
import bond.thematic.core.registries.armors.armor.ThematicArmor;
import bond.thematic.core.registries.item.ThematicWeapon;
import bond.thematic.core.registries.item.WeaponRegistry;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;

public class JL2 extends Collection {

    public JL2() {
        super("justice_league2");
    }

    /**
     * Plain ThematicArmor covers suits with no extra setup, while the subclasses add capes,
     * abilities, stats or alts before registration.
     */
    public void createArmors() {
        ArmorRegistry.registerArmor(new ThematicArmor(this, "cyborg"));
        ArmorRegistry.registerArmor(new Shazam(this, "shazam"));
        ArmorRegistry.registerArmor(new ThematicArmor(this, "hawkman"));
        ArmorRegistry.registerArmor(new ThematicArmor(this, "the_atom"));
        ArmorRegistry.registerArmor(new Supergirl(this, "supergirl"));
        ArmorRegistry.registerArmor(new RedTornado(this, "red_tornado"));
        ArmorRegistry.registerArmor(new ThematicArmor(this, "booster_gold"));
        ArmorRegistry.registerArmor(new Huntress(this, "huntress"));
        ArmorRegistry.registerArmor(new Question(this, "question"));
        ArmorRegistry.registerArmor(new ThematicArmor(this, "captain_atom"));
    }

    public void createWeapons() {
        // The weapon gets default FabricItemSettings with no changes.
        WeaponRegistry.registerWeapon(new ThematicWeapon("cyborg_cannon", new FabricItemSettings()));
    }

    public void createEntities() {}

    public void createAbilities() {

    }

    /**
     * Order matters: the base setup runs before any of this collection's entries are created.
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
