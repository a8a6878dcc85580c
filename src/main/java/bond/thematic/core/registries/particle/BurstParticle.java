/*
 * Groups a particle factory that holds the sprite provider passed to it.
 */
package bond.thematic.core.registries.particle;

import net.minecraft.class_2400;
import net.minecraft.class_4002;
import net.minecraft.class_707;

public class BurstParticle {

    public static class Factory implements class_707<class_2400> {
        /**
         * Set once in the constructor.
         */
        private final class_4002 spriteProvider;

        public Factory(class_4002 spriteProvider) {
            this.spriteProvider = spriteProvider;
        }
    }
}
