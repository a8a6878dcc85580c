/*
 * Each default get builds a new AmmoInventory and set discards its argument, so overrides must
 * hold the state.
 */
package bond.thematic.core.transformers;

import bond.thematic.core.inventory.AmmoInventory;

public interface PlayerAmmoInject {

    default AmmoInventory getAmmoInventory() {
        return new AmmoInventory();
    }

    default void setAmmoInventory(AmmoInventory ammoInventory) {
    }

}
