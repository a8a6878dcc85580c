/*
 * Takes over parts of the in-game HUD while the local player wears a ThematicArmor stack. The
 * status-bar hook replaces the health row with two custom bars: health on the left and the
 * player's Bar on the right. The render hook then draws sprite entities, an ability key list and
 * the armor icon in the top corner, and finally fires RenderInGameHudCallback. Both bar rows go
 * through drawBar, which reads background and fill strips from the bars.png sheet. Every position
 * is derived from the shadowed field_2011 and field_2029, so the layout moves with them.
 */
package bond.thematic.mixin.core.client;

import bond.thematic.core.bars.Bar;
import bond.thematic.core.callbacks.RenderInGameHudCallback;
import bond.thematic.core.entity.sprite.SpriteEntity;
import bond.thematic.core.entity.sprite.SpriteManager;
import bond.thematic.core.registries.armors.ability.ThematicAbility;
import bond.thematic.core.registries.armors.armor.ThematicArmor;
import bond.thematic.core.registries.keybind.ThematicKeybinds;
import bond.thematic.core.util.ThematicHelper;

import com.google.common.collect.LinkedListMultimap;
import com.mojang.blaze3d.systems.RenderSystem;

import net.elidhan.anim_guns.item.GunItem;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_746;
import net.minecraft.class_918;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_329.class)
public abstract class InGameHudMixin {
    @Shadow protected abstract class_1657 method_1737();

    private final static class_2960 DETECTIVE_WORK = new class_2960("thematic", "textures/gui/detective_work.png");
    @Shadow @Final private static class_2960 field_2020;
    @Shadow @Final private static class_2960 field_44654;
    /**
     * Sprite sheet for both bars: each bar's background strip sits at its vOffset, and its fill
     * strip sits 5 pixels below.
     */
    public final class_2960 CUSTOM_ICONS = new class_2960("thematic", "textures/gui/bars.png");

    @Shadow
    private int field_2029;

    @Shadow
    private int field_2011;

    @Shadow public abstract class_327 method_1756();

    @Shadow @Final private class_918 field_2024;

    @Final
    @Shadow
    private class_310 field_2035;

    /**
     * Runs just before the profiler switches to the health section inside renderStatusBars.
     * Cancelling here skips the vanilla drawing from that point on, while anything drawn earlier
     * in that method stays.
     */
    @Inject(method = "renderStatusBars", at = @At(value = "INVOKE_STRING", target = "Lnet/minecraft/util/profiler/Profiler;swap(Ljava/lang/String;)V", args = "ldc=health"), cancellable = true)
    public void overrideHealth(class_332 context, CallbackInfo ci) {
        // Left edge of the health bar, 91 to the left of half of field_2011; with field_2011 = 400
        // this is 109.
        int x = this.field_2011 / 2 - 91;

        class_746 playerEntity = class_310.method_1551().field_1724;

        // Each missing piece returns without ci.cancel(), so players without armor keep the
        // vanilla health row and the bars after it.
        if (playerEntity == null) return;

        ThematicArmor armor = ThematicHelper.getArmor(playerEntity);

        if (armor == null) {
            return;
        }

        class_1799 armorStack = ThematicHelper.getArmorStack(playerEntity);

        if (armorStack == null) {
            return;
        }

        //Health
        int healthFormatted = (int) (playerEntity.method_6032() * 50.0f);
        // The label is health times 50, truncated, so 20.0 health shows 1000. The bar uses a
        // 162-unit scale; health 10 of max 20 fills 81 units.
        float totalWidth = 162.0f;

        // Both rows share this y, 35 above field_2029: 300 gives 265, with the labels drawn 7
        // higher at 258.
        int y = this.field_2029 - 32 - 3;
        int barFilled = (int) ((playerEntity.method_6032() / playerEntity.method_6063()) * totalWidth);

        // Health uses the strip at u 0, v 39. drawBar halves both widths, so the drawn bar is 81
        // pixels and the half-health fill from above is 40.
        drawBar(context, x, y, 0, 39, (int)(totalWidth), 5, barFilled);
        method_1756().method_27521("" + healthFormatted, (float) x, (float) y - 7f, 0xD9347E, false, context.method_51448().method_23760().method_23761(), context.method_51450(), class_327.class_6415.field_33993, 0xFF0000, 0);

        //Speed
        x = (int) (this.field_2011 * 0.5) + 10;

        // The right bar starts 10 past half of field_2011, and its number sits at 62% of
        // field_2011; for 400 that gives 210 and 248.
        int speedTextX = (int) (this.field_2011  * 0.62f);

        Bar bar = playerEntity.getBar();

        // A player without a Bar yet gets one through ThematicHelper.displaySpeed, and getBar is
        // then read again. The texture offsets and fill amount both come from that object.
        if (bar == null) {
            ThematicHelper.displaySpeed(playerEntity, armorStack);
            bar = playerEntity.getBar();
        }

        drawBar(context, x, y, bar.getUOffset(), bar.getVOffset(), (int)(totalWidth), 5, bar.getFillAmount());

        method_1756().method_27521("" + bar.displayAmount, (float) speedTextX, (float) y - 7f, 0xD9347E, false, context.method_51448().method_23760().method_23761(), context.method_51450(), class_327.class_6415.field_33993, 0xFF0000, 0);


        // Reached only when armor, stack and bar are all present.
        ci.cancel();
    }

    @Inject(method = "renderExperienceBar", at = @At("HEAD"), cancellable = true)
    public void renderExperienceBar(class_332 context, int x, CallbackInfo ci){

    }

