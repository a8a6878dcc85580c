/*
 * Replaces the recipe book's ghost-recipe drawing with a suit recipe preview when the ghost
 * recipe's id path names a registered armor. The draw hook cancels the vanilla ghost and draws a
 * background texture through renderOverlay. It adds a heading with the suit's return item name,
 * then renderGhost lays out ten input items and the result, with a tooltip for the input under the
 * mouse. Any other recipe keeps the vanilla drawing.
 */
package bond.thematic.mixin.core.client;

import bond.thematic.core.registries.armors.armor.ArmorRegistry;
import bond.thematic.core.registries.armors.armor.ThematicArmor;
import bond.thematic.core.registries.recipe.SuitRecipe;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.class_1799;
import net.minecraft.class_1860;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_505;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_505.class)
public class RecipeBookGhostSlotsMixin {

    @Shadow @Nullable private class_1860<?> field_3079;

    @Inject(method = "draw", at = @At("HEAD"), cancellable = true)
    public void addCustomRenderer(class_332 context, class_310 client, int x, int y, boolean notInventory, float delta, CallbackInfo ci) {
        // Only the id path is looked up in ArmorRegistry, so the namespace of the recipe id plays
        // no part.
        if(this.field_3079 != null) {
            class_2960 id = this.field_3079.method_8114();
            ThematicArmor armor = ArmorRegistry.getArmor(id.method_12832());
            if(armor != null) {
                ci.cancel();
                // The background is 174 by 59 and drawn one pixel below y. The heading sits at
                // (x+7, y+6) with color 4210752.
                renderOverlay(context, new class_2960("thematic", "textures/gui/suit_recipe_preview.png"), x, y + 1, 174, 59);
                context.method_51439(client.field_1772, class_2561.method_30163("Suit Recipe Bench: ").method_27661().method_10852(armor.getRecipe().getReturnItem().method_7964()), x + 7, y + 6, 4210752, false);
                renderGhost(context, x, y, armor.getRecipe(), client.field_1772, client);
            }
        }
    }

    @Unique
    public void renderGhost(class_332 context, int x, int y, SuitRecipe suitRecipe, class_327 textRenderer, class_310 client) {
        // After these offsets the inputs start at x+27, with the first row at y+18 and the second
        // at y+36, 18 pixels apart. For example, with x=100, slot k=2 sits at 127+36 = 163. The
        // return item goes at x+145, y+28.
        x += 27;
        y -= 1;
        // the mouse in the same scaled GUI coordinates as the slots
        double mouseX = client.field_1729.method_1603() / client.method_22683().method_4495();
        double mouseY = client.field_1729.method_1604() / client.method_22683().method_4495();
        for (int k = 0; k < 5; ++k) {
            class_1799 recipeItem = suitRecipe.getBuyItem(k);
            context.method_51427(recipeItem, x + (k * 18), y + 19);
            context.method_51431(textRenderer, recipeItem, x + (k * 18), y + 19);
            // The hover test uses a 16-pixel box with inclusive edges against the scaled mouse
            // position. The tooltip is drawn at the mouse coordinates truncated to int.
            if(mouseX >= x + (k * 18) && mouseX <= x + (k * 18) + 16 && mouseY >= y + 19 && mouseY <= y + 19 + 16) {
                context.method_51446(textRenderer, recipeItem, (int) mouseX, (int) mouseY);
            }
        }
        // The second row reads buy items 5 through 9, so getBuyItem is asked for indexes 0 to 9.
        for (int k = 0; k < 5; ++k) {
            class_1799 recipeItem = suitRecipe.getBuyItem(k + 5);
            context.method_51427(recipeItem, x + (k * 18), y + 38 - 1);
            context.method_51431(textRenderer, recipeItem, x + (k * 18), y + 38 - 1);
            if(mouseX >= x + (k * 18) && mouseX <= x + (k * 18) + 16 && mouseY >= y + 38 - 1 && mouseY <= y + 38 - 1 + 16) {
                context.method_51446(textRenderer, recipeItem, (int) mouseX, (int) mouseY);
            }
        }
        class_1799 returnItem = suitRecipe.getReturnItem();
        context.method_51427(returnItem, x + 118, y + 29);
        context.method_51431(textRenderer, returnItem, x + 118, y + 29);
    }

    @Unique
    private void renderOverlay(class_332 context, class_2960 texture, int x, int y, int scaledWidth, int scaledHeight) {
        // Depth test and depth writes are off while the texture draws at z -90. Both are restored
        // afterward, and the color and blend function are reset, so later GUI drawing starts from
        // those settings.
        RenderSystem.enableBlend();
        RenderSystem.disableDepthTest();
        RenderSystem.depthMask(false);
        context.method_51422(1.0f, 1.0f, 1.0f, 1.0f);
        context.method_25291(texture, x, y, -90, 0.0f, 0.0f, scaledWidth, scaledHeight, scaledWidth, scaledHeight);
        RenderSystem.depthMask(true);
        RenderSystem.enableDepthTest();
        context.method_51422(1.0f, 1.0f, 1.0f, 1.0f);
        RenderSystem.defaultBlendFunc();
    }

}
