// Stand-in for Minecraft's PersistentProjectileEntity (class_1665): moves by its velocity each tick and hits the first living entity, else the first block, in its path.
package net.minecraft;

import java.util.List;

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

    @Override
    public void method_5773() {
        super.method_5773();
        if (field_7574 > 0) {
            field_7574--;
        }
        if (field_7588 && !noClip) {
            field_7576++;
            return;
        }
        field_7576 = 0;
        class_243 v = this.method_18798();
        class_238 path = this.method_5829().method_18804(v).method_1009(1.0, 1.0, 1.0);
        class_3965 block = this.blockInPath(v);
        this.method_23327(this.method_23317() + v.field_1352, this.method_23318() + v.field_1351, this.method_23321() + v.field_1350);
        if (noClip) return;
        List<class_1297> hits = this.method_37908().method_8333(this, path, e -> e instanceof class_1309 && e.method_5805() && !this.method_34714(e) && e.method_49108());
        if (!hits.isEmpty()) {
            this.method_7488(new class_3966(hits.get(0)));
        } else if (block != null) {
            this.method_7488(block);
        }
    }

    // the first block with a shape (not air, not a fluid) along this tick's path, as vanilla's raycast finds it
    private class_3965 blockInPath(class_243 v) {
        int n = (int) Math.ceil(v.method_1033() / 0.25);
        class_243 from = this.method_19538();
        class_2338 prev = class_2338.method_49637(from.field_1352, from.field_1351, from.field_1350);
        for (int i = 1; i <= n; i++) {
            class_243 p = from.method_1019(v.method_1021((double) i / n));
            class_2338 pos = class_2338.method_49637(p.field_1352, p.field_1351, p.field_1350);
            class_2680 state = this.method_37908().method_8320(pos);
            if (!state.method_26215() && state.method_26227().method_15769()) {
                class_2350 side = class_2350.field_11036;
                for (class_2350 d : class_2350.values()) if (pos.method_10093(d).equals(prev)) side = d;
                return new class_3965(p, side, pos, false);
            }
            prev = pos;
        }
        return null;
    }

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

    @Override
    protected void method_24920(class_3965 blockHitResult) {
        this.field_7588 = true;
        this.field_7574 = 7;
        this.method_18799(class_243.field_1353);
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
