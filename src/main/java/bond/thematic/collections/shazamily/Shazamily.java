/*
 * Defines the collection with the id "shazamily" and registers its five caped armors when the
 * server initialises. initServer runs the base setup first and then calls the create methods in
 * the order abilities, entities, weapons, armors. Only createArmors registers anything, because
 * the other three have empty bodies.
 */
package bond.thematic.collections.shazamily;

import bond.thematic.collections.shazamily.armor.DarlaShazam;
import bond.thematic.collections.shazamily.armor.EugeneShazam;
import bond.thematic.collections.shazamily.armor.FreddyShazam;
import bond.thematic.collections.shazamily.armor.MaryShazam;
import bond.thematic.collections.shazamily.armor.PedroShazam;
import bond.thematic.core.Collection;
import bond.thematic.core.registries.armors.armor.ArmorRegistry;

public class Shazamily extends Collection {
    public Shazamily() {
        super("shazamily");
    }
    public void createArmors() {
        // Each armor class sets its own cape in its constructor, so the registration calls here
        // only supply this collection and the id.
        ArmorRegistry.registerArmor(new MaryShazam(this, "mary_shazam"));
        ArmorRegistry.registerArmor(new FreddyShazam(this, "freddy_shazam"));
        ArmorRegistry.registerArmor(new PedroShazam(this, "pedro_shazam"));
        ArmorRegistry.registerArmor(new EugeneShazam(this, "eugene_shazam"));
        ArmorRegistry.registerArmor(new DarlaShazam(this, "darla_shazam"));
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
