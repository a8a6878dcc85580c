/*
 * Defines a rideable bike entity steered by its rider, with a jump driven by shared state. spawn
 * creates the bike at the player's position, mounts the player, then adds the bike to the world.
 * method_6091 copies the rider's yaw and half the rider's pitch and scales the rider's inputs. It
 * calls jump when jumpStrength is positive, inAir is false and method_24828 is true. jump sets
 * inAir, and a later call that finds method_24828 true clears both inAir and jumpStrength. After
 * the superclass runs, method_5773 calls method_31472 once no controlling passenger remains.
 */
package bond.thematic.core.entity;

import bond.thematic.collections.jl.JL1;
import bond.thematic.core.registries.entity.ThematicVehicleEntity;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1316;
import net.minecraft.class_1429;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_3532;

public class CanaryBikeEntity extends ThematicVehicleEntity implements class_1316 {

    /**
     * Pending jump power, checked only for being above zero. method_6091 resets it to 0 after a
     * jump and on every call where method_24828 is true.
     */
    protected float jumpStrength;
    protected boolean jumping;
    /**
     * Set by jump and cleared only in method_6091 when method_24828 is true. While set, it blocks
     * a second jump.
     */
    protected boolean inAir;

    public CanaryBikeEntity(class_1299<? extends class_1429> entityType, class_1937 world) {
        super(entityType, world);
    }

    public CanaryBikeEntity(class_1937 world) {
        this(JL1.CANARYBIKE_ENTITY, world);
    }

    public static void spawn(class_1657 player) {
        CanaryBikeEntity canaryBike = new CanaryBikeEntity(player.method_37908());
        canaryBike.method_5814(player.method_23317(), player.method_23320(), player.method_23321());
        player.method_5873(canaryBike, true);
        player.method_37908().method_8649(canaryBike);
    }


    @Override
    public void method_5773() {
        // Unlike BatwingEntity, the superclass runs first here, and method_31472 follows when
        // there is no controlling passenger.
        super.method_5773();

        if (this.method_5642() == null) {
            this.method_31472();
        }
    }

    @Override
    public void method_6091(class_243 movementInput) {
        if (this.method_5805() && this.method_5782()) {
            class_1309 playerEntity = this.method_5642();
            // field_5982 and field_6004 take the current yaw and pitch before those are
            // overwritten with the rider's. Pitch is halved, so a rider pitch of 40 gives 20.
            field_5982 = this.method_36454();
            field_6004 = this.method_36455();
            this.method_36456(playerEntity.method_36454());
            this.method_36457(playerEntity.method_36455() * 0.5F);
            this.method_5710(this.method_36454(), this.method_36455());
            this.field_6283 = this.method_36454();
            this.field_6241 = this.field_6283;
            float sideways = playerEntity.field_6212 * 0.5F;
            float forward = playerEntity.field_6250;
            // The jump check runs before the ground reset below, and the strength passed is always
            // 2.0, whatever value jumpStrength holds.
            if (this.jumpStrength > 0.0F && !this.isInAir() && this.method_24828()) {
                jump(2.0F, sideways, forward);
                this.jumpStrength = 0.0F;
            }

            if (this.method_24828()) {
                this.jumpStrength = 0.0F;
                this.setInAir(false);
            }

            // Reverse input is cut to a quarter, so -1.0 becomes -0.25.
            if (forward <= 0.0F) {
                forward *= 0.25F;
            }

            // method_6125 is given 1.0F on every steered call, before the superclass movement.
            this.method_6125(1.0F);

            super.method_6091(new class_243(sideways, movementInput.field_1351, forward));
        }
    }

    protected void jump(float strength, float sidewaysSpeed, float forwardSpeed) {
        // Vertical velocity is strength * method_23313 + method_37416. For example, strength 2.0
        // with method_23313 at 1.0 gives 2.0 plus method_37416, while X and Z are kept.
        double jumpVelocity = 1.0 * (double) strength * (double) this.method_23313();
        double verticalVelocity = jumpVelocity + (double) this.method_37416();
        class_243 vec3d = this.method_18798();
        this.method_18800(vec3d.field_1352, verticalVelocity, vec3d.field_1350);
        this.setInAir(true);
        this.field_6007 = true;
        // Only positive forward input adds a horizontal push of 0.4 * strength along the yaw,
        // which 0.017453292F turns from degrees to radians. With strength 2, yaw 0 adds +0.8 on Z
        // and yaw 90 adds -0.8 on X.
        if (forwardSpeed > 0.0F) {
            float sin = class_3532.method_15374(this.method_36454() * 0.017453292F);
            float cos = class_3532.method_15362(this.method_36454() * 0.017453292F);
            this.method_18799(this.method_18798().method_1031(-0.4F * sin * strength, 0.0, 0.4F * cos * strength));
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
    public void method_6155(int height) {

    }

    @Override
    public void method_6156() {

    }

    @Override
    public boolean method_6153() {
        return false;
    }

    @Override
    public void method_6154(int strength) {

    }
}
