/*
 * Defines a short-lived projectile fired from a player. The shooter constructor sets the owner and
 * starts the projectile beside the shooter, just below eye height. Each method_5773 call runs the
 * superclass, finds a hit with class_1675.method_49997 and passes it to method_7488. It then moves
 * by its velocity with 0.99 drag and a 0.06 pull on Y, unless method_5740 is true. method_31472 is
 * called once field_6012 passes 70, when method_5816 is true, or when no block state in its box
 * matches method_26215. An entity hit deals 10 when the owner is a class_1309.
 */
package bond.thematic.core.entity;

import bond.thematic.core.Base;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1675;
import net.minecraft.class_1676;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2604;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3532;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_4970;

public class CanaryCryEntity extends class_1676 {


    public CanaryCryEntity(class_1299<? extends CanaryCryEntity> entityType, class_1937 world) {
        super(entityType, world);
    }

    public CanaryCryEntity(class_1937 world) {
        this(Base.CANARY_CRY_ENTITY_ENTITY_TYPE, world);
    }

    public CanaryCryEntity(class_1937 world, class_1657 shooter) {
        this(Base.CANARY_CRY_ENTITY_ENTITY_TYPE, world);
        this.method_7432(shooter);
        // The offset is half of (shooter width + 1) along (-sin, cos) of field_6283. For example,
        // width 0.6 at yaw 0 gives +0.8 on Z and nothing on X; Y is 0.1 below method_23320.
        this.method_5814(shooter.method_23317() - (double) (shooter.method_17681() + 1.0F) * 0.5 * (double) class_3532.method_15374(shooter.field_6283 * 0.017453292F), shooter.method_23320() - 0.10000000149011612, shooter.method_23321() + (double) (shooter.method_17681() + 1.0F) * 0.5 * (double) class_3532.method_15362(shooter.field_6283 * 0.017453292F));
    }


    @Override
    public void method_5773() {
        super.method_5773();
        // Once field_6012 passes 70, method_31472 is called, but the rest of this call still runs.
        if (this.field_6012 > 70) {
            this.method_31472();
        }
        // Velocity is read, and the next position computed from it, before the drag step. Any
        // velocity change made by method_7488 therefore does not alter this step's position.
        class_243 vec3d = this.method_18798();
        class_239 hitResult = class_1675.method_49997(this, this::method_26958);
        this.method_7488(hitResult);
        double nextX = this.method_23317() + vec3d.field_1352;
        double nextY = this.method_23318() + vec3d.field_1351;
        double nextZ = this.method_23321() + vec3d.field_1350;
        this.method_26962();
        float drag = 0.99F;
        float gravity = 0.06F;
        if (this.method_37908().method_29546(this.method_5829()).noneMatch(class_4970.class_4971::method_26215)) {
            this.method_31472();
        } else if (this.method_5816()) {
            this.method_31472();
        } else {
            // Velocity is scaled by 0.99, then 0.06 is subtracted from Y unless method_5740 is
            // true. For example, vy 0.5 becomes 0.495 - 0.06 = 0.435.
            this.method_18799(vec3d.method_1021(drag));
            if (!this.method_5740()) {
                this.method_18799(this.method_18798().method_1031(0.0D, -gravity, 0.0D));
            }
            // The position moves by the velocity read at the start of this call, before drag and
            // gravity.
            this.method_5814(nextX, nextY, nextZ);
        }
        // method_45445 runs on every call, sourced from the owner at method_24515, with
        // field_14958, field_15248 and arguments 50 and 2.
        method_37908().method_45445(this.method_24921(), this.method_24515(), class_3417.field_14958, class_3419.field_15248, 50.0f, 2.0f);
        // Particles are spawned only when field_9236 is true, at the current position with no
        // velocity, so they trail the projectile.
        if (this.method_37908().field_9236) {
            method_37908().method_8406(class_2398.field_38908, this.method_23317(), this.method_23318(), this.method_23321(), 0.0D, 0.0D, 0.0D);
        }
    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
        super.method_7454(entityHitResult);
        class_1297 entity = this.method_24921();
        if (entity instanceof class_1309 livingEntity) {
            // The hit entity receives 10 through a source from method_48800 built with this
            // projectile and its owner. Owners that are not class_1309 cause no damage here.
            entityHitResult.method_17782().method_5643(this.method_48923().method_48800(this, livingEntity), 10);
        }
    }

    @Override
    protected void method_24920(class_3965 blockHitResult) {
        super.method_24920(blockHitResult);
        // A block hit calls method_31472 only when field_9236 is false.
        if (!method_37908().field_9236) {
            this.method_31472();
        }
    }

    @Override
    protected void method_5693() {
    }

    @Override
    public void method_31471(class_2604 packet) {
        // After the superclass reads the packet, velocity is set from its method_11170,
        // method_11172 and method_11173 values.
        super.method_31471(packet);
        double velocityX = packet.method_11170();
        double velocityY = packet.method_11172();
        double velocityZ = packet.method_11173();
        this.method_18800(velocityX, velocityY, velocityZ);
    }
}
