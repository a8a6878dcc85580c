// Stand-in for Satin's ShaderEffectRenderCallback: fired by the game renderer once a frame, after the world, when post-process shaders render.
package ladysnake.satin.api.event;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;

@FunctionalInterface
public interface ShaderEffectRenderCallback {
    Event<ShaderEffectRenderCallback> EVENT = EventFactory.createArrayBacked(ShaderEffectRenderCallback.class, listeners -> tickDelta -> {
        for (ShaderEffectRenderCallback listener : listeners) listener.renderShaderEffects(tickDelta);
    });

    void renderShaderEffects(float tickDelta);
}
