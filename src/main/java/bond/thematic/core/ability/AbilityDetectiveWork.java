/*
 * Implements a detective ability. On each tick while it is active, it reapplies a short, hidden
 * status effect. Client listeners draw a fullscreen texture overlay and a text panel showing
 * target details, a target model and mob counts. All of this data is read from the armor stack's
 * NBT. They also supply a team colour that depends on activity, and request outlines on every
 * entity except footprints while the ability is active.
 */
package bond.thematic.core.ability;

import bond.thematic.core.Collection;
import bond.thematic.core.callbacks.OutlineCallback;
import bond.thematic.core.callbacks.RenderInGameHudCallback;
import bond.thematic.core.callbacks.TeamColorCallback;
import bond.thematic.core.entity.EntityFootprint;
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

public class AbilityDetectiveWork extends ThematicAbility {

    public AbilityDetectiveWork(Collection collection, String ability, AbilityType abilityType) {
        super(ability, abilityType);
    }

    @Override
    public void tick(class_1657 playerEntity, class_1799 armorStack) {
        super.tick(playerEntity, armorStack);
        if(isActive(playerEntity,getId())) {
            // The effect lasts 2 ticks with its ambient, particle and icon flags all false.
            // Reapplying it every tick keeps it up while active, and it lapses almost immediately
            // after.
            playerEntity.method_6092(new class_1293(class_1294.field_38092, 2, 0, false, false, false));
        }
    }


    /**
     * Empty override: it registers no server listeners and does not call the base implementation.
     */
    @Override
    public void serverEvents() {

    }

    @Override
    public void localEvents() {
        // render the detective overlay and target info
        RenderInGameHudCallback.EVENT.register((context, armor, armorStack, player, matrices, tickDelta, scaledWidth, scaledHeight, itemRenderer, textRenderer) -> {
            if(isActive(armorStack,getId())) {
                renderOverlay(context, getIcon(), scaledWidth, scaledHeight);
                // Lines start below y 100. Target, health and position land at 120, 130 and 140.
                int offset = 100;
                class_2487 armorCompound = armorStack.method_7948();
                String target = armorCompound.method_10558("entityTarget");
                String health = armorCompound.method_10558("entityHealth");
                String pos = armorCompound.method_10558("entityPos");
                // Missing NBT keys read as an empty string or 0, so the panel still draws before
                // any data arrives.
                int passive = armorCompound.method_10550("passiveCount");
                int hostile = armorCompound.method_10550("hostileCount");
                int playerCount = armorCompound.method_10550("playerCount");

                String targetLine = "Target: " + target;
                offset += 20;
                // 16777215 is 0xFFFFFF, plain white text.
                context.method_25303(textRenderer, targetLine, 5, offset, 16777215);


                String healthLine = "Health: " + health;
                offset += 10;
                context.method_25303(textRenderer, healthLine, 5, offset, 16777215);
                String positionLine = "Position: " + pos;
                offset += 10;
                context.method_25303(textRenderer, positionLine, 5, offset, 16777215);


                // The target model appears only when an "entityID" UUID is stored and a player
                // with that UUID is found in the client world.
                if (armorCompound.method_10545("entityID")) {
                    UUID playerUUID = armorCompound.method_25926("entityID");
                    class_1657 entity = player.method_37908().method_18470(playerUUID);

                    if (entity != null) {
                        // The model is drawn at y offset+75, which is 215 with the offsets above,
                        // below the text block.
                        class_490.method_2486(context, 5, offset + 75, 10, 0.0F, 0.0F,entity);
                        if(ThematicHelper.getArmor(entity) != null) {
                            String armorLine = "Armor: " + ThematicHelper.getArmor(entity).method_7848().getString();

                            // The armor line adds 20 px only for an armored target, which shifts
                            // the later lines. "Passives" lands at 180 with armor and 160 without.
                            offset += 20;
                            context.method_25303(textRenderer, armorLine, 5, offset, 16777215);
                        }

                    }
                }


                String passivesLine = "Passives: " + passive;
                offset += 20;
                context.method_25303(textRenderer, passivesLine, 5, offset, 16777215);
                String hostileLine = "Hostile: " + hostile;
                offset += 10;
                context.method_25303(textRenderer, hostileLine, 5, offset, 16777215);
                String playerLine = "Player: " + playerCount;
                offset += 10;
                context.method_25303(textRenderer, playerLine, 5, offset, 16777215);

            }

        });
        // Returns one formatting colour while active, another while inactive, and null when no
        // client player exists.
        TeamColorCallback.EVENT.register((armor, armorStack, player) -> {
            if(class_310.method_1551().field_1724 != null) {
                if(isActive(armorStack,getId())) {
                    return class_124.field_1061.method_532();
                }
                return class_124.field_1068.method_532();
            }
            return null;
        });
        // passive ability that works only from client side
        OutlineCallback.EVENT.register((armor, armorStack, player, entity) -> {
            // Footprints are never outlined. Every other entity is outlined while "detective_work"
            // is active on the armor stack.
            if (entity instanceof EntityFootprint) return false;
            return isActive(armorStack,"detective_work");
        });
    }

    /**
     * Blending is enabled and depth testing and depth writes are disabled, so the texture covers
     * the screen without being hidden or writing depth. Depth state, shader colour and blend
     * function are then restored.
     */
    private void renderOverlay(class_332 context, class_2960 texture, int scaledWidth, int scaledHeight) {

        RenderSystem.enableBlend();
        RenderSystem.disableDepthTest();
        RenderSystem.depthMask(false);
        context.method_51422(1.0F,1.0F,1.0F,1.0F);
        // Region size and texture size both equal the scaled screen size, so the whole texture
        // stretches once across the screen at z -90.
        context.method_25291(texture, 0, 0, -90, 0.0F, 0.0F, scaledWidth, scaledHeight, scaledWidth, scaledHeight);
        RenderSystem.depthMask(true);
        RenderSystem.enableDepthTest();
        context.method_51422(1.0F,1.0F,1.0F,1.0F);
        RenderSystem.defaultBlendFunc();
    }
    public class_2960 getIcon() {
        // Builds a new identifier on each call. It runs every frame through the HUD listener.
        return new class_2960("thematic","textures/gui/detective_work.png");
    }
}
