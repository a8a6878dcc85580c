/*
 * Armor that sets up a cape in its constructor.
 */
package bond.thematic.collections.mortalkombat2.armor;

import bond.thematic.core.Collection;
import bond.thematic.core.cape.Cape;
import bond.thematic.core.cape.CapeSimulation;
import bond.thematic.core.registries.armors.armor.ThematicArmor;

import net.minecraft.class_2960;

public class ErronBlack extends ThematicArmor {
    public ErronBlack(Collection collection, String name) {
        super(collection, name);

        this.setCape(new Cape(16, 1.3f, 0.4f, 0.001f, new class_2960("thematic", "textures/cape/erronb_cape.png"), null, new CapeSimulation()));
        // setCape is called twice with identical numbers and base texture. This later call also
        // passes a shiny texture in the slot the first call left null.
        this.setCape(new Cape(16, 1.3f, 0.4f, 0.001f, new class_2960("thematic", "textures/cape/erronb_cape.png"), new class_2960("thematic", "textures/cape/erronb_cape_shiny.png"), new CapeSimulation()));
    }
}
