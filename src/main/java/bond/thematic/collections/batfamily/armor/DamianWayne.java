/*
 * Defines an armor that attaches a single cape, driven by a CapeSimulation, when it is built, and
 * sets no glider or alternate.
 */
package bond.thematic.collections.batfamily.armor;

import bond.thematic.core.Collection;
import bond.thematic.core.cape.Cape;
import bond.thematic.core.cape.CapeSimulation;
import bond.thematic.core.registries.armors.armor.ThematicArmor;

import net.minecraft.class_2960;

public class DamianWayne extends ThematicArmor {
    public DamianWayne(Collection parent, String name) {
        super(parent, name);
        // The numbers match the other batfamily capes; the second texture argument is null.
        setCape(new Cape(16, 1.3F, 0.4F, 0.001F, new class_2960("thematic", "textures/cape/damian_cape.png"), null, new CapeSimulation()));
    }
}