    /**
     * Draws a bar width/2 pixels wide from CUSTOM_ICONS: first the background strip at (uOffset,
     * vOffset), then barFilled/2 pixels of the fill strip at vOffset + 5. Callers pass values on
     * the 162-unit scale, which the halving maps to 81 pixels. A zero or negative fill leaves only
     * the background. The calls on method_16011() bracket the drawing under the label bar.
     */
    public void drawBar(class_332 context, int xPosition, int yPosition, int uOffset, int vOffset, int width, int height, int barFilled) {
        this.field_2035.method_16011().method_15396("bar");
        // Binds the sheet to shader slot 0 before the two blits.
        RenderSystem.setShaderTexture(0, CUSTOM_ICONS);

        //Draw Background
        context.method_25302(CUSTOM_ICONS, xPosition, yPosition, uOffset, vOffset, width/2, height);

        //Draw Fill
        if(barFilled > 0) {
            context.method_25302(CUSTOM_ICONS, xPosition, yPosition, uOffset, vOffset + 5, barFilled / 2, height);
        }

        this.field_2035.method_16011().method_15407();
    }

    /**
     * Runs after the vanilla render method returns, so everything here draws on top of the normal
     * HUD.
     */
    @Inject(at = @At(value = "RETURN"), method = "render")
    public void render(class_332 context, float tickDelta, CallbackInfo info) {
        // Pushes the matrix stack. The early return for a null ability pops first, so push and pop
        // stay paired on every path.
        context.method_51448().method_22903();

        class_746 playerEntity = class_310.method_1551().field_1724;

        class_1799 itemStack = playerEntity.method_6047();

        if(itemStack.method_7909() instanceof GunItem gun){
        }

        // The first ability line starts 3% down field_2029 (9 for 300), and each drawn line moves
        // 10 lower.
        int offset = (int)(this.field_2029 * 0.03);

        // Sprites are drawn every frame, whether or not armor is worn.
        for (SpriteEntity entity : SpriteManager.getEntities()) {
            entity.render(context, this.method_1756(), this.field_2011, this.field_2029);
        }

        //ability keybinds
        class_310 client = class_310.method_1551();
        class_746 player = client.field_1724;
        ThematicArmor tArmor = ThematicHelper.getArmor(player);

        if(tArmor != null) {
            class_1799 armorItem = ThematicHelper.getArmorStack(player);
            // The list needs the stack's tag, because each line reads its ability's IsActive flag
            // from method_7969().
            if(armorItem != null && armorItem.method_7985()) {

                LinkedListMultimap<ThematicAbility, String> abilities = tArmor.getAbilitiesKeybinds();

                for (var ability : abilities.entries()) {

                    if(ability.getKey() == null) {
                        context.method_51448().method_22909();
                        return;
                    }

                    // Passive and hidden abilities get no line and leave offset unchanged.
                    if(ability.getKey().getType().equals(ThematicAbility.AbilityType.PASSIVE)) continue;
                    if(!ability.getKey().isVisible()) continue;

                    String abilityString;

                    // Toggle abilities use the id with .active or .inactive appended as a
                    // translation key, so the label follows the stored flag.
                    if(ability.getKey().getType().equals(ThematicAbility.AbilityType.TOGGLE)){
                        boolean isActive = armorItem.method_7969().method_10577(ability.getKey().getId() + "IsActive");
                        abilityString = ability.getKey().getId() + "." + (isActive ? "active" : "inactive");
                    }
                    else{
                        abilityString = ability.getKey().getId();
                    }

                    abilityString = class_2561.method_43471(abilityString).getString();

                    // A remaining cooldown is shown divided by 20 with integer division: 45 shows
                    // as (2), and anything from 1 to 19 shows (0).
                    if(ability.getKey().getCooldown(armorItem) > 0){
                        abilityString += " (" + ability.getKey().getCooldown(armorItem) / 20 + ")";
                    }

                    // Each line reads as the bound key's name in upper case, a dash, then the
                    // label. Lines for abilities whose IsActive flag is set are drawn in 0xA5A5A5;
                    // all others are white.
                    context.method_25303(this.method_1756(), KeyBindingHelper.
                            getBoundKeyOf(ThematicKeybinds.getKeybind(ability.getValue()).getKeyBinding())
                            .method_27445().getString().toUpperCase() + " - " + abilityString, (int) (this.field_2011 * 0.015), offset, armorItem.method_7969().method_10577(ability.getKey().getId() + "IsActive") ? 0xA5A5A5: 0xFFFFFF);
                    offset += 10;
                }

                //Display Armor On Screen
                context.method_51431(this.method_1756(), armorItem, (int) (this.field_2011 - this.field_2011 * 0.04),  (int) (this.field_2029 * 0.015));
            }
        }

        context.method_51448().method_22909();

        // Armor and stack are read again for the callback; if either is missing, listeners are not
        // notified.
        class_1799 armorStack = ThematicHelper.getArmorStack(playerEntity);
        ThematicArmor armor = ThematicHelper.getArmor(playerEntity);

        if(armor == null || armorStack == null) {
            return;
        }

        // Listeners receive the pose stack after the pop above, plus tickDelta, both layout
        // fields, field_2024 and the text renderer.
        RenderInGameHudCallback.EVENT.invoker().interact(context, armor, armorStack, playerEntity, context.method_51448(), tickDelta, this.field_2011, this.field_2029, field_2024, this.method_1756());

    }
}
