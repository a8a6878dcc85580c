/*
 * Registers six armors under the id "superman_rogues" when the server initialises. It uses the
 * same order of abilities, entities, weapons and armors as the other collections, and only the
 * armor step does anything. Five armors are plain ThematicArmor instances, and CyborgSuperman is a
 * subclass that attaches a cape.
 */
package bond.thematic.collections.supermanrogues;

import bond.thematic.collections.supermanrogues.armor.CyborgSuperman;
import bond.thematic.core.Collection;
import bond.thematic.core.registries.armors.armor.ArmorRegistry;
import bond.thematic.core.registries.armors.armor.ThematicArmor;

/**
 * Rogues gallery of Superman.
 */

public class SupermanRogues extends Collection{

    public SupermanRogues() {
        super("superman_rogues");
    }

    public void createArmors() {
        ArmorRegistry.registerArmor(new ThematicArmor(this, "general_zod"));
        ArmorRegistry.registerArmor(new ThematicArmor(this, "doomsday"));
        ArmorRegistry.registerArmor(new ThematicArmor(this, "lobo"));
        ArmorRegistry.registerArmor(new ThematicArmor(this, "bizarro"));
        // The subclass is used for this entry because it is the one that sets a cape in its
        // constructor.
        ArmorRegistry.registerArmor(new CyborgSuperman(this, "cyborg_superman"));
        ArmorRegistry.registerArmor(new ThematicArmor(this, "brainiac"));
    }
    public void createEntities() {
    }
    public void createWeapons(){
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
