// Stand-in for Minecraft's World (class_1937): an entity list, a block-state map with a block ray cast, and a clock; sounds, particles,
// explosions and game events are inert.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Stream;

public abstract class class_1937 implements class_1936 {
    private static final class_5455 REGISTRIES = new class_5455();
    public final class_5819 field_9229 = class_5819.method_43047();
    public final boolean field_9236;
    protected final List<class_1297> entities = new ArrayList<>();
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    private final class_1863 recipeManager = new class_1863();
    protected long time;

    protected class_1937(boolean isClient) {
        this.field_9236 = isClient;
    }

    public boolean method_8608() { return field_9236; }

    public long method_8510() { return time; }

    /**
     * Day here is only a clock test, ticks below 13000 of each 24000; Minecraft's World decides it
     * from ambient darkness and the dimension instead.
     */
    public boolean method_8530() { return time % 24000L < 13000L; }

    // No light engine: open-sky light, full by day and dimmed at night.
    public int method_22339(class_2338 pos) { return method_8530() ? 15 : 4; }

    public int method_31600() { return 320; }

    /**
     * Difficulty is one fixed constant here; Minecraft's World reads it from the level properties.
     */
    public class_1267 method_8407() { return class_1267.field_5802; }

    public class_5455 method_30349() { return REGISTRIES; }

    private class_8109 damageSources;

    public class_8109 method_48963() {
        if (damageSources == null) {
            damageSources = new class_8109(method_30349());
        }
        return damageSources;
    }

    public class_1863 method_8433() { return recipeManager; }

    // Entities

    public boolean method_8649(class_1297 entity) {
        // Returns true even when the entity was already listed; Minecraft's server world reports
        // false for an entity whose UUID is already loaded.
        if (!entities.contains(entity)) entities.add(entity);
        return true;
    }

    public class_1297 method_8469(int id) {
        for (class_1297 e : entities) if (e.method_5628() == id) return e;
        return null;
    }

    public List<? extends class_1657> method_18456() {
        List<class_1657> players = new ArrayList<>();
        for (class_1297 e : entities) if (e instanceof class_1657 p) players.add(p);
        return players;
    }

    public class_1657 method_18470(UUID uuid) {
        for (class_1657 p : method_18456()) if (p.method_5667().equals(uuid)) return p;
        return null;
    }

    public List<class_1297> method_8333(class_1297 except, class_238 box, Predicate<? super class_1297> predicate) {
        List<class_1297> list = new ArrayList<>();
        for (class_1297 e : entities) if (e != except && e.method_5829().method_994(box) && predicate.test(e)) list.add(e);
        return list;
    }

    public <T extends class_1297> List<T> method_18023(class_5575<class_1297, T> filter, class_238 box, Predicate<? super T> predicate) {
        List<T> list = new ArrayList<>();
        for (class_1297 e : entities) {
            T t = filter.method_31796(e);
            if (t != null && e.method_5829().method_994(box) && predicate.test(t)) list.add(t);
        }
        return list;
    }

    public <T extends class_1297> List<T> method_18467(Class<T> type, class_238 box) {
        List<T> list = new ArrayList<>();
        for (class_1297 e : entities) if (type.isInstance(e) && !e.method_7325() && e.method_5829().method_994(box)) list.add(type.cast(e));
        return list;
    }

    public List<class_1657> method_18464(class_4051 predicate, class_1309 entity, class_238 box) {
        List<class_1657> list = new ArrayList<>();
        for (class_1657 p : method_18456()) if (p.method_5829().method_994(box) && predicate.method_18419(entity, p)) list.add(p);
        return list;
    }

    // Blocks

    @Override
    public class_2680 method_8320(class_2338 pos) {
        class_2680 state = blocks.get(pos);
        return state != null ? state : class_2246.field_10124.method_9564();
    }

