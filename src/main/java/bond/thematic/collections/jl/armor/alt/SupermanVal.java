/*
 * Alternate armor look whose constructor sets a cape twice after the base constructor, both times
 * with val_cape as the main texture, the same four numbers and a new CapeSimulation.
 */
package bond.thematic.collections.jl.armor.alt;

import bond.thematic.core.cape.Cape;
import bond.thematic.core.cape.CapeSimulation;
import bond.thematic.core.registries.armors.armor.ThematicArmor;
import bond.thematic.core.registries.armors.armor.ThematicArmorAlt;

import net.minecraft.class_2960;

public class SupermanVal extends ThematicArmorAlt {

    public SupermanVal(ThematicArmor main, String name) {
        super(main, name);

        // First cape, with no shiny texture.
        setCape(new Cape(
                16,
                1.3f,
                0.4f,
                0.001f,
                new class_2960("thematic", "textures/cape/val_cape.png"),
                null,
                new CapeSimulation()
        ));
        // Second cape, set after the first, adds val_cape_shiny as its shiny texture; val_cape is
        // also used by WonderWomanFlashpoint.
        setCape(new Cape(
                16,
                1.3f,
                0.4f,
                0.001f,
                new class_2960("thematic", "textures/cape/val_cape.png"),
                new class_2960("thematic", "textures/cape/val_cape_shiny.png"),
                new CapeSimulation()
        ));
    }
}
