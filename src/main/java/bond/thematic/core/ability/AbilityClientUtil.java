/*
 * Registers three HUD renderers on RenderInGameHudCallback, each drawing a vertical column of item
 * icons near the right screen edge: utility-belt gadgets, quiver arrows, and ammo for a held
 * GunItem. Each column is centred on mid-height with 16 px per slot. A cursor item marks the slot
 * whose index is stored in the armor stack under "current_gadget", "current_arrow" or
 * "current_ammo". When a list is empty, the client sends an empty request packet instead of
 * drawing. Columns move 20 px left for each other column that is present, so the belt, quiver and
 * ammo columns sit side by side. Each register method adds a new listener per call, so each should
 * be called once.
 */
package bond.thematic.core.ability;

import bond.thematic.collections.jl.JL1;
import bond.thematic.core.Base;
import bond.thematic.core.callbacks.RenderInGameHudCallback;
import bond.thematic.core.inventory.QuiverInventory;
import bond.thematic.core.inventory.UtilityGadgetInventory;
import bond.thematic.core.registries.armors.ability.ThematicAbility;

import java.util.ArrayList;

import net.elidhan.anim_guns.item.AmmoBlueprint;
import net.elidhan.anim_guns.item.GunItem;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.class_124;
import net.minecraft.class_1304;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2540;

public class AbilityClientUtil {



    public static void registerHudUtilityBelt() {
        RenderInGameHudCallback.EVENT.register((context, armor, armorStack, player, matrices, tickDelta, scaledWidth, scaledHeight, itemRenderer, textRenderer) -> {
            UtilityGadgetInventory gadgetInventory = player.getGadgetInventory();
            if (!AbilityUtilityBelt.hasAbility(player,"utility_belt")) return;

            // An empty gadget list sends an empty CHECK_GADGET packet and draws nothing. Because
            // this runs every rendered frame, the request repeats each frame until the list is
            // filled.
            if(gadgetInventory.getGadgets().size() == 0) {
                ClientPlayNetworking.send(JL1.CHECK_GADGET, new class_2540(PacketByteBufs.create()));
                return;
            }
            for (int i = 0; i < gadgetInventory.getGadgets().size(); i++) {
                // Centres the column on mid-height. For example, with 3 gadgets and scaledHeight
                // 240: 120 - 24 + i*16 gives 96, 112 and 128.
                int y = scaledHeight / 2 - (gadgetInventory.getGadgets().size() * 16) / 2 + i * 16;
                class_1799 gadgetItem = gadgetInventory.getGadgets().get(i);
                // x is 96% of the width, so a width of 400 gives 400 - 16 = 384.
                context.method_51427(gadgetItem, (int) (scaledWidth - (scaledWidth * 0.04)), y);
                context.method_51431(textRenderer, gadgetItem, (int) (scaledWidth - (scaledWidth * 0.04)), y);
            }
            int selected = ThematicAbility.getInteger(armorStack, "current_gadget");
            // Uses the same slot formula as the icons plus 1 px, so the cursor lands on the slot
            // at the stored index.
            int selectedY = scaledHeight / 2 - (gadgetInventory.getGadgets().size() * 16) / 2 + selected * 16 + 1;

            // 0.0409 of the width places the cursor slightly left of the icons: a width of 400
            // gives 383.64, truncated to 383.
            context.method_51423(player, new class_1799(Base.CURSOR), (int) (scaledWidth - (scaledWidth * 0.0409)), selectedY, 0);
            context.method_51431(textRenderer, new class_1799(Base.CURSOR), (int) (scaledWidth - (scaledWidth * 0.0409)), selectedY);
        });
    }

    public static void registerArrowHud() {
        RenderInGameHudCallback.EVENT.register((
                context, armor, armorStack, player, matrices, tickDelta, scaledWidth, scaledHeight, itemRenderer, textRenderer) -> {
            QuiverInventory quiverInventory = player.getQuiverInventory();
            if (!AbilityQuiver.hasAbility(player,"quiver")) return;
            if(quiverInventory.getArrows().size() == 0) {
                ClientPlayNetworking.send(Base.CHECK_ARROW, new class_2540(PacketByteBufs.create()));
                return;
            }
            int x = (int) (scaledWidth - (scaledWidth * 0.04));
            int cursorX = (int) (scaledWidth - (scaledWidth * 0.0409));
            // make room for other huds
            if(AbilityUtilityBelt.hasAbility(player,"utility_belt")) {
                // Subtracting 20 (a 16 px icon plus a gap) puts the arrow column just left of the
                // gadget column.
                x -= 20;
                cursorX -= 20;
            }


            for (int i = 0; i < quiverInventory.getArrows().size(); i++) {
                int y = scaledHeight / 2 - (quiverInventory.getArrows().size() * 16) / 2 + i * 16;
                class_1799 arrowStack = quiverInventory.getArrows().get(i);

                context.method_51423(player, arrowStack, x, y,0);
                context.method_51431(textRenderer, arrowStack, x, y);

            }

            int selected = ThematicAbility.getInteger(armorStack, "current_arrow");
            int selectedY = scaledHeight / 2 - (quiverInventory.getArrows().size() * 16) / 2 + selected * 16 + 1;

            context.method_51423(player, new class_1799(Base.CURSOR), cursorX, selectedY, 0);
            context.method_51431(textRenderer, new class_1799(Base.CURSOR), cursorX, selectedY);
        });
    }

