package bond.thematic.core.entity.sprite;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The HUD sprites on screen; a sprite's tick may add new ones. */
public final class SpriteManager {
    private static final List<SpriteEntity> entities = new CopyOnWriteArrayList<>();

    public static List<SpriteEntity> getEntities() {
        return entities;
    }
}
