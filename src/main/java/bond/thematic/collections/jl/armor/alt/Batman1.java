/*
 * Alternate armor that attaches a cape and a glider, each with its own batman1 texture first and a
 * batman40 texture in the second slot.
 */
package bond.thematic.collections.jl.armor.alt;

import bond.thematic.core.cape.Cape;
import bond.thematic.core.cape.CapeSimulation;
import bond.thematic.core.cape.GliderSimulation;
import bond.thematic.core.registries.armors.armor.ThematicArmor;
import bond.thematic.core.registries.armors.armor.ThematicArmorAlt;

import net.minecraft.class_2960;

public class Batman1 extends ThematicArmorAlt {
    public Batman1(ThematicArmor main, String name) {
        super(main, name);

        // The cape's numbers 16, 1.3, 0.4 and 0.001 are shared with the other cape alts, so only
        // the two texture paths set this one apart.
        setCape(new Cape(16, 1.3f, 0.4F, 0.001f, new class_2960("thematic", "textures/cape/batman1_cape.png"), new class_2960("thematic", "textures/cape/batman40_cape.png"), new CapeSimulation()));
        // The glider takes 4, 2.0, 2.0 and 0.001 with a GliderSimulation, pairing textures the
        // same way the cape does.
        setGlider(new Cape(4, 2.0F, 2.0F, 0.001F, new class_2960("thematic", "textures/glider/batman1_glider.png"), new class_2960("thematic", "textures/glider/batman40_glider.png"), new GliderSimulation()));
    }
}
