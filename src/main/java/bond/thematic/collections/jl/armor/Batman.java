/*
 * Batman armor that sets a simulated cape and a separate glider, then attaches nineteen alternate
 * looks. Apart from bruce_wayne and aqua_batman, each alt is a dedicated ThematicArmorAlt
 * subclass. Neither animation controllers nor glow are overridden here, so both come from
 * ThematicArmor.
 */
package bond.thematic.collections.jl.armor;

import bond.thematic.collections.jl.armor.alt.ArcticBatman;
import bond.thematic.collections.jl.armor.alt.Batman1;
import bond.thematic.collections.jl.armor.alt.Batman40;
import bond.thematic.collections.jl.armor.alt.Batman52;
import bond.thematic.collections.jl.armor.alt.Batman60;
import bond.thematic.collections.jl.armor.alt.Batman89;
import bond.thematic.collections.jl.armor.alt.BatmanArkham;
import bond.thematic.collections.jl.armor.alt.BatmanDCEU;
import bond.thematic.collections.jl.armor.alt.BatmanFlashpoint;
import bond.thematic.collections.jl.armor.alt.BatmanGBG;
import bond.thematic.collections.jl.armor.alt.BatmanJLU;
import bond.thematic.collections.jl.armor.alt.BatmanRebirth;
import bond.thematic.collections.jl.armor.alt.BatmanRedson;
import bond.thematic.collections.jl.armor.alt.DarkKnight;
import bond.thematic.collections.jl.armor.alt.Owlman;
import bond.thematic.collections.jl.armor.alt.TheBatman;
import bond.thematic.collections.jl.armor.alt.ZombieBatman;
import bond.thematic.core.Collection;
import bond.thematic.core.cape.Cape;
import bond.thematic.core.cape.CapeSimulation;
import bond.thematic.core.cape.GliderSimulation;
import bond.thematic.core.registries.armors.armor.ArmorRegistry;
import bond.thematic.core.registries.armors.armor.ThematicArmor;
import bond.thematic.core.registries.armors.armor.ThematicArmorAlt;

import net.minecraft.class_2960;

public class Batman extends ThematicArmor {

    public Batman(Collection source, String id) {
        super(source, id);
        // The cape takes a normal texture and a shiny texture under the thematic namespace and is
        // driven by CapeSimulation. Its four numeric values are the same ones Superman and
        // MartianManhunter pass.
        setCape(new Cape(16, 1.3f, 0.4f, 0.001f, new class_2960("thematic", "textures/cape/batman_cape.png"), new class_2960("thematic","textures/cape/batman_cape_shiny.png"), new CapeSimulation()));
        // The glider is built from the same Cape type but differs in its first three values, uses
        // glider textures, and is driven by GliderSimulation instead of CapeSimulation, so it is
        // set apart from the cape with setGlider.
        setGlider(new Cape(4, 2.0f, 2.0f, 0.001f, new class_2960("thematic", "textures/glider/batman_glider.png"), new class_2960("thematic","textures/glider/batman_glider_shiny.png"), new GliderSimulation()));
        // Every alt goes through ArmorRegistry.registerAlt before addAlt attaches the result.
        // bruce_wayne here and aqua_batman further down are the only plain ThematicArmorAlt
        // instances. Adding an alt means adding one more line like these with a new id.
        addAlt(ArmorRegistry.registerAlt(new ThematicArmorAlt(this,"bruce_wayne")));
        addAlt(ArmorRegistry.registerAlt(new Batman40(this,"batman40")));
        addAlt(ArmorRegistry.registerAlt(new Batman1(this,"batman1")));
        addAlt(ArmorRegistry.registerAlt(new Batman52(this,"batman52")));
        addAlt(ArmorRegistry.registerAlt(new BatmanRebirth(this,"batman_rebirth")));
        addAlt(ArmorRegistry.registerAlt(new BatmanJLU(this,"batman_jlu")));
        addAlt(ArmorRegistry.registerAlt(new BatmanArkham(this,"batman_arkham")));
        addAlt(ArmorRegistry.registerAlt(new Batman60(this,"adam_west")));
        addAlt(ArmorRegistry.registerAlt(new Batman89(this,"batman89")));
        addAlt(ArmorRegistry.registerAlt(new DarkKnight(this,"dark_knight")));
        addAlt(ArmorRegistry.registerAlt(new BatmanDCEU(this,"batman_dceu")));
        addAlt(ArmorRegistry.registerAlt(new TheBatman(this,"the_batman")));
        addAlt(ArmorRegistry.registerAlt(new BatmanFlashpoint(this,"batman_flashpoint")));
        addAlt(ArmorRegistry.registerAlt(new BatmanGBG(this,"batman_gotham")));
        addAlt(ArmorRegistry.registerAlt(new BatmanRedson(this,"batman_redson")));
        addAlt(ArmorRegistry.registerAlt(new ZombieBatman(this,"zombie_batman")));
        addAlt(ArmorRegistry.registerAlt(new Owlman(this,"owlman")));
        addAlt(ArmorRegistry.registerAlt(new ThematicArmorAlt(this,"aqua_batman")));
        addAlt(ArmorRegistry.registerAlt(new ArcticBatman(this,"arcticbatman")));

    }


}
