/*
 * Alternate armor that attaches a cape and a glider, with batmanrebirth files in the first slots
 * and batmanrebirth2 files in the second.
 */
package bond.thematic.collections.jl.armor.alt;

import bond.thematic.core.cape.Cape;
import bond.thematic.core.cape.CapeSimulation;
import bond.thematic.core.cape.GliderSimulation;
import bond.thematic.core.registries.armors.armor.ThematicArmor;
import bond.thematic.core.registries.armors.armor.ThematicArmorAlt;

import net.minecraft.class_2960;

public class BatmanRebirth extends ThematicArmorAlt {
    public BatmanRebirth(ThematicArmor main, String name) {
        super(main, name);

        // The batmanrebirth2 cape path here also fills the second slot for Batman52 and BatmanJLU.
        setCape(new Cape(16, 1.3F, 0.4F, 0.001f, new class_2960("thematic", "textures/cape/batmanrebirth_cape.png"), new class_2960("thematic", "textures/cape/batmanrebirth2_cape.png"), new CapeSimulation()));
        // The glider pairs batmanrebirth_glider with batmanrebirth2_glider, using the
        // glider-specific values 4, 2.0, 2.0, 0.001.
        setGlider(new Cape(4, 2.0F, 2.0F, 0.001F, new class_2960("thematic", "textures/glider/batmanrebirth_glider.png"), new class_2960("thematic", "textures/glider/batmanrebirth2_glider.png"), new GliderSimulation()));
    }
}
