// Stand-in for Minecraft's AbstractClientPlayerEntity (class_742): a client-side player.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public abstract class class_742 extends class_1657 {
    public class_742(class_638 world, GameProfile profile) {
        super(world, null, 0.0F, profile);
    }

    public class_2960 method_3117() {
        return new class_2960("textures/entity/player/wide/steve.png");
    }

    /**
     * Ignores tickDelta, unlike the game's lerp from last velocity.
     */
    public class_243 method_49339(float tickDelta) {
        return this.method_18798();
    }
}
