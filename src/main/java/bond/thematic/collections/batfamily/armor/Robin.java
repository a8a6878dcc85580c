/*
 * Defines an armor that sets a cape, then registers a RobinGrayson alternate and attaches it. The
 * alternate carries its own cape.
 */
package bond.thematic.collections.batfamily.armor;

import bond.thematic.collections.batfamily.armor.alt.RobinGrayson;
import bond.thematic.core.Collection;
import bond.thematic.core.cape.Cape;
import bond.thematic.core.cape.CapeSimulation;
import bond.thematic.core.registries.armors.armor.ArmorRegistry;
import bond.thematic.core.registries.armors.armor.ThematicArmor;

import net.minecraft.class_2960;

public class Robin extends ThematicArmor {
    public Robin(Collection parent, String name) {
        super(parent, name);
        setCape(new Cape(16, 1.3F, 0.4F, 0.001F, new class_2960("thematic", "textures/cape/robin_cape.png"), null, new CapeSimulation()));
        // The alternate is named "dick_grayson" and is built with this armor as its main one.
        addAlt(ArmorRegistry.registerAlt(new RobinGrayson(this, "dick_grayson")));
    }
}
