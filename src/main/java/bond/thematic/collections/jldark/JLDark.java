/*
 * Registers the justice_league_dark collection on server start. After the parent setup it
 * registers one weapon, zatanna_wand, then eight armors. Five of them are plain ThematicArmor and
 * three are subclasses that set a cape or register alternate suits in their constructors. Client
 * init only delegates to the parent.
 */
package bond.thematic.collections.jldark;

import bond.thematic.collections.jldark.armor.DrFate;
import bond.thematic.collections.jldark.armor.Etrigan;
import bond.thematic.collections.jldark.armor.Spectre;
import bond.thematic.core.Collection;
import bond.thematic.core.registries.armors.armor.ArmorRegistry;
import bond.thematic.core.registries.armors.armor.ThematicArmor;
import bond.thematic.core.registries.item.ThematicWeapon;
import bond.thematic.core.registries.item.WeaponRegistry;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;

public class JLDark extends Collection {

    public JLDark() {
        super("justice_league_dark");
    }

    public void createArmors() {
        ArmorRegistry.registerArmor(new ThematicArmor(this,"constantine"));
        ArmorRegistry.registerArmor(new ThematicArmor(this,"zatanna"));
        ArmorRegistry.registerArmor(new ThematicArmor(this,"deadman"));
        // DrFate and Etrigan set their capes while being constructed, so each cape is already
        // attached when registerArmor receives the armor.
        ArmorRegistry.registerArmor(new DrFate(this,"dr_fate"));
        ArmorRegistry.registerArmor(new Etrigan(this,"etrigan"));
        ArmorRegistry.registerArmor(new ThematicArmor(this,"swamp_thing"));
        ArmorRegistry.registerArmor(new ThematicArmor(this,"detective_chimp"));
        // Spectre registers its two alternates from inside its constructor, so both reach
        // ArmorRegistry.registerAlt before this registerArmor call runs.
        ArmorRegistry.registerArmor(new Spectre(this,"spectre"));
    }

    public void createWeapons() {
        WeaponRegistry.registerWeapon(new ThematicWeapon("zatanna_wand", new FabricItemSettings()));
    }

    public void createEntities() {}

    public void createAbilities() {}

    @Override
    public void initServer() {
        super.initServer();

        // Abilities and entities are empty hooks; only the weapon and the armors are registered,
        // with the weapon first.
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
