/*
 * Gives the wearer a scanning view whose data is read from NBT on the armor stack. On each tick,
 * while AbilityDetectiveWork reports the ability active for the player, a short status effect is
 * refreshed. On the client, localEvents registers two callbacks. The HUD callback draws a
 * full-screen texture and then a text panel from the stack's stored target fields. The team-color
 * callback returns one formatting color when the ability is active and another otherwise. Both
 * callbacks read state from AbilityDetectiveWork's static isActive checks.
 */
package bond.thematic.core.ability;

import bond.thematic.core.Collection;
import bond.thematic.core.callbacks.RenderInGameHudCallback;
import bond.thematic.core.callbacks.TeamColorCallback;
import bond.thematic.core.registries.armors.ability.ThematicAbility;
import bond.thematic.core.util.ThematicHelper;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.UUID;

import net.minecraft.class_124;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_490;

public class AbilityCanaryDetectiveWork extends ThematicAbility {

    public AbilityCanaryDetectiveWork(Collection collection, String name, AbilityType type) {
        super(name, type);
    }

    @Override
    public void tick(class_1657 playerEntity, class_1799 itemStack) {
        super.tick(playerEntity, itemStack);

        // The effect lasts only 2 ticks, so it ends almost at once after the ability stops
        // reporting active.
        if(AbilityDetectiveWork.isActive(playerEntity, getId())) playerEntity.method_6092(new class_1293(class_1294.field_38092, 2, 0, false, false, false));
    }

    @Override
    public void serverEvents() {

    }

    @Override
    public void localEvents() {
        // The callback runs on every HUD render and returns early unless this armor stack is
        // active.
        RenderInGameHudCallback.EVENT.register((context, armor, armorStack, player, matrices, tickDelta, scaledWidth, scaledHeight, itemRenderer, textRenderer) -> {
            if(AbilityDetectiveWork.isActive(armorStack, getId())){

                renderOverlay(context, getIcon(), scaledWidth, scaledHeight);

                int offset = 100;

                // getOrCreate is used, so a stack without NBT gets an empty compound: missing
                // strings read as "" and missing counts as 0.
                class_2487 armorCompound = armorStack.method_7948();

                String target = armorCompound.method_10558("entityTarget");
                String health = armorCompound.method_10558("entityHealth");
                String pos = armorCompound.method_10558("entityPos");
                int passive = armorCompound.method_10550("passiveCount");
                int hostile = armorCompound.method_10550("hostileCount");
                int playerCount = armorCompound.method_10550("playerCount");

                String targetText = "Target: " + target;
                // Text lines start at y = 120 and step 10 pixels within a group and 20 between
                // groups, so target, health and position fall at y 120, 130 and 140.
                offset += 20;
                context.method_25303(textRenderer, targetText, 5, offset, 0xFFFFFF);
                String healthText = "Health: " + health;
                offset += 10;
                context.method_25303(textRenderer, healthText, 5, offset, 0xFFFFFF);
                String positionText = "Position: " + pos;
                offset += 10;
                context.method_25303(textRenderer, positionText, 5, offset, 0xFFFFFF);

                if(armorCompound.method_10545("entityID")) {
                    // The target is looked up among players in the client's world by UUID, so only
                    // a player within that world is drawn.
                    UUID playerUUID = armorCompound.method_25926("entityID");
                    class_1657 entity = player.method_37908().method_18470(playerUUID);

                    if (entity != null) {
                        // The model is drawn at y = offset + 75 (215 here), before the armor line
                        // moves the offset, so its position is the same whether or not armor is
                        // shown.
                        class_490.method_2486(context, 5, offset + 75, 10, 0, 0, entity);
                        // getArmor is called again inside, so the name comes from a second lookup
                        // on the same entity.
                        if (ThematicHelper.getArmor(entity) != null) {
                            String armorText = "Armor: " + ThematicHelper.getArmor(entity).method_7848().getString();
                            // With armor shown, the armor line sits at 160 and pushes passives,
                            // hostile and player counts down to 180, 190 and 200. Without it, they
                            // sit at 160, 170 and 180.
                            offset += 20;
                            context.method_25303(textRenderer, armorText, 5, offset, 0xFFFFFF);
                        }
                    }
                }

                String passivesText = "Passives: " + passive;
                offset += 20;
                context.method_25303(textRenderer, passivesText, 5, offset, 0xFFFFFF);
                String hostileText = "Hostile: " + hostile;
                offset += 10;
                context.method_25303(textRenderer, hostileText, 5, offset, 0xFFFFFF);
                String playerText = "Player: " + playerCount;
                offset += 10;
                context.method_25303(textRenderer, playerText, 5, offset, 0xFFFFFF);
            }
        });

        TeamColorCallback.EVENT.register((armor, armorStack, livingEntity) -> {
            // No color is returned while there is no client player, for example before a world is
            // joined.
            if(class_310.method_1551().field_1724 != null){
                if(AbilityDetectiveWork.isActive(armorStack, getId())){
                    // The color is chosen from this armor stack's state, not from the entity being
                    // colored.
                    return class_124.field_1061.method_532();
                }
                return class_124.field_1068.method_532();
            }
            return null;
        });
    }

    // Draws the texture stretched over the whole screen
    private void renderOverlay(class_332 context, class_2960 texture, int scaledWidth, int scaledHeight) {
        RenderSystem.enableBlend();
        RenderSystem.disableDepthTest();
        RenderSystem.depthMask(false);
        context.method_51422(1.0F, 1.0F, 1.0F, 1.0F);
        // The texture and its size both match the screen, so the whole image fills the screen once
        // at depth -90 without tiling.
        context.method_25291(texture, 0, 0, -90, 0.0F, 0.0F, scaledWidth, scaledHeight, scaledWidth, scaledHeight);
        RenderSystem.depthMask(true);
        RenderSystem.enableDepthTest();
        context.method_51422(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.defaultBlendFunc();
    }

    public class_2960 getIcon(){
        // A new identifier is built on each call, and it is requested on every HUD frame while the
        // ability is active.
        return new class_2960("thematic", "textures/gui/canary_work.png");
    }

}
