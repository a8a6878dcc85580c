/*
 * Exercises the weapons that a suit's equip keys hand out, on the shared Launcher server. The
 * tests press keys to put a weapon in hand, then use, throw or shoot it and tick the world to
 * check hits, effects, cooldowns and returns. The helper holds searches the main inventory and the
 * off hand for an item, and spawned lists live entities of a type inside ALL. The helper throwHeld
 * imitates a 12-tick charged throw, and reload saves and reloads an entity the way the world does.
 * After each test, cleanUp empties the chest slots and inventory, turns off creative mode and
 * sneaking, calls Play.clearOthers and resets the WALL block.
 */
package bond.thematic;

import static org.junit.jupiter.api.Assertions.*;

import bond.thematic.collections.jl.JL1;
import bond.thematic.core.entity.AquamanTridentEntity;
import bond.thematic.core.entity.EntityExplosiveGel;
import bond.thematic.core.entity.EntityGrappleHook;
import bond.thematic.core.entity.NthMaceEntity;
import bond.thematic.core.entity.ShieldThrownEntity;
import bond.thematic.core.registries.effect.EffectRegistry;
import java.util.List;
import net.fabricmc.loader.impl.launch.Launcher;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2487;
import net.minecraft.class_243;
import net.minecraft.class_3222;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

// Job 10: equip_<weapon> keys give and take back the weapons; the trident, mace, shield, grapple gun and gel gun at work.
class WeaponsTest {
    /**
     * Search box shared by spawned and cleanUp, reaching 1000 blocks from the origin each way.
     */
    private static final class_238 ALL = new class_238(-1000, -1000, -1000, 1000, 1000, 1000);
    /**
     * Tests that need a backstop put a solid block here, one up at z 12; the grapple test's bounds
     * of 11 to 12 rely on it stopping the hook.
     */
    private static final class_2338 WALL = new class_2338(0, 1, 12);

    @BeforeAll
    static void boot() throws Exception {
        Launcher.boot();
    }

    @AfterEach
    void cleanUp() {
        class_3222 p = Launcher.player;
        p.method_5673(class_1304.field_6174, class_1799.field_8037);
        Launcher.clientPlayer.method_5673(class_1304.field_6174, class_1799.field_8037);
        // The inventory is emptied so that weapons given in one test cannot make holds true in the
        // next.
        p.method_31548().method_5448();
        // Creative mode is switched off again because one test turns it on, and in creative mode
        // stray weapons are kept.
        p.method_31549().field_7477 = false;
        p.method_5660(false);
        p.method_5814(0, 0, 0);
        p.method_18799(class_243.field_1353);
        Play.clearOthers(ALL);
        // Any wall placed by a test is turned back into the default block state set here, so that
        // later throws are not stopped by it.
        Launcher.world.method_8501(WALL, class_2246.field_10124.method_9564());
        Launcher.tick(1);
    }

    private static boolean holds(class_1792 item) {
        var inv = Launcher.player.method_31548();
        // Only the main inventory list and the off-hand list are searched; armor slots are not, so
        // a worn suit never matches.
        return java.util.stream.Stream.concat(inv.field_7547.stream(), inv.field_7544.stream()).anyMatch(s -> s.method_7909() == item);
    }

    private static <T> List<T> spawned(Class<T> type) {
        // A null excluded entity means the player itself can match, and entities already marked
        // removed are skipped, so a discarded trident or hook counts as gone.
        return Launcher.world.method_8333(null, ALL, e -> !e.method_31481() && type.isInstance(e)).stream().map(type::cast).toList();
    }

    // hold use for 12 ticks, then let go (the server's release runs the item's onStoppedUsing with the ticks left)
    private static void throwHeld() {
        class_3222 p = Launcher.player;
        class_1799 held = p.method_6047();
        held.method_7913(Launcher.world, p, class_1268.field_5808);
        Launcher.tick(12);
        // The remaining-use value passed is the item's max use time minus the 12 ticks held, which
        // is how the release reports how long the item was charged.
        held.method_7909().method_7840(held, Launcher.world, p, held.method_7935() - 12);
    }

