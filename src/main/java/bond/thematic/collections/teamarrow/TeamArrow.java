/*
 * Defines the collection with the id "team_arrow" and registers six armors when the server
 * initialises. This happens after the base setup and the empty ability, entity and weapon steps.
 * Only mia_dearden uses a subclass, MiaDearden, which adds a cape; the rest are plain
 * ThematicArmor.
 */
package bond.thematic.collections.teamarrow;

import bond.thematic.core.Collection;
import bond.thematic.core.registries.armors.armor.ArmorRegistry;
import bond.thematic.core.registries.armors.armor.ThematicArmor;

public class TeamArrow extends Collection {

    public TeamArrow() {
        super("team_arrow");
    }

    public void createArmors() {
        ArmorRegistry.registerArmor(new ThematicArmor(this, "arsenal"));
        ArmorRegistry.registerArmor(new ThematicArmor(this, "connor_hawke"));
        ArmorRegistry.registerArmor(new ThematicArmor(this, "diggle"));
        // MiaDearden is in this same package, so unlike the armor subclasses of other collections
        // it needs no import.
        ArmorRegistry.registerArmor(new MiaDearden(this, "mia_dearden"));
        ArmorRegistry.registerArmor(new ThematicArmor(this, "emiko_queen"));
        ArmorRegistry.registerArmor(new ThematicArmor(this, "netherite_green_arrow"));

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
