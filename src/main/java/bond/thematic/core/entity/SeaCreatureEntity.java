/*
 * Defines a rideable vehicle that a player summons and mounts straight away, steered by the
 * rider's look direction while method_5869 holds. spawn places it at the player and starts the
 * ride. Each tick it copies the rider's rotation and applies seaCreatureTravel, and it removes
 * itself once no controlling passenger is left. Riders are held 0.375 below the creature's y.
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

public class SeaCreatureEntity extends ThematicVehicleEntity {

    public SeaCreatureEntity(class_1299<? extends class_1429> type, class_1937 level) {
        super(type, level);
    }

    public SeaCreatureEntity(class_1937 world) {
        this(JL1.SEA_CREATURE_ENTITY, world);
    }

    public static void spawn(class_1657 player) {
        SeaCreatureEntity seaCreature = new SeaCreatureEntity(player.method_37908());
        seaCreature.method_5814(player.method_23317(), player.method_23320(), player.method_23321());
        // Mounting is forced with true before the creature is added to the world.
        player.method_5873(seaCreature, true);
        player.method_37908().method_8649(seaCreature);
    }

    public boolean method_5732() {
        return false;
    }

    public boolean method_5655() {
        return true;
    }

    public boolean method_5787() {
        return true;
    }

    /**
     * A sprinting rider adds 0.15 of the look vector horizontally, and y becomes (lookY + vy) *
     * 0.7, so lookY 0.5 and vy 0.2 give 0.49. Otherwise the horizontal gain is 0.1 and y becomes
     * vy * -lookY, plus 1.0 when lookY exceeds 0.2, so the same values give 0.9.
     */
    public void seaCreatureTravel(class_1309 passenger) {
        if (this.method_5869() && passenger != null) {
            double velocityY = this.method_18798().field_1351;
            double lookY = passenger.method_5720().field_1351;
            double lookX = passenger.method_5720().field_1352;
            double lookZ = passenger.method_5720().field_1350;
            class_243 velocity = this.method_18798();

            if (passenger.method_5624()) {
                this.method_18800(velocity.field_1352 + lookX * 0.15, (lookY + velocity.field_1351) * 0.7, velocity.field_1350 + lookZ * 0.15);
            } else {
                float modifier = 0.0f;
                if (lookY > 0.2)
                    modifier += 1.0f;

                this.method_18800(velocity.field_1352 + lookX * 0.1, velocity.field_1351 * -lookY + modifier, velocity.field_1350 + lookZ * 0.1);
            }

            // Any positive method_37416 input adds a further upward push of one tenth of its
            // value.
            if (passenger.method_37416() > 0.0f) {
                this.method_18799(this.method_18798().method_1031(0.0, passenger.method_37416() * 0.1, 0.0));
            }
        }
    }

    @Override
    public void method_5773() {
        // field_6017 is reset every tick.
        this.field_6017 = 0.0f;

        // Removal does not return early; the rest of this tick, including super, still runs.
        if (this.method_5642() == null) {
            this.method_31472();
        }

        if (this.method_5805() && this.method_5642() != null) {
            class_1309 passenger = this.method_5642();

            this.method_5710(passenger.method_5791(), passenger.method_36455());

            seaCreatureTravel(passenger);
        }

        super.method_5773();
    }

    @Override
    protected void method_5865(class_1297 passenger, class_1297.class_4738 positionUpdater) {
        super.method_5865(passenger, positionUpdater);
        // Re-positions the passenger after the base call, keeping x and z and lowering y by 0.375.
        positionUpdater.accept(passenger, this.method_23317(), this.method_23318() - 0.375, this.method_23321());
    }
}
