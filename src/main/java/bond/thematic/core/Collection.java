/*
 * Base type for a named group of suits. It stores an id and an optional reward armor, which stays
 * null until setCollectionReward is called, and offers empty initServer, initClient and
 * prepRenderers hooks for subclasses. Thematic and ThematicClient call the two init hooks on each
 * collection added to their lists.
 */
package bond.thematic.core;

import bond.thematic.core.registries.armors.armor.ThematicArmor;

import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_572;

public class Collection {

    private final String collectionID;
    private ThematicArmor collectionReward = null;

    public Collection(String collectionID) {

        this.collectionID = collectionID;
    }

    public void initServer() {

    }

    public void initClient() {

    }

    public ThematicArmor getCollectionReward() {
        return collectionReward;
    }

    public void setCollectionReward(ThematicArmor armor) {
        this.collectionReward = armor;
    }

    public String getID() {
        return this.collectionID;
    }

    public void prepRenderers(class_1309 livingEntity, class_1799 itemStack, class_1304 equipmentSlot, class_572<class_1309> original) {

    }
}
