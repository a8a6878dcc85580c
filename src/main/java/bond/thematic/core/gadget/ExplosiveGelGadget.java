/*
 * A gadget whose use override only forwards to ThematicGadget.use, so it acts exactly like the
 * base gadget when used.
 */
package bond.thematic.core.gadget;

import bond.thematic.core.registries.armors.armor.ThematicArmor;
import bond.thematic.core.registries.armors.gadget.ThematicGadget;

import net.minecraft.class_1657;
import net.minecraft.class_1799;

public class ExplosiveGelGadget extends ThematicGadget {
    public ExplosiveGelGadget(String throwableID, Type type, float cooldown) {
        super(throwableID, type, cooldown);
    }

    @Override
    public void use(ThematicArmor armor, class_1799 armorStack, class_1657 player, class_1799 itemStack) {
        super.use(armor, armorStack, player, itemStack);
    }
}
