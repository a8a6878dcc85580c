/*
 * Each default get builds a new UtilityGadgetInventory and set discards its argument, so overrides
 * must hold the state.
 */
package bond.thematic.core.transformers;

import bond.thematic.core.inventory.UtilityGadgetInventory;

public interface PlayerGadgetInject {

    default UtilityGadgetInventory getGadgetInventory() {
        return new UtilityGadgetInventory();
    }

    default void setGadgetInventory(UtilityGadgetInventory gadgetInventory) {
    }

}
