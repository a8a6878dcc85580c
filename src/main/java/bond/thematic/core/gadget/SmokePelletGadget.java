/*
 * Handles the smoke pellet's impact. On a field_1332 or field_1331 hit, it applies
 * class_1294.field_5919 to every entity from effectCircle within radius 5, except the owner. For
 * each position from applyCircle within radius 5, it sends a "SMOKE" particle packet to the
 * players tracking that position. Unlike the ice grenade it changes no blocks and needs no
 * class_1657 owner. method_31472 is then called on the entity unless the hit was field_1333.
 */
package bond.thematic.core.gadget;

import bond.thematic.collections.jl.JL1;
import bond.thematic.core.registries.armors.gadget.ThematicGadget;
import bond.thematic.core.registries.entity.ThematicThrowableEntity;
import bond.thematic.core.util.GadgetUtil;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.PlayerLookup;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_239;
import net.minecraft.class_2540;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class SmokePelletGadget extends ThematicGadget {
    public SmokePelletGadget(String throwableID, Type type, float cooldown) {
        super(throwableID, type, cooldown);
    }

    @Override
    public void onCollision(ThematicThrowableEntity tte, class_239 hr) {
        // A field_1333 hit returns here, before method_31472, so the entity is left untouched.
        if(hr.method_17783().equals(class_239.class_240.field_1333))
            return;

        // Any other type skips both loops and goes straight to method_31472.
        if (hr.method_17783().equals(class_239.class_240.field_1332) || hr.method_17783().equals(class_239.class_240.field_1331)) {
            GadgetUtil.effectCircle(tte.method_37908(), hr.method_17784(), 5).forEach(le -> {
                // With a null owner nobody is affected; otherwise every entity but the owner gets
                // duration 60, amplifier 2.
                if (tte.method_24921() != null && le != tte.method_24921()) {
                    le.method_6092(new class_1293(class_1294.field_5919,60, 2, false, false));
                }
            });

            // Both radii are 5 here, so the smoke particles cover the same circle as the effect.
            GadgetUtil.applyCircle(hr.method_17784(), 5).forEach(block -> {
                // The position is written first and then "SMOKE"; whoever reads JL1.PARTICLE must
                // read them in that order.
                class_2540 passedData = PacketByteBufs.create();
                passedData.method_10807(block);
                passedData.method_10814("SMOKE");

                // The cast assumes the entity's world is a class_3218; players not tracking this
                // position get nothing.
                for(class_3222 player : PlayerLookup.tracking((class_3218) tte.method_37908(), block)){
                    ServerPlayNetworking.send(player, JL1.PARTICLE, passedData);
                }
            });

        }
        // Runs for every type except field_1333.
        tte.method_31472();
    }
}
