// Stand-in for Minecraft's ItemCooldownManager (class_1796): per-item cooldowns counted in ticks.
package net.minecraft;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class class_1796 {
    private final Map<class_1792, int[]> entries = new HashMap<>();
    private int tick;

    public boolean method_7904(class_1792 item) {
        return this.method_7905(item, 0.0f) > 0.0f;
    }

    public float method_7905(class_1792 item, float tickDelta) {
        int[] e = entries.get(item);
        if (e == null) {
            return 0.0f;
        }
        float total = e[1] - e[0];
        float left = e[1] - (tick + tickDelta);
        return Math.max(0.0f, Math.min(1.0f, left / total));
    }

    public void method_7903() {
        tick++;
        Iterator<int[]> it = entries.values().iterator();
        while (it.hasNext()) {
            if (it.next()[1] <= tick) {
                it.remove();
            }
        }
    }

    /**
     * Setting or expiring a cooldown fires no update hook here; vanilla's server manager notifies
     * the client.
     */
    public void method_7906(class_1792 item, int duration) {
        entries.put(item, new int[] {tick, tick + duration});
    }
}
