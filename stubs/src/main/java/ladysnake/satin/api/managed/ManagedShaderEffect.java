// Stand-in for Satin's ManagedShaderEffect: a post-process shader by location, set up on its first render as Satin
// does and freed by release; drawing is inert.
package ladysnake.satin.api.managed;

import net.minecraft.class_2960;

public class ManagedShaderEffect {
    private final class_2960 location;
    private boolean initialized;

    public ManagedShaderEffect(class_2960 location) {
        this.location = location;
    }

    public void render(float tickDelta) {
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void release() {
        initialized = false;
    }
}
