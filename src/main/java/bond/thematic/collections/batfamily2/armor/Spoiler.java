/*
 * Defines an armor with a cape whose second texture argument is a separate texture, not null.
 */
package bond.thematic.collections.batfamily2.armor;

import bond.thematic.core.Collection;
import bond.thematic.core.cape.Cape;
import bond.thematic.core.cape.CapeSimulation;
import bond.thematic.core.registries.armors.armor.ThematicArmor;

import net.minecraft.class_2960;

public class Spoiler extends ThematicArmor {

    public Spoiler(Collection parent, String name) {
        super(parent, name);
        // This is the only cape here that passes two different textures, spoiler_cape_shiny.png
        // being the second one.
        setCape(new Cape(16, 1.3F, 0.4F, 0.001F,
                new class_2960("thematic", "textures/cape/spoiler_cape.png"),
                new class_2960("thematic", "textures/cape/spoiler_cape_shiny.png"),
                new CapeSimulation()));
    }

}
