// Stand-in for Minecraft's ProjectileUtil (class_1675): nearest-entity checks over the world's entity list, no block raycast.
package net.minecraft;

import java.util.List;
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

    public static class_239 method_49997(class_1297 entity, Predicate<class_1297> predicate) {
        class_243 v = entity.method_18798();
        class_243 end = entity.method_19538().method_1019(v);
        List<class_1297> hits = entity.method_37908().method_8333(entity, entity.method_5829().method_18804(v).method_1009(1.0, 1.0, 1.0), predicate);
        if (!hits.isEmpty()) {
            return new class_3966(hits.get(0));
        }
        return class_3965.method_17778(end, class_2350.field_11036, class_2338.method_49637(end.field_1352, end.field_1351, end.field_1350));
    }
}
