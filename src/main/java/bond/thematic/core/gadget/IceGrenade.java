/*
 * Handles the ice grenade's impact. On a field_1332 or field_1331 hit, it gives the FROZEN effect
 * to every entity from effectCircle within radius 2, except the owner. For each position from
 * applyCircle within radius 4, it sends a "FREEZE" particle packet to the players tracking that
 * position. When the owner is a class_1657, it also places ICY_BLOCK with a random layer count on
 * positions that qualify. Finally method_31472 is called on the entity; a field_1333 hit returns
 * before that.
 */
package bond.thematic.core.gadget;

import bond.thematic.collections.jl.JL1;
import bond.thematic.core.block.BlockIcy;
import bond.thematic.core.registries.armors.gadget.ThematicGadget;
import bond.thematic.core.registries.block.BlockRegistry;
import bond.thematic.core.registries.effect.EffectRegistry;
import bond.thematic.core.registries.entity.ThematicThrowableEntity;
import bond.thematic.core.util.GadgetUtil;

import java.util.Random;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.PlayerLookup;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_2246;
import net.minecraft.class_239;
import net.minecraft.class_2540;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class IceGrenade extends ThematicGadget {
    /**
     * Gives the layer count of each placed ICY_BLOCK; one instance per gadget is shared by all of
     * its impacts.
     */
    private final Random random = new Random();
    public IceGrenade(String throwableID, Type type, float cooldown) {
        super(throwableID, type, cooldown);
    }

    @Override
    public void onCollision(ThematicThrowableEntity tte, class_239 hr) {
        // A field_1333 result returns here, before the method_31472 call at the end, so the entity
        // is left as it is.
        if(hr.method_17783().equals(class_239.class_240.field_1333))
            return;

        // Only these two types freeze or place anything; any other type skips straight to
        // method_31472.
        if (hr.method_17783().equals(class_239.class_240.field_1332) || hr.method_17783().equals(class_239.class_240.field_1331)) {
            GadgetUtil.effectCircle(tte.method_37908(), hr.method_17784(), 2).forEach(le -> {
                // Needs a non-null owner: with no owner nobody in radius 2 is frozen. The owner
                // itself is always excluded and others get duration 60, amplifier 3.
                if (tte.method_24921() != null && le != tte.method_24921()) {
                    le.method_6092(new class_1293(EffectRegistry.FROZEN,60, 3, false, false));
                }
            });

            // The block circle uses radius 4, twice the entity radius of 2, so particles and ice
            // reach further than the freeze effect.
            GadgetUtil.applyCircle(hr.method_17784(), 4).forEach(block -> {
                // The buffer holds the position first and then the "FREEZE" string, so whoever
                // reads JL1.PARTICLE must read them in that order.
                class_2540 passedData = PacketByteBufs.create();
                passedData.method_10807(block);
                passedData.method_10814("FREEZE");

                // The cast assumes the entity's world is a class_3218; only players tracking this
                // position receive the packet.
                for(class_3222 player : PlayerLookup.tracking((class_3218) tte.method_37908(), block)){
                    ServerPlayNetworking.send(player, JL1.PARTICLE, passedData);
                }

                class_1297 user = tte.method_24921();
                // Ice is placed only for a class_1657 owner, since method_7343 below needs one;
                // the particles above are sent in either case.
                if(user instanceof class_1657 player){
                    // A position passes when its own block is field_10124 and the block one below
                    // it (method_10087(1)) is not; a position with field_10124 beneath is skipped.
                    if(tte.method_37908().method_8320(block).method_26204() == class_2246.field_10124 && tte.method_37908().method_8320(block.method_10087(1)).method_26204() != class_2246.field_10124){
                        // method_7343 gets the player's method_5735 value and a new stack from
                        // getItem(); a false result skips placement at this position.
                        if(player.method_7343(block, player.method_5735(), getItem().method_7854())){
                            tte.method_37908().method_8501(block, BlockRegistry.ICY_BLOCK.method_9564());
                            // The state is read back so LAYERS is set only if the block here
                            // really is ICY_BLOCK after method_8501.
                            class_2680 state = tte.method_37908().method_8320(block);
                            // nextInt(4) yields 0 to 3, so the layer count is 1 to 4.
                            if (state.method_26204() == BlockRegistry.ICY_BLOCK)
                                tte.method_37908().method_8501(block, state.method_11657(BlockIcy.LAYERS, random.nextInt(4) + 1));
                        }
                    }
                }
            });

        }
        // Runs for every type except field_1333, including types that matched neither branch
        // above.
        tte.method_31472();
    }
}
