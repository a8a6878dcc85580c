/*
 * Renders the bow's AzureLib model and then shows only the arrow bone, under the "greenarrowbow" →
 * "arrows" bones, whose name matches the "current_arrow" string in the held stack's NBT. If the
 * stack or its NBT is missing, bone visibility is left untouched.
 */
package bond.thematic.core.weapon;

import mod.azure.azurelib.cache.object.BakedGeoModel;
import mod.azure.azurelib.core.animatable.model.CoreGeoBone;
import mod.azure.azurelib.model.DefaultedItemGeoModel;
import mod.azure.azurelib.renderer.GeoItemRenderer;

import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;

public class ThematicBowRenderer extends GeoItemRenderer<ThematicBowItem> {
    public ThematicBowRenderer(class_2960 identifier) {
        super(new DefaultedItemGeoModel<>(identifier));
    }

    @Override
    public void actuallyRender(class_4587 poseStack, ThematicBowItem animatable, BakedGeoModel model, class_1921 renderType, class_4597 bufferSource, class_4588 buffer,
                               boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Hidden flags are set only after the model has been drawn here, so a change shows from
        // the next render on.
        super.actuallyRender(poseStack, animatable, model,
                renderType, bufferSource, buffer, isReRender, partialTick,
                packedLight, packedOverlay, red, green, blue, alpha);

        class_1799 itemStack = this.getCurrentItemStack();
        if (itemStack == null) return;
        if (itemStack.method_7969() == null) return;

        class_2487 compound = itemStack.method_7969();
        String arrowName = compound.method_10558("current_arrow");

        // Show only the arrow bone matching the stored arrow name; longer bone names carry an "arrow" part that is ignored
        for (CoreGeoBone bone : model.getBones()) {
            if (bone.getName().equals("greenarrowbow")) {
                for (CoreGeoBone arrowsBone : bone.getChildBones())
                    if (arrowsBone.getName().equals("arrows")) {
                        for (CoreGeoBone arrow : arrowsBone.getChildBones()) {
                            // Names of five characters or fewer are compared whole, ignoring case.
                            if (arrow.getName().length() <= 5) {
                                arrow.setHidden(!arrow.getName().equalsIgnoreCase(arrowName));
                            } else {
                                // For example, a bone named "firearrow" becomes "fire" and matches
                                // a stored "Fire".
                                String compare = arrow.getName().replaceAll("arrow", "");
                                arrow.setHidden(!compare.equalsIgnoreCase(arrowName));
                            }
                        }

                        // Only the first "greenarrowbow" bone is examined; the search also stops
                        // there when that bone has no "arrows" child.
                        return;
                    }
                return;
            }
        }

    }

}
