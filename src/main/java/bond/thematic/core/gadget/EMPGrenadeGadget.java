/*
 * On collision, an EMP grenade ignores field_1333 results. For field_1332 and field_1331 results
 * it uses GadgetUtil.effectCircle to find entities within radius 2 of the hit point, and puts
 * every gadget and arrow of each player among them, except the owner, on a scaled cooldown. It
 * also sends an "ELECTRIC" particle packet for each position from GadgetUtil.applyCircle to every
 * player tracking that position. Each collision that gets past the first check ends with
 * method_31472 on the projectile.
 */
package bond.thematic.core.gadget;

import bond.thematic.collections.jl.JL1;
import bond.thematic.core.registries.armors.arrow.ThematicArrow;
import bond.thematic.core.registries.armors.gadget.ThematicGadget;
import bond.thematic.core.registries.entity.ThematicThrowableEntity;
import bond.thematic.core.util.GadgetUtil;
import bond.thematic.core.util.ThematicHelper;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.PlayerLookup;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_2540;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class EMPGrenadeGadget extends ThematicGadget {
    public EMPGrenadeGadget(String throwableID, Type type, float cooldown) {
        super(throwableID, type, cooldown);
    }

    @Override
    public void onCollision(ThematicThrowableEntity entity, class_239 hitResult) {
        super.onCollision(entity, hitResult);
        // This return also skips the method_31472 at the end, so a field_1333 result leaves the
        // projectile untouched.
        if (hitResult.method_17783().equals(class_239.class_240.field_1333)) return;
        if (hitResult.method_17783().equals(class_239.class_240.field_1332) || hitResult.method_17783().equals(class_239.class_240.field_1331)) {
            // Puts every gadget and arrow of nearby players other than the thrower on cooldown
            GadgetUtil.effectCircle(entity.method_37908(), hitResult.method_17784(), 2).forEach(target -> {
                // If method_24921 returns null, no target is put on cooldown at all.
                if (entity.method_24921() != null) {
                    if (target != entity.method_24921()) {
                        if (target instanceof class_1657) {
                            for (class_1799 itemStack : ((class_1657) target).getGadgetInventory().gadgets) {
                                // Stacks that are not gadgets give null and are skipped. For each
                                // gadget, cooldown() is multiplied by ThematicHelper.getUtility of
                                // the target and truncated to int; for example, 40.0 × 1.5 gives
                                // 60.
                                ThematicGadget thematicGadget = ThematicHelper.getGadget(itemStack);
                                if (thematicGadget == null) continue;
                                ((class_1657) target).method_7357().method_7906(itemStack.method_7909(), (int)(thematicGadget.cooldown() * ThematicHelper.getUtility((class_1657) target)));
                            }
                            // Arrows in the quiver get the same scaled cooldown, using each
                            // arrow's own cooldown().
                            for (class_1799 itemStack : ((class_1657) target).getQuiverInventory().arrows) {
                                ThematicArrow thematicArrow = ThematicHelper.getArrow(itemStack);
                                if (thematicArrow == null) continue;
                                ((class_1657) target).method_7357().method_7906(itemStack.method_7909(), (int)(thematicArrow.cooldown() * ThematicHelper.getUtility((class_1657) target)));
                            }
                        }
                    }
                }
            });

            GadgetUtil.applyCircle(hitResult.method_17784(), 2).forEach(block -> {
                // method_8494 receives the block's own coordinates, while the packet built below
                // carries the position one block higher.
                entity.method_37908().method_8494(class_2398.field_29644, block.method_10263(), block.method_10264(), block.method_10260(), 0.0, 1.0, 0.0);
                // A new buffer is made for each block because each packet holds that block's
                // position and goes to that block's own trackers.
                class_2540 buf = PacketByteBufs.create();
                buf.method_10807(new class_2338(block.method_10263(), block.method_10264() + 1, block.method_10260()));
                buf.method_10814("ELECTRIC");
                // The cast to class_3218 expects this code to run in a server world.
                for (class_3222 player : PlayerLookup.tracking((class_3218) entity.method_37908(), block)) {
                    ServerPlayNetworking.send(player, JL1.PARTICLE, buf);
                }
            });
        }
        entity.method_31472();
    }
}
