/*
 * Wonder Woman armor with eight alternate looks and a block animation controller in place of the
 * inherited ones.
 */
package bond.thematic.collections.jl.armor;

import bond.thematic.collections.jl.armor.alt.Superwoman;
import bond.thematic.collections.jl.armor.alt.WonderWomanFlashpoint;
import bond.thematic.core.Collection;
import bond.thematic.core.ability.animations.BashAndBlockAnimations;
import bond.thematic.core.registries.armors.armor.ArmorRegistry;
import bond.thematic.core.registries.armors.armor.ThematicArmor;
import bond.thematic.core.registries.armors.armor.ThematicArmorAlt;

import mod.azure.azurelib.core.animation.AnimatableManager;

public class WonderWoman extends ThematicArmor {


    /**
     * Alts are registered and attached in the listed order. wonder_woman_flashpoint and superwoman
     * use their own subclasses, and the other six are plain ThematicArmorAlt entries.
     */
    public WonderWoman(Collection source, String id) {
        super(source, id);
        addAlt(ArmorRegistry.registerAlt(new ThematicArmorAlt(this,"wonder_woman1")));
        addAlt(ArmorRegistry.registerAlt(new ThematicArmorAlt(this,"wonder_woman600")));
        addAlt(ArmorRegistry.registerAlt(new ThematicArmorAlt(this,"wonder_woman_divine")));
        addAlt(ArmorRegistry.registerAlt(new ThematicArmorAlt(this,"wonder_woman_battle")));
        addAlt(ArmorRegistry.registerAlt(new WonderWomanFlashpoint(this,"wonder_woman_flashpoint")));
        addAlt(ArmorRegistry.registerAlt(new ThematicArmorAlt(this,"wonder_woman_redson")));
        addAlt(ArmorRegistry.registerAlt(new ThematicArmorAlt(this,"wonder_womanbn")));
        addAlt(ArmorRegistry.registerAlt(new Superwoman(this,"superwoman")));
    }

    /**
     * super is not called, so genericBlockController is the only controller this armor gets.
     */
    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        controllers.add(BashAndBlockAnimations.genericBlockController(this));
    }
}
