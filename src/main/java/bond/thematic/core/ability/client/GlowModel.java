/*
 * Geo model that resolves its files from the given theme like DefaultedItemGeoModel, but returns
 * thematic:textures/armor/glow.png as the texture for any animatable.
 */
package bond.thematic.core.ability.client;

import bond.thematic.core.registries.armors.armor.ThematicArmor;

import mod.azure.azurelib.model.DefaultedItemGeoModel;

import net.minecraft.class_2960;

public class GlowModel extends DefaultedItemGeoModel<ThematicArmor> {

    public GlowModel(class_2960 theme) {
        super(theme);
    }

    @Override
    public class_2960 getTexture(ThematicArmor animatable) {
        return new class_2960("thematic", "textures/armor/glow.png");
    }

    protected String subtype() {
        return "armor";
    }
}
