/*
 * Sets up client-side listeners once register() is called. When the local player entity loads, it
 * may show a clickable notice and then sends three check packets to the server. On each shader
 * pass, a post-processing shader is drawn while the player has either of two effects. The HUD
 * callback draws a full-screen texture whose opacity follows the remaining time of one of those
 * effects. Each client tick advances the shared sprite list and prunes it.
 */
package bond.thematic.core.event;

import bond.thematic.collections.jl.JL1;
import bond.thematic.core.Base;
import bond.thematic.core.Thematic;
import bond.thematic.core.callbacks.RenderInGameHudCallback;
import bond.thematic.core.entity.sprite.SpriteEntity;
import bond.thematic.core.entity.sprite.SpriteManager;
import bond.thematic.core.registries.effect.EffectRegistry;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.List;

import ladysnake.satin.api.event.ShaderEffectRenderCallback;
import ladysnake.satin.api.managed.ManagedShaderEffect;
import ladysnake.satin.api.managed.ShaderEffectManager;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientEntityEvents;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.class_124;
import net.minecraft.class_2540;
import net.minecraft.class_2558;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_5250;
import net.minecraft.class_5251;

public class ClientHandler {
    private static int ticks = 0;

    /**
     * Managed once in a static field, so every render callback reuses the same shader effect
     * instead of setting one up per frame.
     */
    private static final ManagedShaderEffect blurShader = ShaderEffectManager.getInstance()
            .manage(new class_2960("shaders/post/phosphor.json"));

    public static void register() {
        ClientEntityEvents.ENTITY_LOAD.register((entity, world) -> {
            // Entity loads fire for every entity in the client world, and this identity check
            // limits the work to the client's own player.
            if (entity == class_310.method_1551().field_1724) {
                if (!Thematic.config.betaMessage) {
                    // The style carries a click action that opens a fixed link and a fixed
                    // formatting color, and it is applied to every part of the message below.
                    class_2583 style = class_2583.field_24360.method_10958(new class_2558(class_2558.class_2559.field_11749, "https://chat.example/beta-invite")).method_27703(class_5251.method_27718(class_124.field_1061));
                    // The translated message comes back as a list of styled parts, which the loop
                    // appends to an empty mutable text so the whole message is sent as one chat
                    // line.
                    List<class_2561> text = class_2561.method_43471("beta.message").method_36136(style);
                    class_5250 mutableText = class_2561.method_30163("").method_27661();
                    for (class_2561 t : text)
                        mutableText = mutableText.method_10852(t);
                    entity.method_43496(mutableText);
                }
                // These three packets have empty bodies and go out whether or not the notice was
                // shown, since they sit outside the config check.
                ClientPlayNetworking.send(JL1.CHECK_GADGET, new class_2540(PacketByteBufs.create()));
                ClientPlayNetworking.send(Base.CHECK_ARROW, new class_2540(PacketByteBufs.create()));
                ClientPlayNetworking.send(Base.CHECK_AMMO, new class_2540(PacketByteBufs.create()));
            }
        });

        ShaderEffectRenderCallback.EVENT.register((tickDelta) -> {
            // Both effects trigger the same phosphor post shader, so having either effect, or
            // both, gives the same blur.
            if (class_310.method_1551().field_1724.method_6059(EffectRegistry.BLUR) || class_310.method_1551().field_1724.method_6059(EffectRegistry.FLASHED)) {
                blurShader.render(tickDelta);
            }
        });

        RenderInGameHudCallback.EVENT.register((context, armor, armorStack, player, matrices, tickDelta, scaledWidth, scaledHeight, itemRenderer, textRenderer) -> {
            // Alpha is remaining ticks divided by 20, then by 5: 100 ticks left gives 1.0, 40
            // ticks gives 0.4, and more than 100 ticks keeps the overlay at or above full opacity.
            if (class_310.method_1551().field_1724.method_6059(EffectRegistry.FLASHED)) {
                // Overlay fades out as the remaining effect duration runs down
                renderOverlay(context, getFlashTexture(), scaledWidth, scaledHeight, player.method_6112(EffectRegistry.FLASHED).method_5584() / 20f / 5);
            }
        });

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            try {
                // Sprites tick first and are removed afterwards, so a sprite that sets
                // markForRemoval during its tick still gets that final tick. Any exception is
                // printed and swallowed, which skips the rest of this tick's updates and removal
                // instead of crashing the client tick.
                SpriteManager.getEntities().forEach(SpriteEntity::tick);
                SpriteManager.getEntities().removeIf(sprite -> sprite.markForRemoval);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Stretches the texture over the whole scaled screen at the given alpha, with blending on and
     * depth testing and depth writes off so it sits over the HUD. Afterwards it restores depth
     * state, resets the shader color to opaque white and resets the blend function, so later HUD
     * drawing is not tinted or faded.
     */
    private static void renderOverlay(class_332 context, class_2960 texture, int scaledWidth, int scaledHeight, float alpha) {
        RenderSystem.enableBlend();
        RenderSystem.disableDepthTest();
        RenderSystem.depthMask(false);
        context.method_51422(1.0f, 1.0f, 1.0f, alpha);
        // The drawn region and the texture size both equal the screen size, so the image maps
        // exactly once across the screen without tiling.
        context.method_25291(texture, 0, 0, -90, 0.0f, 0.0f, scaledWidth, scaledHeight, scaledWidth, scaledHeight);
        RenderSystem.depthMask(true);
        RenderSystem.enableDepthTest();
        context.method_51422(1.0f, 1.0f, 1.0f, 1.0f);
        RenderSystem.defaultBlendFunc();
    }

    /**
     * Builds a new identifier on every call; callers get equal but distinct instances.
     */
    public static class_2960 getFlashTexture() {
        return new class_2960("thematic", "textures/gui/flash_bang.png");
    }
}
