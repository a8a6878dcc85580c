/*
 * Registers the lantern_corps collection on server start. After the parent setup and three empty
 * hooks, createArmors registers seven armors, each one its own subclass that overrides
 * getGlowColor. Client init only delegates to the parent.
 */
package bond.thematic.collections.lanterncorps;

import bond.thematic.collections.lanterncorps.armor.Atrocitus;
import bond.thematic.collections.lanterncorps.armor.Indigo1;
import bond.thematic.collections.lanterncorps.armor.KyleRayner;
import bond.thematic.collections.lanterncorps.armor.Larfleeze;
import bond.thematic.collections.lanterncorps.armor.SaintWalker;
import bond.thematic.collections.lanterncorps.armor.StarSapphire;
import bond.thematic.collections.lanterncorps.armor.WhiteLantern;
import bond.thematic.core.Collection;
import bond.thematic.core.registries.armors.armor.ArmorRegistry;

public class LanternCorps extends Collection {

    public LanternCorps() {
        super("lantern_corps");
    }

    public void createArmors() {
        // KyleRayner registers its kyle_rayner1 alternate inside its constructor, so that
        // alternate is registered before this first registerArmor call runs.
        ArmorRegistry.registerArmor(new KyleRayner(this,"kyle_rayner"));
        ArmorRegistry.registerArmor(new SaintWalker(this,"saint_walker"));
        ArmorRegistry.registerArmor(new StarSapphire(this,"star_sapphire"));
        ArmorRegistry.registerArmor(new Atrocitus(this,"atrocitus"));
        ArmorRegistry.registerArmor(new Larfleeze(this,"larfleeze"));
        ArmorRegistry.registerArmor(new Indigo1(this,"indigo1"));
        ArmorRegistry.registerArmor(new WhiteLantern(this,"white_lantern"));
    }

    public void createWeapons() {}

    public void createEntities() {}

    public void createAbilities() {}

    @Override
    public void initServer() {
        // The parent setup runs first, then abilities, entities, weapons and armors; since the
        // first three hooks are empty, only the armors are registered.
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
