package bond.thematic;

import static org.junit.jupiter.api.Assertions.*;

import bond.thematic.core.Base;
import bond.thematic.core.registries.armors.armor.ArmorRegistry;
import bond.thematic.core.registries.block.BlockRegistry;
import bond.thematic.core.registries.effect.EffectRegistry;
import bond.thematic.core.registries.entity.ThematicArrowEntity;
import bond.thematic.core.registries.keybind.ThematicKeybinds;
import bond.thematic.core.screen.ArrowBenchScreen;
import bond.thematic.core.weapon.ThematicBowItem;
import net.fabricmc.loader.impl.launch.Launcher;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1311;
import net.minecraft.class_1642;
import net.minecraft.class_1713;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_304;
import net.minecraft.class_2960;
import net.minecraft.class_3965;
import net.minecraft.class_7923;
import net.minecraft.class_4048;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

// Job 8: the arrow bench fills the quiver; green_arrow's quiver selects an arrow, the bow draws and looses it.
class TrickArrowTest {
    private static final class_2338 POS = new class_2338(40, 100, -40);
    private static final class_238 ALL = new class_238(-1e4, -1e4, -1e4, 1e4, 1e4, 1e4);
    private static final class_1299<class_1642> ZOMBIE = new class_1299<>(class_1642::new, class_1311.field_17715, class_4048.method_18385(0.6f, 1.95f));

    @BeforeAll
    static void boot() throws Exception {
        Launcher.boot();
    }

    @AfterEach
    void cleanUp() {
        Launcher.player.method_5673(class_1304.field_6174, class_1799.field_8037);
        Launcher.player.method_5673(class_1304.field_6173, class_1799.field_8037);
        Launcher.player.getQuiverInventory().method_5448();
        Launcher.player.getQuiverInventory().syncGadgets();
        Launcher.player.method_6012();
        Launcher.world.method_8333(null, ALL, e -> e instanceof class_1642 || e instanceof ThematicArrowEntity).forEach(e -> e.method_31472());
        Launcher.tick(1);
    }

    @Test
    void fillTheQuiverAtTheBenchSelectDrawAndLoose() {
        openBench();
        give(Base.ELECTRIC_ARROW.getItem(), 0);
        click(63, 0);
        closeBench();
        assertSame(Base.ELECTRIC_ARROW.getItem(), Launcher.player.getQuiverInventory().getArrows().get(0).method_7909());

        wear("green_arrow");
        press("ability_0");
        press("equip_item");
        Launcher.tick(1);
        class_1799 bow = Launcher.player.method_6047();
        assertInstanceOf(ThematicBowItem.class, bow.method_7909(), "equip_greenarrowbow hands the bow");
        assertEquals("electric", bow.method_7948().method_10558("current_arrow"), "the quiver tells the bow its arrow");
        class_1642 target = mob(6);
        bow.method_7913(Launcher.world, Launcher.player, class_1268.field_5808);
        Launcher.tick(3);
        Launcher.player.method_6075();
        assertTrue(Launcher.player.method_7357().method_7904(Base.ELECTRIC_ARROW.getItem()), "the arrow cools down");
        Launcher.tick(2);
        assertTrue(target.method_6059(EffectRegistry.STUN), "the electric arrow stuns");
        assertTrue(target.method_6059(class_1294.field_5909));
        assertFalse(Launcher.player.getQuiverInventory().getArrows().isEmpty(), "arrows are not used up");
    }

    @Test
    void theBowDrawsOnlyWithTheQuiverAndAnArrowOffCooldown() {
        Launcher.player.getQuiverInventory().method_5447(0, new class_1799(Base.EXPLOSIVE_ARROW.getItem()));
        class_1799 bow = new class_1799(class_7923.field_41178.method_10223(new class_2960("thematic", "greenarrowbow")));
        wear("batman");
        Launcher.player.method_5673(class_1304.field_6173, bow);
        assertSame(class_1269.field_5811, bow.method_7913(Launcher.world, Launcher.player, class_1268.field_5808).method_5467(), "no quiver ability");

        wear("green_arrow");
        press("ability_0");
        Launcher.player.method_5673(class_1304.field_6173, bow);
        Launcher.player.method_7357().method_7906(Base.EXPLOSIVE_ARROW.getItem(), 10);
        assertSame(class_1269.field_5811, bow.method_7913(Launcher.world, Launcher.player, class_1268.field_5808).method_5467(), "the arrow cools down");
        Launcher.player.method_6075();
        assertTrue(Launcher.world.method_8333(null, ALL, e -> e instanceof ThematicArrowEntity).isEmpty());
        Launcher.tick(10);
    }

    private static void openBench() {
        Launcher.world.method_8652(POS, BlockRegistry.ARROW_BENCH.method_9564(), 3);
        BlockRegistry.ARROW_BENCH.method_9534(Launcher.world.method_8320(POS), Launcher.world, POS, Launcher.player, class_1268.field_5808,
                new class_3965(new class_243(40.5, 100.5, -39.5), class_2350.field_11036, POS, false));
        assertInstanceOf(ArrowBenchScreen.class, Launcher.client.field_1755);
    }

    private static void closeBench() {
        Launcher.player.field_7512.method_7595(Launcher.player);
        Launcher.player.field_7512 = null;
        Launcher.clientPlayer.field_7512 = null;
        Launcher.client.method_1507(null);
        Launcher.world.method_8652(POS, class_2246.field_10124.method_9564(), 3);
    }

    private static void click(int from, int to) {
        for (int slot : new int[] {from, to}) {
            Launcher.client.field_1761.method_2906(Launcher.clientPlayer.field_7512.field_7763, slot, 0, class_1713.field_7790, Launcher.clientPlayer);
        }
    }

    private static void give(class_1792 item, int hotbar) {
        Launcher.player.method_31548().method_5447(hotbar, new class_1799(item));
        Launcher.clientPlayer.method_31548().method_5447(hotbar, new class_1799(item));
    }

    private static void wear(String suit) {
        Launcher.player.method_5673(class_1304.field_6174, new class_1799(ArmorRegistry.getArmor(suit)));
        Launcher.tick(1);
    }

    private static void press(String key) {
        class_304.method_1420(ThematicKeybinds.getKeybind("key.thematic." + key).getKeyBinding().method_1429());
        Launcher.tick(1);
    }

    private static class_1642 mob(double dz) {
        class_1642 mob = ZOMBIE.method_5883(Launcher.world);
        mob.method_30634(Launcher.player.method_23317(), Launcher.player.method_23318(), Launcher.player.method_23321() + dz);
        Launcher.world.method_8649(mob);
        return mob;
    }
}
