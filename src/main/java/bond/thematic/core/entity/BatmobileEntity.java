/*
 * A rideable vehicle steered by its rider. spawn puts a player on it at once, and each tick it is
 * discarded when no controlling passenger remains. travel turns the rider's look and input into
 * movement, with a jump path gated by jumpStrength and ground contact.
 */
package bond.thematic.core.entity;

import bond.thematic.collections.jl.JL1;
import bond.thematic.core.registries.entity.ThematicVehicleEntity;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1316;
import net.minecraft.class_1429;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3532;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

public class BatmobileEntity extends ThematicVehicleEntity implements class_1316 {

    protected float jumpStrength;
    protected boolean jumping;
    protected boolean inAir;

    public BatmobileEntity(class_1299<? extends class_1429> type, class_1937 level) {
        super(type, level);
    }

    public BatmobileEntity(class_1937 world) {
        this(JL1.BATMOBILE_ENTITY, world);
    }

    /**
     * The player starts riding before the entity is added to the world; the vehicle is placed at
     * the player's eye height.
     */
    public static void spawn(class_1657 player) {
        BatmobileEntity batmobile = new BatmobileEntity(player.method_37908());

        batmobile.method_5814(player.method_23317(), player.method_23320(), player.method_23321());

        player.method_5873(batmobile, true);
        player.method_37908().method_8649(batmobile);
    }

    public static class_5132.class_5133 createMobAttributes() {
        return class_1309.method_26827()
                .method_26868(class_5134.field_23717, 16.0D)
                .method_26867(class_5134.field_23722);
    }

    public void method_5773() {
        super.method_5773();

        // Without a controlling rider the vehicle removes itself.
        if(method_5642() == null) {
            method_31472();
        }
    }

    public void method_6091(class_243 pos) {
        if(method_5805()) {
            // With no passenger the parent travel is skipped, so the vehicle does not move at all.
            if(method_5782()) {
                class_1309 passenger = this.method_5642();

                this.field_5982 = this.method_36454();
                this.field_6004 = this.method_36455();
                // Faces where the rider looks, with half the rider's pitch; body and head yaw
                // follow so the model stays aligned.
                this.method_36456(passenger.method_36454());
                this.method_36457(passenger.method_36455() * 0.5F);
                this.method_5710(this.method_36454(), this.method_36455());
                this.field_6283 = this.method_36454();
                this.field_6241 = this.field_6283;

                float sidewaysSpeed = passenger.field_6212 * 0.5F;
                float forwardSpeed = passenger.field_6250;

                // A jump needs a stored strength, no airborne flag and ground contact; strength is
                // reset after one use and whenever the vehicle is on the ground.
                if(jumpStrength > 0 && !isInAir() && this.method_24828()) {
                    jump(2f, sidewaysSpeed, forwardSpeed);
                    jumpStrength = 0;
                }

                if(this.method_24828()) {
                    jumpStrength = 0;
                    setInAir(false);
                }

                // Reverse input is cut to a quarter: -1 becomes -0.25, while forward input passes
                // unchanged.
                if(forwardSpeed <= 0.0F) {
                    forwardSpeed *= 0.25F;
                }

                this.method_6125(0.75F);

                super.method_6091(new class_243(sidewaysSpeed, pos.field_1351, forwardSpeed));
            }
        }
    }

    protected void jump(float strength, float sidewaysSpeed, float forwardSpeed) {
        // With strength 2, a method_23313 value of 1 and no method_37416 bonus, the vertical
        // velocity becomes 2.0; horizontal velocity is kept.
        double jumpVelocity = 1.0 * strength * this.method_23313();
        double jumpY = jumpVelocity + this.method_37416();

        class_243 vec3d = method_18798();
        method_18800(vec3d.field_1352, jumpY, vec3d.field_1350);
        setInAir(true);
        this.field_6007 = true;

        if (forwardSpeed > 0.0F) {
            // Pushes 0.4 × strength along the facing: at yaw 0 and strength 2, sin is 0 and cos is
            // 1, adding (0, 0, 0.8).
            float sinYaw = class_3532.method_15374(this.method_36454() * ((float)Math.PI / 180F));
            float cosYaw = class_3532.method_15362(this.method_36454() * ((float)Math.PI / 180F));
            method_18799(method_18798().method_1031((-0.4F * sinYaw * strength), 0.0d, (0.4F * cosYaw * strength)));
        }
    }

    public boolean isInAir() {
        return inAir;
    }

    public void setInAir(boolean inAir) {
        this.inAir = inAir;
    }

    @Override
    public boolean method_5787() {
        return true;
    }

    @Override
    public void method_6154(int strength) {
    }

    @Override
    public boolean method_6153() {
        return false;
    }

    @Override
    public void method_6155(int height) {
    }

    @Override
    public void method_6156() {
    }

    @Override
    protected void method_5865(class_1297 passenger, class_1297.class_4738 positionUpdater) {

        super.method_5865(passenger, positionUpdater);
        // Called after the parent so this position wins, seating the rider 0.2 below the vehicle's
        // y.
        positionUpdater.accept(passenger, this.method_23317(), this.method_23318() - 0.2, this.method_23321());
    }

    public void method_6007() {
        super.method_6007();
        // Client only: spawns one particle at the vehicle's position with zero velocity on each
        // call.
        if (this.method_37908().method_8608()) {
            this.method_37908().method_8406(class_2398.field_11240, this.method_23317(), this.method_23318(), this.method_23321(), 0.0D, 0.0D, 0.0D);
        }
    }
}
