// Stand-in for Satin's ManagedShaderEffect: a post-process shader by location; rendering is inert.
package ladysnake.satin.api.managed;

import net.minecraft.class_2960;

public class ManagedShaderEffect {
    private final class_2960 location;

    public ManagedShaderEffect(class_2960 location) {
        this.location = location;
    }

    public void render(float tickDelta) {
    }
}
