/*
 * Arrow with no behaviour of its own; all handling comes from ThematicArrow.
 */
package bond.thematic.core.arrow;

import bond.thematic.core.registries.armors.arrow.ThematicArrow;

public class TearGas extends ThematicArrow {

    public TearGas(String throwableID, float cooldown) {
        super(throwableID, cooldown);
    }
}
