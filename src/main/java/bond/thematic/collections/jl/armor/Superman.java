/*
 * Superman armor that sets a simulated cape, attaches twelve alternate looks and replaces the
 * inherited animation controllers with a single flight controller. The alts share the cape set
 * here, and each one goes through ArmorRegistry.registerAlt before being attached.
 */
package bond.thematic.collections.jl.armor;

import bond.thematic.collections.jl.armor.alt.CompositeSuperman;
import bond.thematic.collections.jl.armor.alt.Superman52;
import bond.thematic.collections.jl.armor.alt.SupermanCW;
import bond.thematic.collections.jl.armor.alt.SupermanDCEU;
import bond.thematic.collections.jl.armor.alt.SupermanInjustice;
import bond.thematic.collections.jl.armor.alt.SupermanJL;
import bond.thematic.collections.jl.armor.alt.SupermanKingdomCome;
import bond.thematic.collections.jl.armor.alt.SupermanRedson;
import bond.thematic.collections.jl.armor.alt.SupermanVal;
import bond.thematic.collections.jl.armor.alt.Ultraman;
import bond.thematic.core.Collection;
import bond.thematic.core.ability.animations.FlightAnimations;
import bond.thematic.core.cape.Cape;
import bond.thematic.core.cape.CapeSimulation;
import bond.thematic.core.registries.armors.armor.ArmorRegistry;
import bond.thematic.core.registries.armors.armor.ThematicArmor;
import bond.thematic.core.registries.armors.armor.ThematicArmorAlt;

import mod.azure.azurelib.core.animation.AnimatableManager;

import net.minecraft.class_2960;

public class Superman extends ThematicArmor {

    public Superman(Collection source, String id) {
        super(source, id);
        // Same four numeric values and CapeSimulation as Batman's cape, with Superman's own normal
        // and shiny textures.
        setCape(new Cape(16, 1.3f, 0.4f, 0.001f, new class_2960("thematic", "textures/cape/superman_cape.png"), new class_2960("thematic", "textures/cape/superman_cape_shiny.png"), new CapeSimulation()));

        // clark_kent and superman_blacksuit are the only plain ThematicArmorAlt entries. The
        // remaining ten each use a dedicated subclass, so any per-look behaviour lives in those
        // classes.
        addAlt(ArmorRegistry.registerAlt(new ThematicArmorAlt(this,"clark_kent")));
        addAlt(ArmorRegistry.registerAlt(new ThematicArmorAlt(this,"superman_blacksuit")));
        addAlt(ArmorRegistry.registerAlt(new Superman52(this,"superman52")));
        addAlt(ArmorRegistry.registerAlt(new SupermanDCEU(this,"superman_dceu")));
        addAlt(ArmorRegistry.registerAlt(new SupermanInjustice(this,"superman_injustice")));
        addAlt(ArmorRegistry.registerAlt(new SupermanCW(this,"superman_cw")));
        addAlt(ArmorRegistry.registerAlt(new Ultraman(this,"ultraman")));
        addAlt(ArmorRegistry.registerAlt(new SupermanJL(this,"superman_justice_lords")));
        addAlt(ArmorRegistry.registerAlt(new SupermanVal(this,"superman_val")));
        addAlt(ArmorRegistry.registerAlt(new SupermanRedson(this,"superman_redson")));
        addAlt(ArmorRegistry.registerAlt(new SupermanKingdomCome(this,"supermankc")));
        addAlt(ArmorRegistry.registerAlt(new CompositeSuperman(this,"composite_superman")));
    }

    /**
     * Unlike Aquaman, this skips super, so only the flight controller is registered. Calling super
     * first would bring back the base controllers alongside it.
     */
    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        controllers.add(FlightAnimations.genericFlightController(this));
    }

}
