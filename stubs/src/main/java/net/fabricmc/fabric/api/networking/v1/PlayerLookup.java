// Stand-in for Fabric API's PlayerLookup: the server world's players (every chunk counts as watched).
package net.fabricmc.fabric.api.networking.v1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import net.minecraft.class_1297;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public final class PlayerLookup {
    private PlayerLookup() {
    }

    /** Players tracking the entity; a player does not track itself. */
    public static Collection<class_3222> tracking(class_1297 entity) {
        List<class_3222> players = new ArrayList<>(((class_3218) entity.method_37908()).method_18456());
        players.remove(entity);
        return players;
    }

    public static Collection<class_3222> tracking(class_3218 world, class_2338 pos) {
        return new ArrayList<>(world.method_18456());
    }
}
