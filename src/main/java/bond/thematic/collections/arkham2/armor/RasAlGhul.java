/*
 * Gives the Ra's al Ghul armor a cape made from a regular and a shiny texture in the "thematic"
 * namespace, plus numeric settings. Each armor instance gets its own new CapeSimulation.
 */
package bond.thematic.collections.arkham2.armor;

import bond.thematic.core.Collection;
import bond.thematic.core.cape.Cape;
import bond.thematic.core.cape.CapeSimulation;
import bond.thematic.core.registries.armors.armor.ThematicArmor;

import net.minecraft.class_2960;

public class RasAlGhul extends ThematicArmor {

    public RasAlGhul(Collection collection, String armorId) {
        super(collection, armorId);
        this.setCape(new Cape(
                16,
                1.3f,
                .4f,
                0.001f,
                new class_2960("thematic", "textures/cape/ras_cape.png"),
                new class_2960("thematic", "textures/cape/ras_cape_shiny.png"),
                new CapeSimulation()
        ));
    }
}
