package bond.thematic;

import static org.junit.jupiter.api.Assertions.*;

import bond.thematic.collections.jl.JL1;
import bond.thematic.core.registries.armors.armor.ArmorRegistry;
import bond.thematic.core.registries.block.BlockRegistry;
import bond.thematic.core.registries.entity.ThematicThrowableEntity;
import bond.thematic.core.registries.keybind.ThematicKeybinds;
import bond.thematic.core.screen.GadgetBenchScreen;
import java.util.List;
import net.fabricmc.loader.impl.launch.Launcher;
import net.minecraft.class_1268;
import net.minecraft.class_1293;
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
import net.minecraft.class_3965;
import net.minecraft.class_4048;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

// Job 7: the gadget bench fills the player's belt; batman's utility_belt selects a gadget and utility_use throws or uses it.
class GadgetTest {
    private static final class_2338 POS = new class_2338(-40, 100, 40);
    private static final class_238 ALL = new class_238(-1e4, -1e4, -1e4, 1e4, 1e4, 1e4);
    private static final class_1299<class_1642> ZOMBIE = new class_1299<>(class_1642::new, class_1311.field_17715, class_4048.method_18385(0.6f, 1.95f));

    @BeforeAll
    static void boot() throws Exception {
        Launcher.boot();
    }

    @AfterEach
    void cleanUp() {
        Launcher.player.method_5673(class_1304.field_6174, class_1799.field_8037);
        Launcher.player.getGadgetInventory().method_5448();
        Launcher.player.getGadgetInventory().syncGadgets();
        Launcher.world.method_8333(null, ALL, e -> e instanceof class_1642 || e instanceof ThematicThrowableEntity).forEach(e -> e.method_31472());
        Launcher.tick(1);
    }

    @Test
    void fillTheBeltAtTheBenchThenSelectAndThrow() {
        openBench();
        give(JL1.NETHERITE_BATARANG.getItem(), 0);
        give(JL1.ANTIDOTE.getItem(), 1);
        click(63, 0);
        click(64, 1);
        closeBench();
        assertEquals(List.of(JL1.NETHERITE_BATARANG.getItem(), JL1.ANTIDOTE.getItem()),
                Launcher.player.getGadgetInventory().getGadgets().stream().map(class_1799::method_7909).toList());

        wear("batman");
        class_1642 target = mob(3);
        press("ability_0");
        press("utility");
        assertTrue(Launcher.player.method_7357().method_7904(JL1.NETHERITE_BATARANG.getItem()), "the gadget cools down");
        Launcher.tick(2);
        assertTrue(target.method_6032() < target.method_6063(), "the thrown batarang hit");
    }

    @Test
    void sneakingSelectsBackwardsAUseGadgetActsOnTheWearerAndACoolingOneIsRefused() {
        Launcher.player.getGadgetInventory().method_5447(0, new class_1799(JL1.NETHERITE_BATARANG.getItem()));
        Launcher.player.getGadgetInventory().method_5447(1, new class_1799(JL1.ANTIDOTE.getItem()));
        wear("batman");
        Launcher.player.method_5660(true);
        press("ability_0");
        Launcher.player.method_5660(false);
        Launcher.player.method_6092(new class_1293(class_1294.field_5899, 200));
        press("utility");
        assertFalse(Launcher.player.method_6059(class_1294.field_5899), "the antidote, last on the belt, cleared the poison");
        assertTrue(Launcher.player.method_7357().method_7904(JL1.ANTIDOTE.getItem()));
        Launcher.tick(5);
        Launcher.player.method_6092(new class_1293(class_1294.field_5899, 200));
        press("utility");
        assertTrue(Launcher.player.method_6059(class_1294.field_5899), "refused while the antidote cools down");
        Launcher.player.method_6012();
    }

    private static void openBench() {
        Launcher.world.method_8652(POS, BlockRegistry.GADGET_BENCH.method_9564(), 3);
        BlockRegistry.GADGET_BENCH.method_9534(Launcher.world.method_8320(POS), Launcher.world, POS, Launcher.player, class_1268.field_5808,
                new class_3965(new class_243(-39.5, 100.5, 40.5), class_2350.field_11036, POS, false));
        assertInstanceOf(GadgetBenchScreen.class, Launcher.client.field_1755);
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
