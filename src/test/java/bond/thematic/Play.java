package bond.thematic;

import bond.thematic.core.registries.armors.armor.ArmorRegistry;
import bond.thematic.core.registries.keybind.ThematicKeybinds;
import com.mojang.authlib.GameProfile;
import java.util.List;
import java.util.UUID;
import net.fabricmc.loader.impl.launch.Launcher;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1311;
import net.minecraft.class_1642;
import net.minecraft.class_1657;
import net.minecraft.class_1713;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import net.minecraft.class_437;
import net.minecraft.class_4048;
import net.minecraft.class_7923;

// What the tests do alike: put a suit on, press keys, use a bench, spawn mobs and players, clean up.
final class Play {
    static final class_238 ALL = new class_238(-1e4, -1e4, -1e4, 1e4, 1e4, 1e4);
    static final class_1299<class_1642> ZOMBIE = new class_1299<>(class_1642::new, class_1311.field_17715, class_4048.method_18385(0.6f, 1.95f));

    private Play() {
    }

    // the server's player puts the suit on; the slot sync hands the client's player a copy
    static class_1799 wear(String suit) {
        class_1799 stack = new class_1799(ArmorRegistry.getArmor(suit));
        Launcher.player.method_5673(class_1304.field_6174, stack);
        Launcher.tick(1);
        return stack;
    }

    // both players put the suit on, the client a copy
    static class_1799 wearBoth(String suit) {
        class_1799 stack = new class_1799(ArmorRegistry.getArmor(suit));
        Launcher.player.method_5673(class_1304.field_6174, stack);
        Launcher.clientPlayer.method_5673(class_1304.field_6174, stack.method_7972());
        Launcher.tick(1);
        return stack;
    }

    // wear, then what the server's player wears after that tick
    static class_1799 worn(String suit) {
        wear(suit);
        return Launcher.player.method_6118(class_1304.field_6174);
    }

    static void press(String key) {
        class_304.method_1420(ThematicKeybinds.getKeybind("key.thematic." + key).getKeyBinding().method_1429());
        Launcher.tick(1);
    }

    static void key(String key, boolean down) {
        class_304.method_1416(ThematicKeybinds.getKeybind("key.thematic." + key).getKeyBinding().method_1429(), down);
    }

    // places the bench at pos and the server's player uses its top; the client's screen after
    static class_437 openBench(class_2248 bench, class_2338 pos) {
        Launcher.world.method_8652(pos, bench.method_9564(), 3);
        bench.method_9534(Launcher.world.method_8320(pos), Launcher.world, pos, Launcher.player, class_1268.field_5808,
                new class_3965(new class_243(pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5), class_2350.field_11036, pos, false));
        return Launcher.client.field_1755;
    }

    static void closeBench(class_2338 pos) {
        Launcher.player.field_7512.method_7595(Launcher.player);
        Launcher.player.field_7512 = null;
        Launcher.clientPlayer.field_7512 = null;
        Launcher.client.method_1507(null);
        Launcher.world.method_8652(pos, class_2246.field_10124.method_9564(), 3);
    }

    // the client clicks these slots of its open screen, one after the other
    static void click(int... slots) {
        for (int slot : slots) {
            Launcher.client.field_1761.method_2906(Launcher.clientPlayer.field_7512.field_7763, slot, 0, class_1713.field_7790, Launcher.clientPlayer);
        }
    }

    static void give(class_1792 item, int count, int hotbar) {
        Launcher.player.method_31548().method_5447(hotbar, new class_1799(item, count));
        Launcher.clientPlayer.method_31548().method_5447(hotbar, new class_1799(item, count));
    }

    static class_1792 item(String id) {
        return class_7923.field_41178.method_10223(new class_2960("thematic", id));
    }

    // the gun Animated Guns registers
    static class_1792 gun() {
        return class_7923.field_41178.method_10223(new class_2960("anim_guns", "pistol"));
    }

    static class_1642 mob(double dz) {
        class_1642 mob = ZOMBIE.method_5883(Launcher.world);
        mob.method_30634(0, 0, dz);
        Launcher.world.method_8649(mob);
        return mob;
    }

    // a mob dz blocks along z from the server's player
    static class_1642 mobAhead(double dz) {
        class_1642 mob = ZOMBIE.method_5883(Launcher.world);
        mob.method_30634(Launcher.player.method_23317(), Launcher.player.method_23318(), Launcher.player.method_23321() + dz);
        Launcher.world.method_8649(mob);
        return mob;
    }

    // a second player four blocks ahead
    static class_3222 target() {
        class_3222 t = new class_3222(Launcher.server, Launcher.world, new GameProfile(UUID.randomUUID(), "Target"));
        t.method_5814(0, 0, 4);
        Launcher.world.method_8649(t);
        return t;
    }

    static <T> List<T> spawned(Class<T> type) {
        return Launcher.world.method_8333(null, ALL, type::isInstance).stream().map(type::cast).toList();
    }

    static void standStill() {
        Launcher.player.method_30634(0, 0, 0);
        Launcher.player.method_36456(0);
        Launcher.player.method_36457(0);
        Launcher.player.method_18799(class_243.field_1353);
    }

    // discards every entity but players in the server's world
    static void clearMobs() {
        Launcher.world.method_8333(Launcher.player, ALL, e -> !(e instanceof class_1657)).forEach(class_1297::method_31472);
    }

    // discards every entity in box but the two players, in both worlds
    static void clearOthers(class_238 box) {
        for (class_1937 w : List.of(Launcher.world, Launcher.clientWorld)) {
            w.method_8333(null, box, e -> e != Launcher.player && e != Launcher.clientPlayer).forEach(class_1297::method_31472);
        }
    }
}
