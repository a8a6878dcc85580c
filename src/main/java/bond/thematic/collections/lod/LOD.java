/*
 * Registers the "lod" collection: nine armors, some built from subclasses that add capes,
 * alternate variants or a glow color, plus three weapons. All registration runs from initServer,
 * and initClient adds nothing beyond the base class.
 */
package bond.thematic.collections.lod;

import bond.thematic.collections.lod.armor.BlackAdam;
import bond.thematic.collections.lod.armor.Deathstroke;
import bond.thematic.collections.lod.armor.Joker;
import bond.thematic.collections.lod.armor.ReverseFlash;
import bond.thematic.collections.lod.armor.Sinestro;
import bond.thematic.core.Collection;
import bond.thematic.core.registries.armors.armor.ArmorRegistry;
import bond.thematic.core.registries.armors.armor.ThematicArmor;
import bond.thematic.core.registries.item.ThematicWeapon;
import bond.thematic.core.registries.item.WeaponRegistry;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;

public class LOD extends Collection {

    public LOD() {
        super("lod");
    }

    /**
     * Each name gets its own instance. Plain ThematicArmor is used where no cape, alternate or
     * glow override is needed. The subclasses register their alternates inside their constructors,
     * which run before registerArmor is called on the main armor.
     */
    public void createArmors() {
        ArmorRegistry.registerArmor(new ThematicArmor(this, "lex_luthor"));
        ArmorRegistry.registerArmor(new Joker(this, "joker"));
        ArmorRegistry.registerArmor(new ThematicArmor(this, "cheetah"));
        ArmorRegistry.registerArmor(new ReverseFlash(this, "reverse_flash"));
        ArmorRegistry.registerArmor(new Sinestro(this, "sinestro"));
        ArmorRegistry.registerArmor(new ThematicArmor(this, "black_manta"));
        ArmorRegistry.registerArmor(new ThematicArmor(this, "grundy"));
        ArmorRegistry.registerArmor(new Deathstroke(this, "deathstroke"));
        ArmorRegistry.registerArmor(new BlackAdam(this, "black_adam"));
    }

    public void createWeapons() {
        // Weapons are built without a reference to this collection, unlike the armors, and each
        // one gets its own new FabricItemSettings instance.
        WeaponRegistry.registerWeapon(new ThematicWeapon("crowbar", new FabricItemSettings()));
        WeaponRegistry.registerWeapon(new ThematicWeapon("harpoon_gun", new FabricItemSettings()));
        WeaponRegistry.registerWeapon(new ThematicWeapon("deathstroke_sword", new FabricItemSettings()));
    }

    public void createEntities() {

    }

    public void createAbilities() {}

    @Override
    public void initServer() {
        // Base setup runs first, then the create steps in a fixed order, so weapons are registered
        // before any armor.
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
