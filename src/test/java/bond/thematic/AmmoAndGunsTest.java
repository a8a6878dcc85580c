package bond.thematic;

import static org.junit.jupiter.api.Assertions.*;

import bond.thematic.core.ability.AbilityMarksman;
import bond.thematic.core.registries.ammo.AmmoRegistry;
import bond.thematic.core.registries.armors.ability.ThematicAbility;
import bond.thematic.core.registries.armors.armor.ArmorRegistry;
import bond.thematic.core.registries.block.BlockRegistry;
import bond.thematic.core.registries.keybind.ThematicKeybinds;
import bond.thematic.core.screen.AmmoBenchScreen;
import net.elidhan.anim_guns.item.GunItem;
import net.fabricmc.loader.impl.launch.Launcher;
import net.minecraft.class_1268;
import net.minecraft.class_1304;
import net.minecraft.class_1713;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_304;
import net.minecraft.class_3965;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

// Job 9: the ammo bench fills the player's ammo inventory (synced to the client); deadshot's marksman reloads a held gun with it.
class AmmoAndGunsTest {
    private static final class_2338 POS = new class_2338(-40, 100, -40);
    // the mod registers no gun: an Animated Guns gun as a gun mod would add it
    private static final GunItem GUN = new GunItem(new class_1792.class_1793().method_7895(30), 4, 12);

    @BeforeAll
    static void boot() throws Exception {
        Launcher.boot();
    }

    @AfterEach
    void cleanUp() {
        Launcher.player.method_5673(class_1304.field_6174, class_1799.field_8037);
        Launcher.player.method_5673(class_1304.field_6173, class_1799.field_8037);
        Launcher.player.getAmmoInventory().method_5448();
        Launcher.player.getAmmoInventory().syncAmmo();
        Launcher.tick(1);
    }

    @Test
    void fillAmmoAtTheBenchThenMarksmanReloadsTheGun() {
        openBench();
        give(AmmoRegistry.GENERIC, 0);
        click(63, 0);
        closeBench();
        assertEquals(2, Launcher.player.getAmmoInventory().getAmmo().size(), "generic first, then the blueprint from the bench");
        Launcher.tick(1);
        assertEquals(2, Launcher.clientPlayer.getAmmoInventory().getAmmo().size(), "synced to the client");

        wear("deadshot");
        class_1799 gun = new class_1799(GUN);
        Launcher.player.method_5673(class_1304.field_6173, gun);
        press("ability_0");
        assertEquals(0, gun.method_7969().method_10550("Clip"), "the clip is emptied for the reload");
        assertTrue(gun.method_7969().method_10577("isReloading"));
        assertEquals(30, gun.method_7919());
        assertSame(AmmoRegistry.GENERIC, AbilityMarksman.getAmmoBlueprint(Launcher.player));
    }

    @Test
    void sprintingStartsNoReloadAndTheMarksmanLevelCapsTheReachableAmmo() {
        Launcher.player.getAmmoInventory().method_5447(0, new class_1799(AmmoRegistry.GENERIC));
        class_1799 suit = wear("deadshot");
        class_1799 gun = new class_1799(GUN);
        Launcher.player.method_5673(class_1304.field_6173, gun);
        Launcher.player.method_5728(true);
        press("ability_0");
        Launcher.player.method_5728(false);
        assertEquals(0, gun.method_7969().method_10550("SelectedMag"));
        assertFalse(gun.method_7969().method_10577("isReloading"), "no reload while sprinting");
        Launcher.tick(5);
        press("ability_0");
        assertEquals(1, gun.method_7969().method_10550("SelectedMag"));
        assertEquals(0, ThematicAbility.getInteger(suit, "current_ammo"), "marksman level 1 reaches only the first ammo");
        assertTrue(gun.method_7969().method_10577("isReloading"));
    }

    private static void openBench() {
        Launcher.world.method_8652(POS, BlockRegistry.AMMO_BENCH.method_9564(), 3);
        BlockRegistry.AMMO_BENCH.method_9534(Launcher.world.method_8320(POS), Launcher.world, POS, Launcher.player, class_1268.field_5808,
                new class_3965(new class_243(-39.5, 100.5, -39.5), class_2350.field_11036, POS, false));
        assertInstanceOf(AmmoBenchScreen.class, Launcher.client.field_1755);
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

    private static class_1799 wear(String suit) {
        class_1799 stack = new class_1799(ArmorRegistry.getArmor(suit));
        Launcher.player.method_5673(class_1304.field_6174, stack);
        Launcher.tick(1);
        return stack;
    }

    private static void press(String key) {
        class_304.method_1420(ThematicKeybinds.getKeybind("key.thematic." + key).getKeyBinding().method_1429());
        Launcher.tick(1);
    }
}
