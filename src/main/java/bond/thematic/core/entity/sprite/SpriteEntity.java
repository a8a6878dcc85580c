package bond.thematic.core.entity.sprite;

import net.minecraft.class_327;
import net.minecraft.class_332;

/** A HUD sprite: ticked every client tick and drawn over the game until it is marked for removal. */
public class SpriteEntity {
    public boolean markForRemoval;

    public void tick() {
    }

    public void render(class_332 context, class_327 textRenderer, int scaledWidth, int scaledHeight) {
    }
}
