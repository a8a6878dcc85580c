// Stand-in for Minecraft's PersistentProjectileEntity (class_1665): moves by its velocity each tick and hits the first living entity, else the first block, along this tick's path; stuck in a block it stops (saved with it).
package net.minecraft;

public abstract class class_1665 extends class_1676 {
    public class_1666 field_7572 = class_1666.field_7590;
    public int field_7574;
    protected int field_7576;
    protected boolean field_7588;
    private double damage = 2.0;
    private boolean critical, noClip;
    private byte pierceLevel;

    protected class_1665(class_1299<? extends class_1665> type, class_1937 world) {
        super(type, world);
    }

    protected class_1665(class_1299<? extends class_1665> type, double x, double y, double z, class_1937 world) {
        this(type, world);
        this.method_5814(x, y, z);
    }

    protected class_1665(class_1299<? extends class_1665> type, class_1309 owner, class_1937 world) {
        this(type, owner.method_23317(), owner.method_23320() - 0.1, owner.method_23321(), world);
        this.method_7432(owner);
        if (owner instanceof class_1657) {
            this.field_7572 = class_1666.field_7592;
        }
    }

    /**
     * No drag or gravity acts here; Minecraft slows and lowers the velocity each tick.
     */
    @Override
    public void method_5773() {
        super.method_5773();
        if (field_7574 > 0) {
            field_7574--;
        }
        // A stuck projectile here never falls or despawns; Minecraft frees it when its block is
        // gone and removes it after 1200 ticks in the ground.
        if (field_7588 && !noClip) {
            field_7576++;
            return;
        }
        field_7576 = 0;
        class_243 from = this.method_19538();
        class_243 to = from.method_1019(this.method_18798());
        class_239 hit = this.method_37908().raycast(from, to);
        if (hit != null) to = hit.method_17784();
        class_3966 entityHit = class_1675.method_18077(this.method_37908(), this, from, to, this.method_5829().method_18804(this.method_18798()).method_1009(1.0, 1.0, 1.0),
                e -> e instanceof class_1309 && e.method_5805() && !this.method_34714(e) && e.method_49108());
        if (entityHit != null) hit = entityHit;
        if (hit != null && !noClip) this.method_7488(hit);
        class_243 v = this.method_18798();
        this.method_23327(this.method_23317() + v.field_1352, this.method_23318() + v.field_1351, this.method_23321() + v.field_1350);
    }

    /**
     * Only the in-ground flag is saved here; Minecraft also saves damage, pickup rule, shake,
     * critical flag and pierce level.
     */
    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10556("inGround", field_7588);
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        field_7588 = nbt.method_10577("inGround");
    }

    /**
     * Removed after every hit here; Minecraft keeps it flying while pierce level remains.
     */
    @Override
    protected void method_7454(class_3966 entityHitResult) {
        class_1297 target = entityHitResult.method_17782();
        class_1297 owner = this.method_24921();
        if (target.method_5643(this.method_48923().method_48811(this, owner == null ? this : owner), (float) Math.ceil(damage * this.method_18798().method_1033()))) {
            if (target instanceof class_1309 living) {
                this.method_7450(living);
            }
            this.method_31472();
        }
    }

    // stuck: the velocity is trimmed to reach the hit point, less a 0.05 step back, and the tick moves by it
    @Override
    protected void method_24920(class_3965 blockHitResult) {
        class_243 v = blockHitResult.method_17784().method_1023(this.method_23317(), this.method_23318(), this.method_23321());
        this.method_18799(v);
        class_243 back = v.method_1029().method_1021(0.05);
        this.method_23327(this.method_23317() - back.field_1352, this.method_23318() - back.field_1351, this.method_23321() - back.field_1350);
        this.field_7588 = true;
        this.field_7574 = 7;
    }

    @Override
    public void method_5694(class_1657 player) {
        if (!this.method_37908().field_9236 && (this.field_7588 || this.method_7441()) && this.field_7574 <= 0 && this.method_34713(player)) {
            this.method_31472();
        }
    }

    protected boolean method_34713(class_1657 player) {
        return switch (field_7572) {
            case field_7592 -> player.method_31548().method_7394(this.method_7445());
            case field_7593 -> player.method_31549().field_7477;
            default -> false;
        };
    }

    protected abstract class_1799 method_7445();

    protected void method_7450(class_1309 target) {
    }

    protected class_3414 method_7440() {
        return null;
    }

    protected float method_7436() {
        return 0.6f;
    }

    public void method_7438(double damage) {
        this.damage = damage;
    }

    public double method_7448() {
        return damage;
    }

    public void method_7439(boolean critical) {
        this.critical = critical;
    }

    public void method_7433(boolean noClip) {
        this.noClip = noClip;
    }

    public boolean method_7441() {
        return noClip;
    }

    public void method_7451(byte level) {
        this.pierceLevel = level;
    }

    public static enum class_1666 {
        field_7590, field_7592, field_7593
    }
}
