/*
 * Gives a 100-tick burst in which the wearer gets the BLUR effect and each other living entity
 * within 32 blocks of the wearer's box is stunned, unless it is a player with armor carrying this
 * ability. Taking damage during the burst ends it early with a shorter recharge. Server code
 * drives the cooldown count through press, tick and the damage callback, while the client draws a
 * full-screen overlay whenever the stack is active.
 */
package bond.thematic.core.ability;

import bond.thematic.core.Collection;
import bond.thematic.core.callbacks.PlayerDamageCallback;
import bond.thematic.core.callbacks.RenderInGameHudCallback;
import bond.thematic.core.registries.armors.ability.ThematicAbility;
import bond.thematic.core.registries.armors.armor.ThematicArmor;
import bond.thematic.core.registries.effect.EffectRegistry;
import bond.thematic.core.util.ThematicHelper;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_238;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_5575;

public class AbilitySpeedForce extends ThematicAbility {
    public AbilitySpeedForce(Collection collection, String id, AbilityType type) {
        super(id, type);
    }

    @Override
    public void localEvents() {
        RenderInGameHudCallback.EVENT.register(
                (context, armor, stack, player, matrixStack, tickDelta, scaledWidth, scaledHeight, itemRenderer, textRenderer) -> {
            // Checked every frame against the stack, so the overlay shows for as long as the
            // active flag stays set.
            if(ThematicAbility.isActive(stack, getId())){
                renderOverlay(context, getIcon(), scaledWidth, scaledHeight);
            }
        });
    }

    @Override
    public void serverEvents(){
        super.serverEvents();
        PlayerDamageCallback.EVENT.register((armor, stack, player, source, amount)->{
            if(armor == null || !ThematicAbility.hasAbility(player, this.getId())) return;
            if(player.method_37908().field_9236)return;
            // Damage from the one source returned by method_48827 does not cancel the burst.
            if(source == player.method_48923().method_48827())return;
            // Being hit mid-burst ends it with 40% of the normal recharge, e.g. 40 * utility 1.0 *
            // 0.4 = 16 ticks.
            if(this.getCooldown(stack)>0 && isActive(player, this.getId()))
                ThematicAbility.setActive((class_3222) player, stack, this.getId(), (int) (this.cooldown() * ThematicHelper.getUtility(player) * .4f), false);
        });
    }

    @Override
    public void press(class_1657 p, class_1799 stack){
        super.press(p, stack);
        if(!p.method_37908().field_9236 && this.getCooldown(stack) <= 0){
            ThematicAbility.setActive((class_3222) p, stack, this.getId(), 100, true);
        }
    }

    @Override
    public void tick(class_1657 p, class_1799 stack){
        if(p.method_37908().field_9236)return;
        if (isActive(p, this.getId())){
            if(this.getCooldown(stack) <= 0)
                ThematicAbility.setActive((class_3222) p, stack, this.getId(), (int) (this.cooldown() * ThematicHelper.getUtility(p)), false);
            else {
                // Grows the player's box by 32 on each axis to find targets.
                class_238 hit = p.method_5829().method_1009(32, 32, 32);
                // These effects last only one or two ticks, so they hold only while tick keeps
                // reapplying them during the burst.
                p.method_6092(new class_1293(EffectRegistry.BLUR, 1, 99, false, false));
                p.method_37908().method_18023(class_5575.method_31795(class_1309.class), hit, class_1309::method_5805).forEach(e -> {
                    if(e == p) return;
                    if(e instanceof class_1657 player){
                        ThematicArmor armor = ThematicHelper.getArmor(player);
                        // Players are stunned unless they wear armor and have this ability, so
                        // other speed-force users keep moving.
                        if(armor == null || !ThematicAbility.hasAbility(player, this.getId()))
                            e.method_6092(new class_1293(EffectRegistry.SPEED_STUN, 2, 1, false, false));
                    }else
                        e.method_6092(new class_1293(EffectRegistry.SPEED_STUN, 2, 1, false, false));
                });
                this.decrementCooldown(stack);
            }
        }else
            this.decrementCooldown(stack);
    }

    @Override
    public int cooldown() {
        return 40;
    }

    private void renderOverlay(class_332 context, class_2960 texture, int scaledWidth, int scaledHeight) {
        // draws the texture stretched over the whole screen
        RenderSystem.enableBlend();
        RenderSystem.disableDepthTest();
        RenderSystem.depthMask(false);
        context.method_51422(1.0F, 1.0F, 1.0F, 1.0F);
        context.method_25291(texture, 0, 0, -90, 0.0F, 0.0F, scaledWidth, scaledHeight, scaledWidth, scaledHeight);
        RenderSystem.depthMask(true);
        RenderSystem.enableDepthTest();
        context.method_51422(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.defaultBlendFunc();
    }

    public class_2960 getIcon() {
        return new class_2960("thematic", "textures/gui/speed_force.png");
    }
}
