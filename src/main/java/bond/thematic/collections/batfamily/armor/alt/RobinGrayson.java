/*
 * Defines an alternate of a main armor that sets only a cape, with a CapeSimulation, when it is
 * built. Robin creates it and registers it.
 */
package bond.thematic.collections.batfamily.armor.alt;

import bond.thematic.core.cape.Cape;
import bond.thematic.core.cape.CapeSimulation;
import bond.thematic.core.registries.armors.armor.ThematicArmor;
import bond.thematic.core.registries.armors.armor.ThematicArmorAlt;

import net.minecraft.class_2960;

public class RobinGrayson extends ThematicArmorAlt {
    public RobinGrayson(ThematicArmor main, String name) {
        super(main, name);
        // The cape uses the standard batfamily numbers with a null second texture.
        setCape(new Cape(16, 1.3F, 0.4F, 0.001F, new class_2960("thematic", "textures/cape/grayson_cape.png"), null, new CapeSimulation()));
    }
}
