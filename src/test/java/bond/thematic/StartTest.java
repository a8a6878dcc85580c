/*
 * Boots the game once through Launcher and checks what start-up leaves behind: the armor and the
 * laser entity sit in the game's registries under their thematic ids, abilities and stats are
 * loaded, and the player carries the mixin's state. It then resets superman, fires the data-pack
 * sync event for the joined player, and checks that the stats come back while the fighting types
 * are not added a second time.
 */
package bond.thematic;

import static org.junit.jupiter.api.Assertions.*;

import bond.thematic.core.Base;
import bond.thematic.core.registries.armors.ability.AbilityRegistry;
import bond.thematic.core.registries.armors.armor.ArmorRegistry;
import bond.thematic.core.registries.armors.armor.ThematicArmor;
import bond.thematic.core.registries.armors.stat.StatRegistry;
import java.util.List;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.loader.impl.launch.Launcher;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;

// The start as the README runs it: mixins applied, entrypoints run, data pack loaded, one player joined, ticks run.
class StartTest {
    @Test
    void startRegistersLoadsDataAndSyncsTheJoinedClient() throws Exception {
        Launcher.boot();
        Launcher.tick(5);
        ThematicArmor superman = ArmorRegistry.getArmor("superman");
        assertSame(superman, class_7923.field_41178.method_10223(new class_2960("thematic", "superman")));
        assertSame(Base.LASER_ENTITY, class_7923.field_41177.method_10223(new class_2960("thematic", "laser_entity")));
        assertNotNull(AbilityRegistry.getAbility("flight"));
        // Two calls returning one object show the inventory is held as state on the player, not
        // built anew on each call.
        assertSame(Launcher.player.getGadgetInventory(), Launcher.player.getGadgetInventory(), "EntityMixin's state is applied");
        assertFalse(StatRegistry.getStats().isEmpty());
        assertFalse(superman.getStats().isEmpty());
        // With superman reset first, the count of six checked next can only come from what the
        // sync event loads again.
        superman.reset();
        ServerLifecycleEvents.SYNC_DATA_PACK_CONTENTS.invoker().onSyncDataPackContents(Launcher.player, true);
        assertEquals(6, superman.getStats().size(), "the client got the armors again on sync");
        // Exactly one BRAWLER after boot plus a sync means the entry is not appended again each
        // time the data loads.
        assertEquals(List.of(ThematicArmor.FIGHTING_TYPE.BRAWLER), superman.fightingTypes, "read once, however often the data loads");
    }
}