    public static void registerAmmoHud() {
        RenderInGameHudCallback.EVENT.register((
                context, armor, armorStack, player, matrices, tickDelta, scaledWidth, scaledHeight, itemRenderer, textRenderer) -> {

        	// Draws the ammo column only while the main-hand item is a GunItem. The marksman check
        	// follows, so no request packet is sent for other held items.
        	class_1792 heldItem = player.method_6118(class_1304.field_6173).method_7909();
        	if (heldItem instanceof GunItem) {
        		class_1799 gunStack = player.method_6118(class_1304.field_6173);
        		ArrayList<class_1799> ammo = player.getAmmoInventory().ammo;
        		if (!AbilityMarksman.hasAbility(player,"marksman")) return;
                if(ammo.size() == 0) {
                    ClientPlayNetworking.send(Base.CHECK_AMMO, new class_2540(PacketByteBufs.create()));
                    return;
                }
                int x = (int) (scaledWidth - (scaledWidth * 0.04));
                int cursorX = (int) (scaledWidth - (scaledWidth * 0.0409));
                // make room for other huds
                if(AbilityUtilityBelt.hasAbility(player,"utility_belt")) {
                    x -= 20;
                    cursorX -= 20;
                }
                // With both the belt and the quiver present, the ammo column sits 40 px further
                // left.
                if(AbilityQuiver.hasAbility(player,"quiver")) {
		            x -= 20;
		            cursorX -= 20;
                }
                for (int i = 0; i < ammo.size(); i++) {
                    // Stops at the first slot where hasAbility(player, "marksman", i + 1) is
                    // false, so that slot and all later ones are left undrawn. The cursor is still
                    // drawn after the loop.
                    if (!ThematicAbility.hasAbility(player, "marksman", i + 1)) break;
		            int y = scaledHeight / 2 - (ammo.size() * 16) / 2 + i * 16;
		
		            var ammoItem = ammo.get(i).method_7909();
		            // A non-AmmoBlueprint entry is skipped, but its 16 px slot stays reserved
		            // because y depends on i.
		            if (!(ammoItem instanceof AmmoBlueprint)) continue;
		            var ammoData = ((AmmoBlueprint) ammoItem).getAmmo();
		            var ammoIcon = ammoData.ammo_icon();
		            // Full-magazine size is the gun's magazine size times the ammo's multiplier,
		            // truncated. For example, 30 * 0.5 gives 15.
		            int magCount = (int) (((GunItem) gunStack.method_7909()).getMagSize() * ammoData.mag_multiplier());
		            int currentMag = ThematicAbility.getInteger(gunStack,"SelectedMag");
		            // For the magazine selected on the gun stack ("SelectedMag"), the live "Clip"
		            // count replaces the full-magazine size.
		            if (i == currentMag) {
			            magCount = ThematicAbility.getInteger(gunStack,"Clip");
		            }
		            // A count of 0 is drawn as 1, because a zero-count stack counts as empty and
		            // its icon would not render.
		            if (magCount == 0) ammoIcon.method_7939(1);
		            else ammoIcon.method_7939(magCount);
		            
		            context.method_51423(player, ammoIcon, x, y, 0);
		            if (i == currentMag) {
			            // Pushes the matrix stack and draws the overlay with empty text to
			            // suppress the stack count. It then raises z by 200 so the custom count
			            // draws above the item, and pops afterwards.
			            context.method_51448().method_22903();
			            context.method_51432(textRenderer, ammoIcon, x, y, "");
			            context.method_51448().method_46416(0.0F, 0.0F, 200.0F);
			            String countText = "" + magCount;
			            // Right-aligns the text to end at x+17. For example, text 12 px wide
			            // starts at x+5. magCount here may be 0 even though the icon count is 1.
			            context.method_51433(textRenderer,countText,(x+19-2-textRenderer.method_1727(countText)),(y+6+3), class_124.field_1061.method_532(),true);
			            context.method_51448().method_22909();
		            } else {
			            context.method_51432(textRenderer, ammoIcon, x, y, String.valueOf(ammoIcon.method_7947()));
		            }
    	        }
            // The cursor index comes from the armor stack, while the selected magazine comes from
            // the gun stack. The two are tracked separately.
            int selected = ThematicAbility.getInteger(armorStack, "current_ammo");
            int selectedY = scaledHeight / 2 - (ammo.size() * 16) / 2 + selected * 16 + 1;

            context.method_51423(player, new class_1799(Base.CURSOR), cursorX, selectedY, 0);
            context.method_51431(textRenderer, new class_1799(Base.CURSOR), cursorX, selectedY);
        } else return;
        });
    }
}