    @Test
    void theEquipKeyGivesTheWeaponAndTakesItBack() {
        Play.wearBoth("batman");
        // The Batman suit's equip key puts the grapple gun straight into the main hand; a second
        // press turns the key off, and the next tick takes the gun back.
        Play.press("equip_item");
        assertSame(Play.item("grapplegun"), Launcher.player.method_6047().method_7909());
        Launcher.tick(3);
        assertTrue(holds(Play.item("grapplegun")), "kept while equip_grapplegun is on");
        Play.press("equip_item");
        Launcher.tick(1);
        assertFalse(holds(Play.item("grapplegun")));
    }

    @Test
    void equippablesStayWithCreativePlayersAndCopiesAreStripped() {
        class_3222 p = Launcher.player;
        Play.wearBoth("batman");
        Play.press("equip_item");
        // A mace added by hand is stripped on the next tick because this suit has no key for it,
        // while the grapple gun given by the key stays.
        p.method_31548().method_7394(new class_1799(Play.item("nthmace")));
        Launcher.tick(1);
        assertFalse(holds(Play.item("nthmace")), "no equip_nthmace on this suit");
        assertTrue(holds(Play.item("grapplegun")), "the mace takes only itself");
        // In creative mode the stray mace survives; once creative is turned off, the next tick
        // strips it again.
        p.method_31549().field_7477 = true;
        p.method_31548().method_7394(new class_1799(Play.item("nthmace")));
        Launcher.tick(2);
        assertTrue(holds(Play.item("nthmace")));
        p.method_31549().field_7477 = false;
        Launcher.tick(1);
        assertFalse(holds(Play.item("nthmace")));
        // A second grapple gun is stripped as a copy, so exactly one remains in the main
        // inventory.
        p.method_31548().method_7394(new class_1799(Play.item("grapplegun")));
        Launcher.tick(1);
        assertEquals(1, p.method_31548().field_7547.stream().filter(s -> s.method_7909() == Play.item("grapplegun")).count());
    }

    @Test
    void theTridentHitsAPlayerMakesItBleedAndComesBack() {
        class_3222 t = Play.target();
        Play.wearBoth("aquaman");
        Play.press("equip_item");
        throwHeld();
        assertFalse(holds(Play.item("aquamantrident")), "the thrown trident leaves the inventory");
        assertEquals(1, spawned(AquamanTridentEntity.class).size());
        // One tick lets the trident reach the target that Play.target set up.
        Launcher.tick(1);
        assertTrue(t.method_6032() < t.method_6063());
        assertNotNull(t.method_6112(EffectRegistry.BLEED));
        assertTrue(Launcher.player.method_7357().method_7904(Play.item("aquamantrident")), "80 tick cooldown after a hit");
        // Health is put back to full so that the later drop can come only from the bleed effect,
        // not from the trident's hit.
        t.method_6033(t.method_6063());
        // Ten ticks give time for bleed damage and for the trident's flight back; after them no
        // trident entity is left.
        Launcher.tick(10);
        assertTrue(t.method_6032() < t.method_6063(), "healed, it bleeds on: hurt through the data pack's thematic:bleed");
        assertTrue(holds(Play.item("aquamantrident")), "it flew back to its owner");
        assertTrue(spawned(AquamanTridentEntity.class).isEmpty());
    }

