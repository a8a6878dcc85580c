/*
 * Alternate armor look that attaches the ultraman_cape texture as its cape after the base
 * constructor runs, with no shiny texture.
 */
package bond.thematic.collections.jl.armor.alt;

import bond.thematic.core.cape.Cape;
import bond.thematic.core.cape.CapeSimulation;
import bond.thematic.core.registries.armors.armor.ThematicArmor;
import bond.thematic.core.registries.armors.armor.ThematicArmorAlt;

import net.minecraft.class_2960;

public class Ultraman extends ThematicArmorAlt {

    public Ultraman(ThematicArmor main, String name) {
        super(main, name);

        // Each alt builds a new CapeSimulation rather than sharing one across instances.
        setCape(new Cape(
                16,
                1.3f,
                0.4f,
                0.001f,
                new class_2960("thematic", "textures/cape/ultraman_cape.png"),
                null,
                new CapeSimulation()
        ));
    }

}
