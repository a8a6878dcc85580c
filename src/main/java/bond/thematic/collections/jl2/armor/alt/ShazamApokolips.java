/*
 * Alternate suit tied to a main ThematicArmor that attaches a simulated cape at construction,
 * using the thematic namespace's shazam_cape texture and null for the second texture.
 */
package bond.thematic.collections.jl2.armor.alt;

import bond.thematic.core.cape.Cape;
import bond.thematic.core.cape.CapeSimulation;
import bond.thematic.core.registries.armors.armor.ThematicArmor;
import bond.thematic.core.registries.armors.armor.ThematicArmorAlt;

import net.minecraft.class_2960;

public class ShazamApokolips extends ThematicArmorAlt {
    public ShazamApokolips(ThematicArmor main, String name) {
        super(main, name);
        setCape(new Cape(16, 1.3f, 0.4f, 0.001f, new class_2960("thematic", "textures/cape/shazam_cape.png"), null, new CapeSimulation()));
    }
}
