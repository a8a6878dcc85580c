/*
 * A rideable vehicle that is spawned with the player already mounted and follows the rider. Each
 * tick it copies the rider's head yaw and pitch; while the rider sprints it speeds up along the
 * look direction, and otherwise it holds its height. It discards itself as soon as it has no
 * controlling passenger.
 */
package bond.thematic.core.entity;

import bond.thematic.collections.jl.JL1;
import bond.thematic.core.registries.entity.ThematicVehicleEntity;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1429;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_243;

public class InvisibleJetEntity extends ThematicVehicleEntity {
    public InvisibleJetEntity(class_1299<? extends class_1429> type, class_1937 level) {
        super(type, level);
    }

    public InvisibleJetEntity(class_1937 world) {
        this(JL1.INVISIBLEJET_ENTITY, world);
    }

    /**
     * Riding starts before the entity is added to the world, with the force flag set; the jet is
     * placed at the player's eye height.
     */
    public static void spawn(class_1657 player) {
        InvisibleJetEntity entity = new InvisibleJetEntity(player.method_37908());
        entity.method_5814(player.method_23317(), player.method_23320(), player.method_23321());

        player.method_5873(entity, true);
        player.method_37908().method_8649(entity);
    }

    public boolean method_5732() {
        return false;
    }

    public boolean method_5655() {
        return true;
    }

    /**
     * Strafe input is halved and zero or backward input is scaled to a quarter, so reversing is
     * slower than flying forward.
     */
    public void method_6091(class_243 movementInput) {
        if (this.method_5805() && this.method_5782()) {
            class_1309 livingEntity = this.method_5642();
            float sideways = livingEntity.field_6212 * 0.5F;
            float forward = livingEntity.field_6250;
            if (forward <= 0.0F) {
                forward *= 0.25F;
            }

            this.field_6283 = this.method_36454();
            this.field_6241 = this.field_6283;
            this.field_6004 = this.method_36455();
            super.method_6091(new class_243((double)sideways, movementInput.field_1351, (double)forward));
        }

    }

    public boolean method_5787() {
        return true;
    }

    public void invisibleJetTravel(class_1309 passenger) {
        if(passenger==null) {
            return;
        }

        double y = this.method_18798().field_1351;
        double lookY = passenger.method_5720().field_1351;
        double lookX = passenger.method_5720().field_1352;
        double lookZ = passenger.method_5720().field_1350;
        class_243 velocity = this.method_18798();
        double durability = 0.085;

        if(passenger.method_5624()) {
            // Sprinting adds 0.15 of the look vector horizontally each tick and sets vertical
            // speed to 0.7 times the sum of look Y and current vertical speed; looking up at 0.5
            // while rising at 0.2 gives 0.49.
            this.method_18800((velocity.field_1352 + lookX * 0.15D), (lookY + velocity.field_1351) * 0.7, velocity.field_1350 + lookZ * 0.15D);
        }
        else {
            // Without sprint, vertical speed is zeroed so the jet holds its altitude.
            this.method_18800(velocity.field_1352, 0, velocity.field_1350);
        }
    }

    @Override
    public void method_5773() {
        // Fall distance is reset every tick, so it never accumulates.
        this.field_6017 = 0.0F;

        if(this.method_5642()== null) {
            this.method_31472();
        }

        if (this.method_5805() && this.method_5642() != null) {
            class_1309 livingEntity = this.method_5642();
            this.method_5710(livingEntity.method_5791(), livingEntity.method_36455());

            invisibleJetTravel(livingEntity);
        }
        super.method_5773();
    }
}
