// Stand-in for Minecraft's ProjectileEntity (class_1676): owner (saved by its UUID), shooting velocity, hit dispatch; no physics.
package net.minecraft;

import java.util.UUID;

public abstract class class_1676 extends class_1297 {
    private class_1297 owner;
    private UUID ownerUuid;

    protected class_1676(class_1299<? extends class_1676> type, class_1937 world) {
        super(type, world);
    }

    public void method_7432(class_1297 owner) {
        this.owner = owner;
        this.ownerUuid = owner == null ? null : owner.method_5667();
    }

    // a loaded projectile finds its owner by the saved UUID
    public class_1297 method_24921() {
        // A removed owner is still returned here; Minecraft looks it up again by UUID.
        if (owner == null && ownerUuid != null && this.method_37908() instanceof class_3218 world) {
            owner = world.method_14190(ownerUuid);
        }
        return owner;
    }

    protected boolean method_34714(class_1297 entity) {
        return ownerUuid != null && entity.method_5667().equals(ownerUuid);
    }

    /**
     * Only the owner is saved; Minecraft also saves whether the projectile has left its owner and
     * been shot.
     */
    @Override
    protected void method_5652(class_2487 nbt) {
        if (ownerUuid != null) nbt.method_25927("Owner", ownerUuid);
    }

    @Override
    protected void method_5749(class_2487 nbt) {
        if (nbt.method_25928("Owner")) ownerUuid = nbt.method_25926("Owner");
    }

    protected boolean method_26958(class_1297 entity) {
        return entity.method_49108() && !entity.method_7325() && entity.method_5805() && entity.method_5863() && (owner == null || entity.method_5854() != owner && !this.method_34714(entity));
    }

    /**
     * The divergence argument is ignored, so shots never scatter; Minecraft adds Gaussian noise
     * scaled by it.
     */
    public void method_7485(double x, double y, double z, float speed, float divergence) {
        class_243 v = new class_243(x, y, z).method_1029().method_1021(speed);
        this.method_18799(v);
        double h = Math.sqrt(v.method_37268());
        this.method_36456((float) (Math.atan2(v.field_1352, v.field_1350) * 57.2957763671875));
        this.method_36457((float) (Math.atan2(v.field_1351, h) * 57.2957763671875));
    }

    public void method_24919(class_1297 shooter, float pitch, float yaw, float roll, float speed, float divergence) {
        float f = -(float) Math.sin(yaw * 0.017453292f) * (float) Math.cos(pitch * 0.017453292f);
        float g = -(float) Math.sin((pitch + roll) * 0.017453292f);
        float h = (float) Math.cos(yaw * 0.017453292f) * (float) Math.cos(pitch * 0.017453292f);
        this.method_7485(f, g, h, speed, divergence);
        class_243 s = shooter.method_18798();
        this.method_18799(this.method_18798().method_1031(s.field_1352, shooter.method_24828() ? 0.0 : s.field_1351, s.field_1350));
    }

    protected void method_7488(class_239 hitResult) {
        if (hitResult instanceof class_3966 entityHit) {
            this.method_7454(entityHit);
        } else if (hitResult instanceof class_3965 blockHit && hitResult.method_17783() == class_239.class_240.field_1332) {
            this.method_24920(blockHit);
        }
    }

    protected void method_7454(class_3966 entityHitResult) {
    }

    protected void method_24920(class_3965 blockHitResult) {
    }

    protected void method_26962() {
        class_243 v = this.method_18798();
        double h = Math.sqrt(v.method_37268());
        this.method_36457((float) (Math.atan2(v.field_1351, h) * 57.2957763671875));
        this.method_36456((float) (Math.atan2(v.field_1352, v.field_1350) * 57.2957763671875));
    }

    public void method_31471(class_2604 packet) {
        this.method_18800(packet.method_11170(), packet.method_11172(), packet.method_11173());
    }

    @Override
    public void method_5773() {
        super.method_5773();
    }
}
