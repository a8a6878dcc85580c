/*
 * Adds no behaviour of its own; all of it comes from ThematicArrow.
 */
package bond.thematic.core.arrow;

import bond.thematic.core.registries.armors.arrow.ThematicArrow;

public class Glue extends ThematicArrow {
	public Glue(String throwableID, float cooldown) {
		super(throwableID, cooldown);
	}
}
