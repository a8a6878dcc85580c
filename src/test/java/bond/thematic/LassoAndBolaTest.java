/*
 * Throws Wonder Woman's lasso or a bola from Batman's belt at a second player and follows the
 * binding on its head slot. After the hit, the item sits on the head, the target stays stunned,
 * and each swing or use by the target costs a charge until it is free. The thrower's cooldown is
 * checked against the ticks elapsed and the rise a hit adds. The target is created per test by
 * aimAtTarget, and cleanUp clears both players' chest slots and belts and removes the other
 * players inside a large box.
 */
package bond.thematic;

import static org.junit.jupiter.api.Assertions.*;

import bond.thematic.collections.jl.JL1;
import bond.thematic.core.entity.EntityLassoProjectile;
import bond.thematic.core.registries.armors.ability.ThematicAbility;
import bond.thematic.core.registries.effect.EffectRegistry;
import bond.thematic.core.util.ThematicHelper;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.fabricmc.loader.impl.launch.Launcher;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_238;
import net.minecraft.class_3222;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

// Job 12: a lasso or a bola that hits a player binds it through the head slot; it is stunned and freed after.
class LassoAndBolaTest {
    /**
     * A 2000-block cube around the origin, wide enough to catch every extra player a test creates.
     */
    private static final class_238 ALL = new class_238(-1000, -1000, -1000, 1000, 1000, 1000);
    private class_3222 target;

    @BeforeAll
    static void boot() throws Exception {
        Launcher.boot();
    }

    @AfterEach
    void cleanUp() {
        Launcher.player.method_5673(class_1304.field_6174, class_1799.field_8037);
        Launcher.clientPlayer.method_5673(class_1304.field_6174, class_1799.field_8037);
        Launcher.player.getGadgetInventory().method_5448();
        Launcher.clientPlayer.getGadgetInventory().method_5448();
        Play.clearOthers(ALL);
        Launcher.tick(1);
    }

    private class_1799 head() {
        return target.method_6118(class_1304.field_6169);
    }

    // a second player four blocks ahead; ticks run until something lands on its head
    private void aimAtTarget() {
        target = Play.target();
    }

    private void tickUntilBound() {
        // Ticks at most five times and stops as soon as the head slot holds something.
        for (int i = 0; i < 5 && head().method_7960(); i++) Launcher.tick(1);
    }

    @Test
    void theLassoBindsThePlayerItHitsUntilItsChargesAreSpent() {
        aimAtTarget();
        class_1799 suit = Play.wearBoth("wonder_woman");
        Play.press("ability_0");
        int cooldown = ThematicAbility.getCooldown(suit, "lasso_grab");
        long thrown = Launcher.world.method_8510();
        assertTrue(cooldown > 0);
        tickUntilBound();
        assertSame(JL1.LASSO_ITEM, head().method_7909());
        assertTrue(head().method_7942(), "binding-cursed");
        assertTrue(Play.spawned(EntityLassoProjectile.class).isEmpty(), "the lasso is spent on its hit");
        // A hit adds 18 times the thrower's utility; subtracting 5 leaves room for the cooldown
        // falling while the lasso flies.
        assertTrue(ThematicAbility.getCooldown(suit, "lasso_grab") >= cooldown - 5 + (int) (18 * ThematicHelper.getUtility(Launcher.player)), "a hit adds to the thrower's cooldown");
        Launcher.tick(5);
        // Swings the limit from JL1.LASSO_ITEM.method_7841() minus two times, leaving two charges.
        for (int i = 2; i < JL1.LASSO_ITEM.method_7841(); i++) target.method_6104(class_1268.field_5808);
        Launcher.tick(1);
        assertSame(JL1.LASSO_ITEM, head().method_7909(), "held while two charges are left");
        assertNotNull(target.method_6112(EffectRegistry.STUN));
        // The last swing frees the target, and the stun ends with it.
        target.method_6104(class_1268.field_5808);
        Launcher.tick(1);
        assertTrue(head().method_7960(), "let go at its last charge");
        assertNull(target.method_6112(EffectRegistry.STUN));
        int ticks = (int) (Launcher.world.method_8510() - thrown);
        // The exact value is the starting cooldown minus the ticks since the throw plus one rise,
        // so a second hit or a missing rise would change it.
        assertEquals(cooldown - ticks + (int) (18 * ThematicHelper.getUtility(Launcher.player)), ThematicAbility.getCooldown(suit, "lasso_grab"), "one hit, one rise");
    }

    @Test
    void aBolaFromTheBeltStunsTheTargetUntilItsSwingsWearItOut() {
        aimAtTarget();
        Play.wearBoth("batman");
        class_1799 bola = new class_1799(Play.item("bola_gadget"));
        Launcher.player.getGadgetInventory().method_5447(0, bola);
        // The client belt gets its own copy so both sides hold the same gadget.
        Launcher.clientPlayer.getGadgetInventory().method_5447(0, bola.method_7972());
        Play.press("ability_0");
        Play.press("utility");
        tickUntilBound();
        assertSame(JL1.BOLA_ITEM, head().method_7909());
        // After 45 ticks the stun must still be present, which only a renewal keeps it.
        Launcher.tick(45);
        assertNotNull(target.method_6112(EffectRegistry.STUN), "the stun is renewed every tick");
        // The bound target's item use is answered by the callback with class_1269.field_5812
        // instead of going through.
        assertSame(class_1269.field_5812, UseItemCallback.EVENT.invoker().interact(target, Launcher.world, class_1268.field_5808).method_5467(), "item use is taken over");
        for (int i = 2; i < JL1.BOLA_ITEM.method_7841(); i++) target.method_6104(class_1268.field_5808);
        assertSame(JL1.BOLA_ITEM, head().method_7909(), "each swing or use costs a charge");
        target.method_6104(class_1268.field_5808);
        assertTrue(head().method_7960(), "worn out: free");
        // Once free, the stun is not renewed, and 41 ticks are expected to let it run out.
        Launcher.tick(41);
        assertNull(target.method_6112(EffectRegistry.STUN));
    }
}
