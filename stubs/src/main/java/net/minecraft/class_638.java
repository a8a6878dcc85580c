// Stand-in for Minecraft's ClientWorld (class_638): the client-side world (isClient true); its tick ticks the entities.
package net.minecraft;

import java.util.ArrayList;

public class class_638 extends class_1937 {
    public class_638(class_310 client) {
        super(true);
    }

    public void method_2942(int id, class_1297 entity) {
        if (!entities.contains(entity)) entities.add(entity);
    }

    public void method_18116() {
        time++;
        for (class_1297 e : new ArrayList<>(entities)) if (!e.method_31481()) e.method_5773();
        entities.removeIf(class_1297::method_31481);
    }
}
