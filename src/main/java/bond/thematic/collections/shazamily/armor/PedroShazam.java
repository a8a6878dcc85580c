/*
 * Armor that forwards its collection and name to ThematicArmor, then attaches a cape.
 */
package bond.thematic.collections.shazamily.armor;

import bond.thematic.core.Collection;
import bond.thematic.core.cape.Cape;
import bond.thematic.core.cape.CapeSimulation;
import bond.thematic.core.registries.armors.armor.ThematicArmor;

import net.minecraft.class_2960;

public class PedroShazam extends ThematicArmor {
    public PedroShazam(Collection collection, String name) {
        super(collection, name);
        // Same cape as the other Shazam armors except Darla: shazam_cape.png, null as the second
        // texture, and a new CapeSimulation.
        this.setCape(new Cape(16, 1.3f, 0.4f, 0.001f, new class_2960("thematic", "textures/cape/shazam_cape.png"), null, new CapeSimulation()));
    }
}
