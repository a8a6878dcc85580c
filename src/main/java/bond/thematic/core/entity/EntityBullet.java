/*
 * Defines a bullet projectile with a generic living animation controller. createBullet builds a
 * bullet owned by the shooter and sets its damage. It aims the bullet along the shooter's pitch
 * and yaw with arguments 1024 and 1, then places it 0.1 below method_23320. It does not add the
 * bullet to any world. On an entity hit, the superclass handles the hit first and method_5768 is
 * called after.
 */
package bond.thematic.core.entity;

import bond.thematic.core.Base;

import mod.azure.azurelib.animatable.GeoEntity;
import mod.azure.azurelib.constant.DefaultAnimations;
import mod.azure.azurelib.core.animatable.instance.AnimatableInstanceCache;
import mod.azure.azurelib.core.animation.AnimatableManager;
import mod.azure.azurelib.util.AzureLibUtil;

import net.minecraft.class_1309;
import net.minecraft.class_1665;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_3966;

public class EntityBullet extends class_1665 implements GeoEntity {

    private final AnimatableInstanceCache animatableInstanceCache = AzureLibUtil.createInstanceCache(this);

    public EntityBullet(class_1937 world) {
        super(Base.BULLET_ENTITY, world);
    }

    protected EntityBullet(class_1937 world, class_1309 owner) {
        super(Base.BULLET_ENTITY, world);
        this.method_7432(owner);
    }

    /**
     * Although an instance method, it never reads this; the result depends only on the arguments.
     */
    public class_1665 createBullet(class_1937 world, class_1309 shooter, float damage) {
        EntityBullet entity = new EntityBullet(world, shooter);
        entity.method_7438(damage);
        entity.method_24919(shooter, shooter.method_36455(), shooter.method_36454(), 0.0F, 1024, 1);
        // Placement comes after method_24919, so it overrides position while keeping the velocity
        // that call set.
        entity.method_5814(shooter.method_23317(), shooter.method_23320() - 0.1, shooter.method_23321());
        return entity;
    }

    @Override
    public void method_7454(class_3966 entityHitResult) {
        super.method_7454(entityHitResult);
        method_5768();
    }

    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // A single controller from DefaultAnimations.genericLivingController drives this bullet's
        // animations.
        controllers.add(DefaultAnimations.genericLivingController(this));
    }

    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.animatableInstanceCache;
    }

    @Override
    protected class_1799 method_7445() {
        return new class_1799(class_1802.field_8162);
    }
}
