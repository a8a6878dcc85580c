/*
 * Registers the justice_league3 collection on server start. After the parent setup it runs the
 * four creation hooks, and only createArmors adds anything: five plain ThematicArmor suits,
 * registered in the listed order. Client init only delegates to the parent.
 */
package bond.thematic.collections.jl3;

import bond.thematic.core.Collection;
import bond.thematic.core.registries.armors.armor.ArmorRegistry;
import bond.thematic.core.registries.armors.armor.ThematicArmor;

public class JL3 extends Collection {

    public JL3() {
        super("justice_league3");
    }

    public void createArmors() {
        ArmorRegistry.registerArmor(new ThematicArmor(this,"firestorm"));
        ArmorRegistry.registerArmor(new ThematicArmor(this,"plastic_man"));
        ArmorRegistry.registerArmor(new ThematicArmor(this,"vixen"));
        ArmorRegistry.registerArmor(new ThematicArmor(this,"mr_terrific"));
        ArmorRegistry.registerArmor(new ThematicArmor(this,"black_lightning"));
    }

    public void createWeapons() {}

    public void createEntities() {}

    public void createAbilities() {}

    @Override
    public void initServer() {
        // The parent setup runs first, then abilities, entities, weapons and armors; the first
        // three hooks are empty, so only armor registration happens here.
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
