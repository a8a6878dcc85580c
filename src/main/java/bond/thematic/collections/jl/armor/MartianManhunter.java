/*
 * Martian Manhunter armor with a simulated cape and one alt subclass, martianmanhunter1.
 */
package bond.thematic.collections.jl.armor;

import bond.thematic.collections.jl.armor.alt.MartianManhunter1;
import bond.thematic.core.Collection;
import bond.thematic.core.cape.Cape;
import bond.thematic.core.cape.CapeSimulation;
import bond.thematic.core.registries.armors.armor.ArmorRegistry;
import bond.thematic.core.registries.armors.armor.ThematicArmor;

import net.minecraft.class_2960;

public class MartianManhunter extends ThematicArmor {


    public MartianManhunter(Collection source, String id) {
        super(source, id);
        // The second texture is null, so unlike Batman and Superman this cape has no shiny
        // variant. Its numeric values match theirs.
        setCape(new Cape(16, 1.3f, 0.4f, 0.001f, new class_2960("thematic", "textures/cape/mmh1_cape.png"), null, new CapeSimulation()));
        addAlt(ArmorRegistry.registerAlt(new MartianManhunter1(this,"martianmanhunter1")));
    }

}
