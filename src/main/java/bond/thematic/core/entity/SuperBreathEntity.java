/*
 * Defines a short-lived projectile, a subclass of class_1665, that a player can launch with a
 * knockback value. Once field_6012 passes 8 it calls method_31472, and it spawns a
 * class_2398.field_11204 particle at its position on each method_5773 call. When it hits an
 * entity, method_7454 sets the damage from the projectile's speed and pushes a struck living
 * entity sideways in proportion to the stored value; a hit the target refuses sends the projectile
 * back slowly instead. When it hits a block, method_24920 leaves it resting just short of the hit
 * point.
 */
package bond.thematic.core.entity;

import bond.thematic.core.Base;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2668;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3532;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_5134;

public class SuperBreathEntity extends class_1665 {
    /**
     * Multiplier for the sideways push in method_7454: 1 from the engine-style constructors, the
     * caller's value from the player constructor. It has no effect on the hit damage, which comes
     * from speed.
     */
    private final float damage;

    public SuperBreathEntity(class_1299<? extends SuperBreathEntity> entityType, class_1937 world) {
        super(entityType, world);
        this.damage = 1;
    }

    public SuperBreathEntity(class_1937 world) {
        this(Base.SUPER_BREATH_ENTITY_ENTITY_TYPE, world);
    }

    public SuperBreathEntity(class_1937 world, class_1657 playerEntity, float damage) {
        super(Base.SUPER_BREATH_ENTITY_ENTITY_TYPE, world);
        this.method_7432(playerEntity);
        this.field_7572 = class_1666.field_7592;
        this.damage = damage;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        method_5875(true);
        // The method does not return after method_31472, so the particle below is still spawned on
        // that same call.
        if (this.field_6012 > 8) this.method_31472();
        method_37908().method_8406(
                class_2398.field_11204,
                this.method_23317(), this.method_23318(), this.method_23321(),
                0.0, 0.0, 0.0);
    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
        class_1297 entity = entityHitResult.method_17782();
        float speed = (float) this.method_18798().method_1033();
        // Speed times method_7448 is clamped to 0..4 before method_15384 turns it into an int. For
        // example, speed 1.5 with 2.0 gives 3.0, which stays inside the range, while speed 3 with
        // 2.0 gives 6, which is cut to 4.
        int damageAmount = class_3532.method_15384(class_3532.method_15350(speed * this.method_7448(), 0.0D, 4.0D));
        class_1297 owner = method_24921();
        class_1282 damageSource;
        // Without an owner, the projectile stands as both parts of the damage source.
        if (owner == null) {
            damageSource = method_48923().method_48803(this, this);
        } else {
            damageSource = method_48923().method_48803(this, owner);
            if (owner instanceof class_1309) {
                ((class_1309) owner).method_6114(entity);
            }
        }
        if (entity.method_5643(damageSource, damageAmount)) {
            if (entity instanceof class_1309 livingEntity) {
                // With a stored value of 2 and a field_23718 attribute of 0.2, the push is 6 × 0.8
                // = 4.8. The factor never goes below 0.5, so a high attribute still leaves half
                // the push.
                double punch = 3 * damage;
                double resistanceFactor = Math.max(0.5D, 1.0D - livingEntity.method_26825(class_5134.field_23718));
                // The vertical part is zeroed before normalising, so the push is horizontal. A
                // purely vertical velocity leaves a zero vector, which the squared-length check
                // below skips.
                class_243 vec3d = this.method_18798().method_18805(1.0D, 0.0D, 1.0D).method_1029().method_1021(punch * resistanceFactor);
                if (vec3d.method_1027() > 0.0D) livingEntity.method_5762(vec3d.field_1352, 0.1D, vec3d.field_1350);
                // Enchantment callbacks run only when field_9236 is false and the owner is a
                // class_1309.
                if (!this.method_37908().field_9236 && owner instanceof class_1309) {
                    class_1890.method_8210(livingEntity, owner);
                    class_1890.method_8213((class_1309) owner, livingEntity);
                }
                this.method_7450(livingEntity);
                if (livingEntity != owner && livingEntity instanceof class_1657 && owner instanceof class_3222 && !this.method_5701()) {
                    ((class_3222) owner).field_13987.method_14364(new class_2668(class_2668.field_25651, 0.0F));
                }
            }
        } else {
            // On a refused hit the velocity is reversed at a tenth of its size and the yaw turned
            // 180 degrees. If the squared speed then falls below 1e-7, the entity is removed when
            // field_9236 is false.
            this.method_18799(this.method_18798().method_1021(-0.1D));
            this.method_36456(this.method_36454() + 180.0F);
            this.field_5982 += 180.0F;
            if (!this.method_37908().field_9236 && this.method_18798().method_1027() < 1.0E-7D) this.method_31472();
        }
    }

    @Override
    protected void method_24920(class_3965 blockHitResult) {
        // The velocity becomes the vector from here to the hit point. The entity is then moved
        // 0.05 back along that direction, so it rests just short of the block.
        class_243 vec3d = blockHitResult.method_17784().method_1023(this.method_23317(), this.method_23318(), this.method_23321());
        this.method_18799(vec3d);
        class_243 offset = vec3d.method_1029().method_1021(0.05000000074505806D);
        this.method_23327(this.method_23317() - offset.field_1352, this.method_23318() - offset.field_1351, this.method_23321() - offset.field_1350);
        this.field_7588 = true;
        this.field_7574 = 7;
        this.method_7439(false);
        this.method_7451((byte) 0);
    }

    protected class_1799 method_7445() {
        return new class_1799(class_1802.field_8162);
    }

    public class_3414 method_7440() {
        return class_3417.field_26982;
    }
}