    @Override
    public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }

    @Override
    public class_3610 method_8316(class_2338 pos) { return method_8320(pos).method_26227(); }

    public boolean method_8501(class_2338 pos, class_2680 state) { return method_8652(pos, state, 3); }

    /**
     * The flags argument is ignored, so no neighbour updates, shape updates or client syncing
     * happen; Minecraft acts on each of these flag bits.
     */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        pos = new class_2338(pos);
        class_2680 old = method_8320(pos);
        if (state.method_26215()) blocks.remove(pos);
        else blocks.put(pos, state);
        if (old.method_26204() != state.method_26204()) {
            blockEntities.remove(pos);
            if (state.method_26204() instanceof class_2343 provider) {
                class_2586 be = provider.method_10123(pos, state);
                if (be != null) {
                    be.method_31662(this);
                    blockEntities.put(pos, be);
                }
            }
        }
        return true;
    }

    public Stream<class_2680> method_29546(class_238 box) {
        List<class_2680> states = new ArrayList<>();
        for (class_2338 pos : positions(box)) states.add(method_8320(pos));
        return states.stream();
    }

    public boolean method_8587(class_1297 entity, class_238 box) {
        // Only air and that one block constant count as free, and no collision shapes, entities or
        // world border are looked at; Minecraft's counterpart tests collision shapes.
        return method_29546(box).allMatch(s -> s.method_26215() || s.method_26204() == class_2246.field_10382);
    }

    public boolean method_22345(class_238 box) {
        return method_29546(box).anyMatch(s -> !s.method_26227().method_15769());
    }

    /**
     * Scans every stored block for one above in the same column, so any stored block there hides
     * the sky; Minecraft compares the sky light level from its light engine instead.
     */
    public boolean method_8311(class_2338 pos) {
        for (Map.Entry<class_2338, class_2680> e : blocks.entrySet()) {
            class_2338 p = e.getKey();
            if (p.method_10263() == pos.method_10263() && p.method_10260() == pos.method_10260() && p.method_10264() > pos.method_10264()) return false;
        }
        return true;
    }

    // BlockView.raycast: steps block by block from `from` to `to` and hits the first block with a shape (not air, not a
    // fluid; every block a full cube) on the side the ray enters; null when nothing is hit
    class_3965 raycast(class_243 from, class_243 to) {
        class_243 d = to.method_1020(from);
        double[] o = {from.field_1352, from.field_1351, from.field_1350}, v = {d.field_1352, d.field_1351, d.field_1350};
        int[] b = new int[3], step = new int[3];
        double[] next = new double[3], delta = new double[3];
        for (int a = 0; a < 3; a++) {
            b[a] = (int) Math.floor(o[a]);
            step[a] = v[a] > 0 ? 1 : v[a] < 0 ? -1 : 0;
            delta[a] = step[a] == 0 ? Double.MAX_VALUE : step[a] / v[a];
            next[a] = step[a] == 0 ? Double.MAX_VALUE : delta[a] * (step[a] > 0 ? b[a] + 1 - o[a] : o[a] - b[a]);
        }
        class_2350[][] entered = {{class_2350.field_11034, class_2350.field_11039}, {class_2350.field_11036, class_2350.field_11033}, {class_2350.field_11035, class_2350.field_11043}};
        // a ray starting inside a block hits it where it starts, on the face against the ray's main direction
        int m = Math.abs(v[0]) >= Math.abs(v[1]) && Math.abs(v[0]) >= Math.abs(v[2]) ? 0 : Math.abs(v[1]) >= Math.abs(v[2]) ? 1 : 2;
        class_2350 side = entered[m][step[m] > 0 ? 1 : 0];
        double t = 0;
        boolean inside = true;
        while (true) {
            class_2338 pos = new class_2338(b[0], b[1], b[2]);
            class_2680 state = method_8320(pos);
            if (!state.method_26215() && state.method_26227().method_15769()) {
                return new class_3965(from.method_1019(d.method_1021(t)), side, pos, inside);
            }
            int a = next[0] <= next[1] && next[0] <= next[2] ? 0 : next[1] <= next[2] ? 1 : 2;
            if (next[a] > 1) return null;
            t = next[a];
            next[a] += delta[a];
            b[a] += step[a];
            side = entered[a][step[a] > 0 ? 1 : 0];
            inside = false;
        }
    }

    private static Iterable<class_2338> positions(class_238 box) {
        int x2 = Math.max((int) Math.ceil(box.field_1320) - 1, (int) Math.floor(box.field_1323));
        int y2 = Math.max((int) Math.ceil(box.field_1325) - 1, (int) Math.floor(box.field_1322));
        int z2 = Math.max((int) Math.ceil(box.field_1324) - 1, (int) Math.floor(box.field_1321));
        return class_2338.method_10097(class_2338.method_49637(box.field_1323, box.field_1322, box.field_1321), new class_2338(x2, y2, z2));
    }

    // Inert: sounds, particles, explosions, weather, game events

    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
    }

    public void method_8465(class_1657 except, double x, double y, double z, class_6880<class_3414> sound, class_3419 category, float volume, float pitch, long seed) {
    }

    public void method_43129(class_1657 except, class_1297 entity, class_3414 sound, class_3419 category, float volume, float pitch) {
    }

    public void method_45445(class_1297 source, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
    }

    public void method_8486(double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch, boolean useDistance) {
    }

    public void method_8406(class_2394 particle, double x, double y, double z, double vx, double vy, double vz) {
    }

    public void method_8494(class_2394 particle, double x, double y, double z, double vx, double vy, double vz) {
    }

    public void method_8437(class_1297 entity, double x, double y, double z, float power, class_7867 source) {
    }

    public void method_8509(int lightningTicksLeft) {
    }

    public void method_33596(class_1297 entity, class_5712 event, class_2338 pos) {
    }

    public void method_43276(class_5712 event, class_2338 pos, class_5712.class_7397 emitter) {
    }

    public enum class_7867 {
        field_40888, field_40891
    }
}
