/*
 * Defines a rideable vehicle entity whose motion follows its rider. spawn builds one at the
 * player's position, mounts the player with force flag true, then adds the entity with
 * method_8649. On each method_5773 call it copies the rider's head yaw and pitch, and
 * batwingTravel adds velocity along the rider's look vector before the superclass runs.
 * method_6091 halves sideways input and cuts backward input to a quarter before passing it on.
 * method_5865 places the passenger 0.375 below the vehicle.
 */
package bond.thematic.core.entity;

import bond.thematic.collections.jl.JL1;
import bond.thematic.core.registries.entity.ThematicVehicleEntity;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1429;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_243;

public class BatwingEntity extends ThematicVehicleEntity {
    public BatwingEntity(class_1299<? extends class_1429> entityType, class_1937 world) {
        super(entityType, world);
    }

    public BatwingEntity(class_1937 world) {
        this(JL1.BATWING_ENTITY, world);
    }

    /**
     * The entity is placed at the player's X and Z, with method_23320 for Y. The player is mounted
     * before method_8649 adds the entity to the player's world.
     */
    public static void spawn(class_1657 player) {
        BatwingEntity batwing = new BatwingEntity(player.method_37908());
        batwing.method_5814(player.method_23317(), player.method_23320(), player.method_23321());
        player.method_5873(batwing, true);
        player.method_37908().method_8649(batwing);
    }


    @Override
    public boolean method_5732() {
        return false;
    }

    public boolean method_5655() {
        return true;
    }

    @Override
    public void method_6091(class_243 movementInput) {
        if (this.method_5805() && this.method_5782()) {
            class_1309 playerEntity = this.method_5642();
            // Example: sideways input 1.0 becomes 0.5. Forward input -1.0 becomes -0.25 in the
            // branch below, while positive forward input passes unchanged.
            float sideways = playerEntity.field_6212 * 0.5F;
            float forward = playerEntity.field_6250;
            if (forward <= 0.0F) {
                forward *= 0.25F;
            }

            // field_6283 and field_6241 both take the yaw from method_36454, so the two stay equal
            // after every steered call.
            this.field_6283 = this.method_36454();
            this.field_6241 = this.field_6283;

            this.field_6004 = this.method_36455();

            // The Y component of movementInput passes through unchanged; only X and Z are replaced
            // by the rider-derived values.
            super.method_6091(new class_243(sideways, movementInput.field_1351, forward));

        }
    }

    @Override
    public boolean method_5787() {
        return true;
    }

    /**
     * Velocity is read once into velocity at the start, so every method_18800 call below builds on
     * that same snapshot. The method_37416 branch then adds to the look-based velocity set just before it.
     */
    public void batwingTravel(class_1309 playerEntity) {
        if (playerEntity != null) {
            double velocityY = this.method_18798().field_1351;
            double lookY = playerEntity.method_5720().field_1351;
            double lookX = playerEntity.method_5720().field_1352;
            double lookZ = playerEntity.method_5720().field_1350;
            var velocity = this.method_18798();

            // When method_5624 is true, X and Z gain 0.15 times the look vector and Y becomes
            // (lookY + vy) * 0.70. For example, lookY 0.5 with vy 0.1 gives 0.42.
            if (playerEntity.method_5624()) {
                this.method_18800(velocity.field_1352 + lookX * 0.15, (lookY + velocity.field_1351) * 0.70, velocity.field_1350 + lookZ * 0.15);
            } else {
                // Otherwise Y becomes vy * -lookY, plus 1 when lookY exceeds 0.2. For example, vy
                // 0.2 with lookY 0.5 gives -0.1 + 1 = 0.9, while lookY -0.5 gives 0.1.
                float modifier = 0;
                if (lookY > 0.2) {
                    modifier += 1;
                }

                this.method_18800(velocity.field_1352 + lookX * 0.1, (velocity.field_1351 * -lookY) + modifier, velocity.field_1350 + lookZ * 0.1);
            }

            // When method_37416 is positive, Y gains a tenth of it.
            if (playerEntity.method_37416() > 0) {
                this.method_18799(this.method_18798().method_1031(0.0, playerEntity.method_37416() * 0.1, 0.0));
            }
        }

    }


    @Override
    public void method_5773() {
        // field_6017 is zeroed on every call, before any other step.
        this.field_6017 = 0.0F;
        // With no controlling passenger, method_31472 is called. The next check then skips
        // steering, but super.method_5773 still runs.
        if (this.method_5642() == null) {
            this.method_31472();
        }
        if (this.method_5805() && this.method_5642() != null) {
            var playerEntity = this.method_5642();
            this.method_5710(playerEntity.method_5791(), playerEntity.method_36455());
            batwingTravel(playerEntity);
        }
        super.method_5773();

    }


    @Override
    protected void method_5865(class_1297 passenger, class_1297.class_4738 positionUpdater) {
        super.method_5865(passenger, positionUpdater);
        // This runs after the superclass's own placement, so it decides where the passenger ends
        // up: the vehicle's X and Z, 0.375 below its Y.
        positionUpdater.accept(passenger, this.method_23317(), this.method_23318() - 0.375, this.method_23321());
    }
}
