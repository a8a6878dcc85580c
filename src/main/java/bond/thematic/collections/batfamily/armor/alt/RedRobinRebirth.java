/*
 * Defines an alternate of a main armor that sets its own cape and glider when it is built.
 * RedRobin creates it and registers it.
 */
package bond.thematic.collections.batfamily.armor.alt;

import bond.thematic.core.cape.Cape;
import bond.thematic.core.cape.CapeSimulation;
import bond.thematic.core.cape.GliderSimulation;
import bond.thematic.core.registries.armors.armor.ThematicArmor;
import bond.thematic.core.registries.armors.armor.ThematicArmorAlt;

import net.minecraft.class_2960;

public class RedRobinRebirth extends ThematicArmorAlt {
    public RedRobinRebirth(ThematicArmor main, String name) {
        super(main, name);
        // The cape uses the standard batfamily numbers with a null second texture.
        setCape(new Cape(16, 1.3F, 0.4F, 0.001F, new class_2960("thematic", "textures/cape/redrobinrebirth_cape.png"), null, new CapeSimulation()));
        // Unlike the other gliders, both texture arguments here are set, and both point to the
        // same redrobinrebirth_glider.png path instead of the second being null.
        setGlider(new Cape(4,2.0F, 2.0F, 0.001F,
                new class_2960("thematic", "textures/glider/redrobinrebirth_glider.png"),
                new class_2960("thematic", "textures/glider/redrobinrebirth_glider.png"), new GliderSimulation()));
    }
}
