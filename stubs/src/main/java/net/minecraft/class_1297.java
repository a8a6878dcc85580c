// Stand-in for Minecraft's Entity (class_1297): plain state (position, rotation, velocity, box, flags, fire, removal; the UUID saved with it), no physics.
package net.minecraft;

import bond.thematic.core.transformers.PlayerAmmoInject;
import bond.thematic.core.transformers.PlayerGadgetInject;
import bond.thematic.core.transformers.PlayerQuiverInject;
import bond.thematic.core.transformers.ThematicInject;
import java.util.Collections;
import java.util.UUID;

public abstract class class_1297 implements class_1275, PlayerGadgetInject, PlayerQuiverInject, PlayerAmmoInject, ThematicInject {
    private static int nextId;
    private final int id = ++nextId;
    private final class_1299<?> type;
    public class_1937 field_6002;
    protected final class_5819 field_5974 = class_5819.method_43047();
    protected final class_2945 field_6011;
    private class_4048 field_18065;
    private float field_18066;
    private class_238 field_6005 = new class_238(0, 0, 0, 0, 0, 0);
    private class_243 pos = class_243.field_1353;
    private class_243 velocity = class_243.field_1353;
    public double field_6014, field_6036, field_5969;
    public double field_5971;
    private float yaw, pitch;
    public float field_5982, field_6004;
    public float field_5973, field_6039;
    public float field_6017;
    public boolean field_6037, field_6007, field_5985, field_5976;
    public int field_6012;
    protected boolean field_5952;
    private int fireTicks;
    private int flags;
    private class_4050 pose = class_4050.field_18076;
    private UUID uuid = UUID.randomUUID();
    private class_5529 removalReason;
    private class_1297 vehicle;
    private final java.util.List<class_1297> passengers = new java.util.ArrayList<>();
    private boolean noGravity;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.field_6002 = world;
        this.field_18065 = type != null ? type.method_18386() : class_4048.method_18385(0.6f, 1.8f);
        this.field_6011 = new class_2945(this);
        this.method_5693();
        this.field_18066 = this.field_18065.field_18068 * 0.85f;
        this.method_5814(0, 0, 0);
    }

    protected void method_5693() {
    }

    protected void method_5652(class_2487 nbt) {
    }

    protected void method_5749(class_2487 nbt) {
    }

    /**
     * Only the UUID and subclass data are saved. Minecraft also writes position, motion, rotation,
     * fire and air.
     */
    public class_2487 method_5647(class_2487 nbt) {
        nbt.method_25927("UUID", uuid);
        this.method_5652(nbt);
        return nbt;
    }

    public void method_5651(class_2487 nbt) {
        if (nbt.method_25928("UUID")) uuid = nbt.method_25926("UUID");
        this.method_5749(nbt);
    }

    public void method_5773() {
        this.method_5670();
    }

    public void method_5670() {
        this.field_6014 = method_23317();
        this.field_6036 = method_23318();
        this.field_5969 = method_23321();
        this.field_5982 = yaw;
        this.field_6004 = pitch;
        this.field_6039 = field_5973;
        this.field_6012++;
        // Burning never hurts here. Minecraft's tick deals fire damage every 20 ticks and also
        // handles lava, water and the void.
        if (fireTicks > 0) {
            fireTicks--;
        }
    }

    public boolean method_5643(class_1282 source, float amount) {
        return false;
    }

    /**
     * Only removal counts. Minecraft also protects entities marked invulnerable unless the source
     * bypasses that.
     */
    public boolean method_5679(class_1282 source) {
        return this.method_31481();
    }

    public boolean method_5698(class_1297 attacker) {
        return false;
    }

    public boolean method_5732() {
        return true;
    }

    public boolean method_5863() {
        return false;
    }

    public boolean method_49108() {
        return true;
    }

    protected float method_23313() {
        return 1.0f;
    }

    public int method_22861() {
        return 16777215;
    }

    public class_1299<?> method_5864() {
        return type;
    }

    public int method_5628() {
        return id;
    }

    public UUID method_5667() {
        return uuid;
    }

    public void method_5826(UUID uuid) {
        this.uuid = uuid;
    }

    public class_2561 method_5476() {
        return class_2561.method_43471(type != null ? type.method_5882() : "entity");
    }

    public class_1937 method_37908() {
        return field_6002;
    }

    public class_8109 method_48923() {
        return field_6002.method_48963();
    }

    public class_2945 method_5841() {
        return field_6011;
    }

    public double method_23317() {
        return pos.field_1352;
    }

    public double method_23318() {
        return pos.field_1351;
    }

    public double method_23321() {
        return pos.field_1350;
    }

    public double method_23323(double heightScale) {
        return pos.field_1351 + field_18065.field_18068 * heightScale;
    }

    public double method_23320() {
        return pos.field_1351 + field_18066;
    }

    public class_243 method_19538() {
        return pos;
    }

    public class_243 method_33571() {
        return new class_243(pos.field_1352, method_23320(), pos.field_1350);
    }

    public class_243 method_5836(float tickDelta) {
        return method_33571();
    }

    public class_2338 method_24515() {
        return class_2338.method_49637(pos.field_1352, pos.field_1351, pos.field_1350);
    }

    public class_2338 method_23314() {
        return class_2338.method_49637(pos.field_1352, pos.field_1351 - 0.5, pos.field_1350);
    }

    public void method_5814(double x, double y, double z) {
        this.pos = new class_243(x, y, z);
        float w = field_18065.field_18067 / 2;
        this.field_6005 = new class_238(x - w, y, z - w, x + w, y + field_18065.field_18068, z + w);
    }

    public void method_23327(double x, double y, double z) {
        this.method_5814(x, y, z);
    }

    public void method_29495(class_243 pos) {
        this.method_30634(pos.field_1352, pos.field_1351, pos.field_1350);
    }

    public void method_5641(double x, double y, double z, float yaw, float pitch) {
        this.method_30634(x, y, z);
        this.method_5710(yaw, pitch);
    }

    protected void method_5710(float yaw, float pitch) {
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public void method_33574(class_243 pos) {
        this.method_5814(pos.field_1352, pos.field_1351, pos.field_1350);
    }

    public void method_30634(double x, double y, double z) {
        this.method_5814(x, y, z);
        this.field_6014 = x;
        this.field_6036 = y;
        this.field_5969 = z;
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_18799(class_243 velocity) {
        this.velocity = velocity;
    }

    public void method_18800(double x, double y, double z) {
        this.velocity = new class_243(x, y, z);
    }

    public void method_5762(double x, double y, double z) {
        this.velocity = velocity.method_1031(x, y, z);
        this.field_6007 = true;
    }

    public float method_36454() {
        return yaw;
    }

    public void method_36456(float yaw) {
        this.yaw = yaw;
    }

    public float method_36455() {
        return pitch;
    }

    public void method_36457(float pitch) {
        this.pitch = pitch;
    }

    public float method_5791() {
        return 0.0f;
    }

    public void method_5636(float bodyYaw) {
    }

    public class_243 method_5720() {
        return this.method_5828(1.0f);
    }

    /**
     * tickDelta is ignored; Minecraft interpolates pitch and yaw from the previous tick.
     */
    public class_243 method_5828(float tickDelta) {
        float p = pitch * 0.017453292f, y = -yaw * 0.017453292f;
        float h = (float) Math.cos(y), i = (float) Math.sin(y), j = (float) Math.cos(p), k = (float) Math.sin(p);
        return new class_243(i * j, -k, h * j);
    }

    public class_2350 method_5735() {
        class_2350[] byYaw = {class_2350.field_11035, class_2350.field_11039, class_2350.field_11043, class_2350.field_11034};
        return byYaw[(int) Math.floor(yaw / 90.0 + 0.5) & 3];
    }

    public class_2350 method_18401() {
        return this.method_5735();
    }

    public class_238 method_5829() {
        return field_6005;
    }

    public class_4050 method_18376() {
        return pose;
    }

    public void method_18380(class_4050 pose) {
        this.pose = pose;
    }

    public boolean method_41328(class_4050 pose) {
        return this.pose == pose;
    }

    public class_4048 method_18377(class_4050 pose) {
        return type != null ? type.method_18386() : field_18065;
    }

    /**
     * The pose is ignored. Minecraft works out the eye height from that pose's dimensions.
     */
    public float method_18381(class_4050 pose) {
        return field_18066;
    }

    public float method_5751() {
        return field_18066;
    }

    public float method_17681() {
        return field_18065.field_18067;
    }

    public float method_49476() {
        return 0.0f;
    }

    public boolean method_24828() {
        return field_5952;
    }

    public void method_24830(boolean onGround) {
        this.field_5952 = onGround;
    }

    protected boolean method_5795(int index) {
        return (flags & 1 << index) != 0;
    }

    /**
     * Flags sit in this int, not in the data tracker, so nothing syncs. Minecraft keeps them in a
     * tracked byte.
     */
    protected void method_5729(int index, boolean value) {
        flags = value ? flags | 1 << index : flags & ~(1 << index);
    }

    public boolean method_5715() {
        return method_5795(1);
    }

    public void method_5660(boolean sneaking) {
        method_5729(1, sneaking);
    }

    public boolean method_18276() {
        return pose == class_4050.field_18081;
    }

    public boolean method_5624() {
        return method_5795(3);
    }

    public void method_5728(boolean sprinting) {
        method_5729(3, sprinting);
    }

    public boolean method_5681() {
        return method_5795(4);
    }

    public void method_5796(boolean swimming) {
        method_5729(4, swimming);
    }

    public boolean method_20232() {
        return pose == class_4050.field_18079;
    }

    public boolean method_5799() {
        return field_6002.method_29546(this.method_5829()).anyMatch(s -> s.method_26227().method_15772() == class_3612.field_15910);
    }

    // the eyes are in a water block
    public boolean method_5869() {
        return field_6002.method_8316(class_2338.method_49637(pos.field_1352, this.method_23320(), pos.field_1350)).method_15772() == class_3612.field_15910;
    }

    /**
     * No fire protection reduction is applied, though Minecraft applies one for living entities.
     */
    public void method_5639(int seconds) {
        if (fireTicks < seconds * 20) {
            fireTicks = seconds * 20;
        }
    }

    /**
     * Fire immunity is not checked. In Minecraft, a fire-immune entity never reports being on
     * fire.
     */
    public boolean method_5809() {
        return fireTicks > 0;
    }

    public void method_5646() {
        fireTicks = 0;
    }

    /**
     * A later call replaces the reason, while Minecraft keeps the first one.
     */
    public void method_5650(class_5529 reason) {
        this.removalReason = reason;
        this.method_5848();
        new java.util.ArrayList<>(passengers).forEach(class_1297::method_5848);
    }

    public void method_31472() {
        this.method_5650(class_5529.field_26999);
    }

    public void method_5768() {
        this.method_5650(class_5529.field_26998);
    }

    public boolean method_31481() {
        return removalReason != null;
    }

    public boolean method_5805() {
        return !this.method_31481();
    }

    public boolean method_5851() {
        return method_5795(6);
    }

    public boolean method_31747() {
        return false;
    }

    public boolean method_7325() {
        return false;
    }

    public boolean method_5722(class_1297 other) {
        return false;
    }

    // getScoreboardTeam: there is no scoreboard, so no team
    public Object method_5781() {
        return null;
    }

    /**
     * Always false here. Minecraft returns the invisibility flag unless the viewer is a spectator
     * or shares a team that shows invisible friends.
     */
    public boolean method_5756(class_1657 player) {
        return false;
    }

    public class_1297 method_5854() {
        return vehicle;
    }

    public boolean method_5765() {
        return vehicle != null;
    }

    /**
     * No checks are made: the old vehicle keeps this entity in its passenger list, and self-mounts
     * and repeat mounts are accepted. Minecraft refuses those and stops riding first.
     */
    public boolean method_5873(class_1297 entity, boolean force) {
        this.vehicle = entity;
        entity.passengers.add(this);
        return true;
    }

    public boolean method_5782() {
        return !passengers.isEmpty();
    }

    /**
     * The live list is returned, so changing it changes the passengers. Minecraft returns an
     * immutable list.
     */
    public java.util.List<class_1297> method_5685() {
        return passengers;
    }

    // stopRiding
    public void method_5848() {
        if (vehicle != null) {
            vehicle.passengers.remove(this);
            vehicle = null;
        }
    }

    // tickRiding: a passenger ticks after its vehicle (the world skips it), then sits where the vehicle puts it
    public void method_5842() {
        this.method_18799(class_243.field_1353);
        this.method_5773();
        if (vehicle != null) vehicle.method_5865(this);
    }

    public void method_5865(class_1297 passenger) {
        if (passengers.contains(passenger)) this.method_5865(passenger, class_1297::method_5814);
    }

    public class_1297 method_31483() {
        return passengers.isEmpty() ? null : passengers.get(0);
    }

    public class_1309 method_5642() {
        return this.method_31483() instanceof class_1309 living ? living : null;
    }

    protected void method_5865(class_1297 passenger, class_4738 positionUpdater) {
        positionUpdater.accept(passenger, method_23317(), method_23318() + field_18065.field_18068, method_23321());
    }

    public boolean method_5787() {
        return !field_6002.field_9236;
    }

    public boolean method_5655() {
        return false;
    }

    public void method_5694(class_1657 player) {
    }

    public boolean method_5727(double cameraX, double cameraY, double cameraZ) {
        return true;
    }

    protected void method_5712(class_2338 pos, class_2680 state) {
    }

    /**
     * Only fire is set; Minecraft also deals 5 lightning damage.
     */
    public void method_5800(class_3218 world, class_1538 lightning) {
        this.method_5639(8);
    }

    public boolean method_5701() {
        return false;
    }

    public boolean method_5740() {
        return noGravity;
    }

    public void method_5875(boolean noGravity) {
        this.noGravity = noGravity;
    }

    public boolean method_5816() {
        return false;
    }

    public void method_5699(class_1799 stack, float yOffset) {
    }

    public void method_5870(class_1935 item, int yOffset) {
    }

    /**
     * This same entity is moved. Minecraft creates a copy in the destination and removes the
     * original.
     */
    public class_1297 method_5731(class_3218 destination) {
        this.field_6002 = destination;
        return this;
    }

    public float method_5739(class_1297 entity) {
        return (float) Math.sqrt(this.method_5858(entity));
    }

    public double method_5858(class_1297 entity) {
        return this.method_5649(entity.method_23317(), entity.method_23318(), entity.method_23321());
    }

    public double method_5649(double x, double y, double z) {
        double dx = pos.field_1352 - x, dy = pos.field_1351 - y, dz = pos.field_1350 - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public void method_5673(class_1304 slot, class_1799 stack) {
    }

    public Iterable<class_1799> method_5661() {
        return Collections.emptyList();
    }

    public Iterable<class_1799> method_5743() {
        return Collections.emptyList();
    }

    public void method_5783(class_3414 sound, float volume, float pitch) {
    }

    public class_3419 method_5634() {
        return class_3419.field_15254;
    }

    public void method_32876(class_5712 event) {
    }

    public void method_43496(class_2561 message) {
    }

    /**
     * includeFluids is unused, and with no hit the result faces up. Minecraft applies
     * includeFluids and faces a miss back toward the start.
     */
    public class_239 method_5745(double maxDistance, float tickDelta, boolean includeFluids) {
        class_243 start = method_5836(tickDelta);
        class_243 end = start.method_1019(method_5828(tickDelta).method_1021(maxDistance));
        class_3965 hit = field_6002.raycast(start, end);
        return hit != null ? hit : class_3965.method_17778(end, class_2350.field_11036, class_2338.method_49637(end.field_1352, end.field_1351, end.field_1350));
    }

    public static enum class_5529 {
        field_26998, field_26999
    }

    @FunctionalInterface
    public interface class_4738 {
        void accept(class_1297 entity, double x, double y, double z);
    }
}
