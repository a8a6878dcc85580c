/*
 * Alternate armor look that attaches a cape after the base constructor, reusing the val_cape
 * texture.
 */
package bond.thematic.collections.jl.armor.alt;

import bond.thematic.core.cape.Cape;
import bond.thematic.core.cape.CapeSimulation;
import bond.thematic.core.registries.armors.armor.ThematicArmor;
import bond.thematic.core.registries.armors.armor.ThematicArmorAlt;

import net.minecraft.class_2960;

public class WonderWomanFlashpoint extends ThematicArmorAlt {

    public WonderWomanFlashpoint(ThematicArmor main, String name) {
        super(main, name);

        // val_cape is the same main texture SupermanVal uses, so editing that file affects both;
        // the shiny slot stays null here.
        setCape(new Cape(
                16,
                1.3f,
                0.4f,
                0.001f,
                new class_2960("thematic", "textures/cape/val_cape.png"),
                null,
                new CapeSimulation()
        ));
    }

}