    @Test
    void aTridentSavedInTheWallAndLoadedComesBackToItsOwner() {
        // A solid block gives the trident something to stick in, so it stays out until it is
        // reloaded.
        Launcher.world.method_8501(WALL, class_2246.field_10340.method_9564());
        Play.wearBoth("aquaman");
        Play.press("equip_item");
        throwHeld();
        Launcher.tick(3);
        // stuck in the wall, it is saved, and loaded back as the world loads entities
        AquamanTridentEntity thrown = spawned(AquamanTridentEntity.class).get(0);
        // The original is discarded and a fresh entity is built from its saved NBT, so the return
        // to its owner must work from saved state alone.
        reload(thrown, new AquamanTridentEntity(Launcher.world));
        Launcher.tick(10);
        assertTrue(holds(Play.item("aquamantrident")));
    }

    @Test
    void theMaceStunsAndComesBack() {
        class_3222 t = Play.target();
        Play.wearBoth("hawkman");
        Play.press("equip_item");
        throwHeld();
        Launcher.tick(2);
        // The single mace hit leaves the target at 0 health within two ticks.
        assertEquals(0, t.method_6032(), "20 damage");
        assertNotNull(t.method_6112(EffectRegistry.STUN));
        Launcher.tick(10);
        assertTrue(holds(Play.item("nthmace")));
        assertTrue(spawned(NthMaceEntity.class).isEmpty());
    }

    @Test
    void theShieldThrownByItsAbilityHitsAndReturnsToTheOffHand() {
        class_3222 t = Play.target();
        Play.wearBoth("wonder_woman");
        Play.press("equip_item");
        assertSame(JL1.wonderWomanShield, Launcher.player.method_6079().method_7909());
        // The shield starts in the off hand, where the equip key put it, and ability 3 throws it
        // from there.
        Play.press("ability_3");
        assertTrue(Launcher.player.method_6079().method_7960(), "thrown from the off hand");
        assertEquals(1, spawned(ShieldThrownEntity.class).size());
        Launcher.tick(1);
        assertTrue(t.method_6032() < t.method_6063(), "hit on its way");
        // The shield must be back in the off hand and absent from the main inventory, so the
        // return puts back exactly one shield and adds no copy.
        assertSame(JL1.wonderWomanShield, Launcher.player.method_6079().method_7909());
        assertFalse(Launcher.player.method_31548().field_7547.stream().anyMatch(s -> s.method_7909() == JL1.wonderWomanShield), "one shield comes back");
        assertTrue(spawned(ShieldThrownEntity.class).isEmpty());
    }

    @Test
    void theGrappleHookCatchesAPlayerPullsItsOwnerAndASecondUseLetsGo() {
        Play.target();
        Launcher.world.method_8501(WALL, class_2246.field_10340.method_9564());
        class_3222 p = Launcher.player;
        Play.wearBoth("batman");
        Play.press("equip_item");
        class_1799 gun = p.method_6047();
        // The first use fires a hook and stores its UUID in the gun's NBT under "entity"; spawned
        // finds it because it is the only hook.
        gun.method_7913(Launcher.world, p, class_1268.field_5808);
        EntityGrappleHook hook = spawned(EntityGrappleHook.class).get(0);
        assertEquals(hook.method_5667(), gun.method_7969().method_25926("entity"));
        Launcher.tick(2);
        // The target stands in the hook's path, and the hook ends between z 11 and 12, stopped by
        // the block at z 12 rather than by the player.
        assertTrue(hook.method_23321() > 11 && hook.method_23321() < 12, "on past the player it caught, the hook holds at the wall behind: " + hook.method_23321());
        class_243 pull = p.method_18798();
        assertTrue(pull.field_1350 > 0, "pulled toward the hook");
        // The pull is a tenth of the z gap; for example, a hook at 11.5 and the player at z 0 give
        // a z velocity of 1.15.
        assertEquals((hook.method_23321() - p.method_23321()) * 0.1, pull.field_1350, 1e-6, "a tenth of the way to the hook");
        p.method_5660(true);
        // Velocity is zeroed so that any pull during the sneaking tick would show as a non-zero
        // value.
        p.method_18799(class_243.field_1353);
        Launcher.tick(1);
        assertEquals(class_243.field_1353, p.method_18798(), "no pull while sneaking");
        assertTrue(hook.method_23321() > 11 && hook.method_23321() < 12, "still at the wall");
        // A second use while the hook is live discards it and removes the gun's "entity" key.
        gun.method_7913(Launcher.world, p, class_1268.field_5808);
        assertTrue(hook.method_31481());
        assertFalse(gun.method_7969().method_10545("entity"));
    }

