// Stand-in for Minecraft's EntityRenderDispatcher (class_898): camera, options and the renderer per entity type.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

import org.joml.Quaternionf;

public class class_898 {
    public class_4184 field_4686;
    public final class_315 field_4692;
    private final Map<class_1299<?>, class_897<?>> renderers = new HashMap<>();
    /**
     * Never updated here; vanilla sets it from the camera each frame.
     */
    private final Quaternionf rotation = new Quaternionf();

    public class_898(class_315 gameOptions) {
        this.field_4692 = gameOptions;
    }

    public Quaternionf method_24197() {
        return rotation;
    }

    @SuppressWarnings("unchecked")
    public <T extends class_1297> class_897<? super T> method_3953(T entity) {
        return (class_897<? super T>) renderers.get(entity.method_5864());
    }
}
