/*
 * Alternate armor look that attaches a single-texture cape right after the base constructor runs.
 */
package bond.thematic.collections.jl.armor.alt;

import bond.thematic.core.cape.Cape;
import bond.thematic.core.cape.CapeSimulation;
import bond.thematic.core.registries.armors.armor.ThematicArmor;
import bond.thematic.core.registries.armors.armor.ThematicArmorAlt;

import net.minecraft.class_2960;

public class SupermanRedson extends ThematicArmorAlt {

    public SupermanRedson(ThematicArmor main, String name) {
        super(main, name);

        // The texture is kgb_cape, not a file named for this class, and the shiny slot is left
        // null.
        setCape(new Cape(
                16,
                1.3f,
                0.4f,
                0.001f,
                new class_2960("thematic", "textures/cape/kgb_cape.png"),
                null,
                new CapeSimulation()
        ));
    }

}