    @Test
    void aGunWhoseHookIsGoneLetsGoAndFiresAgain() {
        class_3222 p = Launcher.player;
        Play.wearBoth("batman");
        Play.press("equip_item");
        class_1799 gun = p.method_6047();
        gun.method_7913(Launcher.world, p, class_1268.field_5808);
        // The hook is discarded from outside, so the gun still refers to a hook that no longer
        // exists.
        spawned(EntityGrappleHook.class).get(0).method_31472();
        Launcher.tick(1);
        // the hook is gone: one use lets go of it, the next fires a new one
        gun.method_7913(Launcher.world, p, class_1268.field_5808);
        gun.method_7913(Launcher.world, p, class_1268.field_5808);
        // Exactly one hook shows that the first use only dropped the stale link and that the
        // second use fired.
        assertEquals(1, spawned(EntityGrappleHook.class).size());
    }

    @Test
    void aGelSavedAndLoadedIsSetOffByTheGun() {
        class_3222 p = Launcher.player;
        Play.wearBoth("batman");
        // Ability 4 is the gel gun's equip key: pressed here it gives the gun, and pressed again
        // at the end it takes the gun back.
        Play.press("ability_4");
        class_1799 gun = p.method_6047();
        gun.method_7913(Launcher.world, p, class_1268.field_5808);
        EntityExplosiveGel fired = spawned(EntityExplosiveGel.class).get(0);
        // The gel is replaced by a copy loaded from NBT before the gun's second use, so setting it
        // off must find the loaded gel, not the discarded original.
        EntityExplosiveGel loaded = reload(fired, new EntityExplosiveGel(Launcher.world));
        Launcher.tick(1);
        gun.method_7913(Launcher.world, p, class_1268.field_5808);
        assertTrue(loaded.method_31481());
    }

    @Test
    void theGelGoesOffWhenItsOwnerSneaksAndTheGunGoesWithItsKey() {
        class_3222 p = Launcher.player;
        Play.wearBoth("batman");
        Play.press("ability_4");
        class_1799 gun = p.method_6047();
        assertSame(Play.item("explosivegelgun"), gun.method_7909());
        gun.method_7913(Launcher.world, p, class_1268.field_5808);
        // Firing puts the gun's item on cooldown at once.
        assertTrue(p.method_7357().method_7904(gun.method_7909()), "20 tick cooldown");
        EntityExplosiveGel gel = spawned(EntityExplosiveGel.class).get(0);
        Launcher.tick(1);
        // The gel survives a tick while its owner stands, and is removed the tick after the owner
        // starts sneaking.
        assertFalse(gel.method_31481());
        p.method_5660(true);
        Launcher.tick(1);
        assertTrue(gel.method_31481(), "exploded");
        p.method_5660(false);
        Play.press("ability_4");
        Launcher.tick(1);
        assertFalse(holds(Play.item("explosivegelgun")), "equip_explosivegelgun off takes the gun back");
    }

    // the entity is saved and taken away, and the fresh one loaded from what was saved, as the world does
    private static <T extends class_1297> T reload(class_1297 saved, T loaded) {
        // Writing the NBT before the discard captures the live entity; reading it before the
        // entity is added to the world means the world receives an entity that already holds the
        // saved data.
        class_2487 nbt = saved.method_5647(new class_2487());
        saved.method_31472();
        loaded.method_5651(nbt);
        Launcher.world.method_8649(loaded);
        return loaded;
    }
}
