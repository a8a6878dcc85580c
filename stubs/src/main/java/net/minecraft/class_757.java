// Stand-in for Minecraft's GameRenderer (class_757): owns the camera and draws a frame, with the hooks Satin and
// Fabric API add to it; shaders are absent and drawing is inert.
package net.minecraft;

import ladysnake.satin.api.event.ShaderEffectRenderCallback;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

public class class_757 {
    private final class_310 client;
    private final class_4184 camera = new class_4184();

    public class_757(class_310 client) {
        this.client = client;
    }

    public class_4184 method_19418() {
        return camera;
    }

    public static Object method_34542() {
        return null;
    }

    /** render: the world (inert), Satin's post-effect callback after it, then the in-game HUD with Fabric's callback at its tail. */
    public void method_3192(float tickDelta, long startTime, boolean tick) {
        if (client.field_1687 == null) return;
        if (tick) ShaderEffectRenderCallback.EVENT.invoker().renderShaderEffects(tickDelta);
        class_332 context = new class_332(client, client.method_22940().method_23000());
        client.field_1705.method_1753(context, tickDelta);
        HudRenderCallback.EVENT.invoker().onHudRender(context, tickDelta);
    }
}
