// Stand-in for Minecraft's ProjectileUtil (class_1675): the block or entity a projectile's path meets this tick, and the nearest entity in a box.
package net.minecraft;

import java.util.function.Predicate;

public final class class_1675 {
    public static class_3966 method_18075(class_1297 entity, class_243 min, class_243 max, class_238 box, Predicate<class_1297> predicate, double maxDistance) {
        class_1297 best = null;
        double bestDist = maxDistance;
        for (class_1297 other : entity.method_37908().method_8333(entity, box, predicate)) {
            class_243 o = other.method_19538();
            double d = (o.field_1352 - min.field_1352) * (o.field_1352 - min.field_1352) + (o.field_1351 - min.field_1351) * (o.field_1351 - min.field_1351)
                    + (o.field_1350 - min.field_1350) * (o.field_1350 - min.field_1350);
            if (d < bestDist) {
                best = other;
                bestDist = d;
            }
        }
        return best == null ? null : new class_3966(best);
    }

    // getCollision: the first block along the entity's path this tick, unless an entity is hit on the way
    public static class_239 method_49997(class_1297 entity, Predicate<class_1297> predicate) {
        class_243 v = entity.method_18798();
        class_243 from = entity.method_19538();
        class_243 to = from.method_1019(v);
        class_239 hit = entity.method_37908().raycast(from, to);
        if (hit != null) to = hit.method_17784();
        class_3966 entityHit = method_18077(entity.method_37908(), entity, from, to, entity.method_5829().method_18804(v).method_1009(1.0, 1.0, 1.0), predicate);
        if (entityHit != null) return entityHit;
        return hit != null ? hit : class_3965.method_17778(to, class_2350.field_11036, class_2338.method_49637(to.field_1352, to.field_1351, to.field_1350));
    }

    // getEntityCollision: of the entities in `box`, the one whose box grown by 0.3 the path from `from` to `to` enters first
    static class_3966 method_18077(class_1937 world, class_1297 entity, class_243 from, class_243 to, class_238 box, Predicate<class_1297> predicate) {
        class_1297 best = null;
        double bestT = Double.MAX_VALUE;
        for (class_1297 e : world.method_8333(entity, box, predicate)) {
            class_238 grown = e.method_5829().method_1009(0.3, 0.3, 0.3);
            double[] lo = {grown.field_1323, grown.field_1322, grown.field_1321}, hi = {grown.field_1320, grown.field_1325, grown.field_1324};
            double[] o = {from.field_1352, from.field_1351, from.field_1350}, d = {to.field_1352 - o[0], to.field_1351 - o[1], to.field_1350 - o[2]};
            double enter = -1, exit = 1;
            for (int a = 0; a < 3; a++) {
                if (d[a] == 0) {
                    if (o[a] < lo[a] || o[a] > hi[a]) exit = -1;
                    continue;
                }
                double t1 = (lo[a] - o[a]) / d[a], t2 = (hi[a] - o[a]) / d[a];
                enter = Math.max(enter, Math.min(t1, t2));
                exit = Math.min(exit, Math.max(t1, t2));
            }
            // a path that starts inside the box crosses none of its faces on the way in, as in Box.raycast
            if (enter >= 0 && enter <= exit && enter < bestT) {
                best = e;
                bestT = enter;
            }
        }
        return best == null ? null : new class_3966(best);
    }
}
