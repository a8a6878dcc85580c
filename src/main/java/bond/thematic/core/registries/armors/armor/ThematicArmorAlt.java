/*
 * Represents an alternate version of a suit as a full ThematicArmor in the same collection, with
 * the alt id as its armor id. Its skin, identifier and renderers follow that id, and getMainArmor
 * links back to the base suit.
 */
package bond.thematic.core.registries.armors.armor;

import java.util.function.Consumer;

public class ThematicArmorAlt extends ThematicArmor {

    public ThematicArmorAlt(ThematicArmor armor, String altID) {
        super(armor.getCollectionEnum(), altID);
        // Set only after super returns, so both fields are still null while the parent constructor
        // runs.
        this.armor = armor;
        this.altID = altID;
    }

    public final String altID;
    private final ThematicArmor armor;

    @Override
    public void createRenderer(Consumer<Object> consumer) {
        super.createRenderer(consumer);
    }

    public ThematicArmor getMainArmor() {
        return this.armor;
    }
    public String getAltID() {
        return this.altID;
    }

}
