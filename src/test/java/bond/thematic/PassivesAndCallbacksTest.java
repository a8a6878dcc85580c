/*
 * Exercises passive abilities and the mod's callback events through the server player: suits put
 * on with Play.worn are ticked, damaged by chosen sources, and checked for effects, health,
 * cooldowns and suit data. The listeners registered in boot come after all of the mod's own, so
 * they record what reaches the end of each chain: lastListenerSaw collects the hits that pass
 * HitEntityCallback, and asked names each event whose invoker got past the mod's listeners.
 * standStill puts the player at the origin before each test; cleanUp unequips the chest slot,
 * removes mobs and placed blocks, and resets effects, fire and health on both players.
 */
package bond.thematic;

import static org.junit.jupiter.api.Assertions.*;

import bond.thematic.core.callbacks.BreatheUnderwaterCallback;
import bond.thematic.core.callbacks.EntityDamageCallback;
import bond.thematic.core.callbacks.FallFlyingCallback;
import bond.thematic.core.callbacks.HitEntityCallback;
import bond.thematic.core.callbacks.SwingHandCallback;
import bond.thematic.core.entity.PiranhaEntity;
import bond.thematic.core.ingredients.SuitIngredients;
import bond.thematic.core.registries.armors.ability.ThematicAbility;
import bond.thematic.core.registries.effect.EffectRegistry;
import bond.thematic.core.registries.entity.damage.ThematicDamageSource;
import bond.thematic.core.util.ThematicHelper;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import net.fabricmc.loader.impl.launch.Launcher;
import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1642;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_5321;
import net.minecraft.class_8110;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// Job 5: passives ticked every player tick (PlayerTickCallback), weaknesses and immunities through the damage and
// hit callbacks, and the invokers that ask every listener until one cancels or grants.
class PassivesAndCallbacksTest {
    /**
     * Static because the listener registered once in boot appends to it; cleanUp empties it after
     * each test.
     */
    private static final List<Map.Entry<class_1309, Float>> lastListenerSaw = new ArrayList<>();
    /**
     * Holds the names of events whose last test listener ran; cleanUp never empties it, so the
     * test that reads it clears it first.
     */
    private static final Set<String> asked = new HashSet<>();
    private final class_1657 player = Launcher.player;
    /**
     * Positions the water test fills, turned back to air in cleanUp.
     */
    private final List<class_2338> placed = new ArrayList<>();

    @BeforeAll
    static void boot() throws Exception {
        Launcher.boot();
        // registered after all the mod's listeners: records the hits that reach the end of the chain
        HitEntityCallback.EVENT.register((attacker, target, source, amount) -> lastListenerSaw.add(Map.entry(target, amount)) && false);
        // and the invokers that reach these
        EntityDamageCallback.EVENT.register((target, source, amount) -> asked.add("damage") && false);
        // Each of these records its event name and then returns false through `&& false`, so it
        // never cancels or grants and the invoker's outcome is unchanged.
        BreatheUnderwaterCallback.EVENT.register((armor, p) -> asked.add("breathing") && false);
        FallFlyingCallback.EVENT.register(living -> asked.add("gliding") && false);
        SwingHandCallback.EVENT.register((armor, armorStack, p, hand) -> asked.add("swing") && false);
    }

    @BeforeEach
    void standStill() {
        player.method_30634(0, 0, 0);
        player.method_36456(0);
        player.method_18799(class_243.field_1353);
    }

    @AfterEach
    void cleanUp() {
        // Emptying the chest slot takes the suit off before the tick that follows.
        player.method_5673(class_1304.field_6174, class_1799.field_8037);
        Play.clearMobs();
        placed.forEach(pos -> Launcher.world.method_8501(pos, class_2246.field_10124.method_9564()));
        Launcher.tick(1);
        // Both players are reset because effects can reach the client player too, and healing to
        // max health undoes the damage the tests deal.
        for (class_1657 p : List.of(player, Launcher.clientPlayer)) {
            p.method_6012();
            p.method_5646();
            p.method_6033(p.method_6063());
        }
        lastListenerSaw.clear();
    }

    /**
     * Overwrites the world's time field by reflection so a test can move to night; the shared
     * world must be set back afterwards, as the night vision test does in finally.
     */
    private static void setTime(long time) throws Exception {
        Field field = class_1937.class.getDeclaredField("time");
        field.setAccessible(true);
        field.setLong(Launcher.world, time);
    }

    /**
     * Builds a mod damage source from a key with no attacker and no direct source, for the
     * weaknesses and immunities tied to the mod's damage types.
     */
    private class_1282 thematic(class_5321<class_8110> key) {
        return ThematicDamageSource.of(Launcher.world, key, null, null);
    }

    /**
     * Checks the three effects at the amplifiers the tested weaknesses apply, then clears effects
     * so the next suit in the same test starts with none.
     */
    private void assertWeakened(String why) {
        assertEquals(50, player.method_6112(class_1294.field_5911).method_5578(), why + ": Weakness 50");
        assertEquals(30, player.method_6112(class_1294.field_5909).method_5578(), why + ": Slowness 30");
        assertEquals(30, player.method_6112(class_1294.field_5916).method_5578(), why + ": Nausea 30");
        player.method_6012();
    }

    @Test
    void immunityPassivesClearPoisonAndFireAndBlockFireDamage() {
        Play.worn("poison_ivy");
        // Poison for 200 ticks; one tick later immunity_poison must have removed it.
        player.method_6092(new net.minecraft.class_1293(class_1294.field_5899, 200));
        Launcher.tick(1);
        assertFalse(player.method_6059(class_1294.field_5899), "immunity_poison removes Poison");

        Play.worn("heatwave");
        player.method_5639(5);
        Launcher.tick(1);
        assertFalse(player.method_5809(), "immunity_fire puts the fire out");
        // Health is captured so the two fire sources can be shown to deal nothing, not only to
        // report failure.
        float health = player.method_6032();
        assertFalse(player.method_5643(player.method_48923().method_48817(), 4), "lava");
        assertFalse(player.method_5643(player.method_48923().method_48794(), 4), "in fire");
        assertEquals(health, player.method_6032());
        assertTrue(player.method_5643(player.method_48923().method_48830(), 4), "other damage still hurts");
    }

    @Test
    void regenerationOneHealsASuitedPlayer() {
        Play.worn("superman");
        player.method_6033(10f);
        player.method_6092(new net.minecraft.class_1293(class_1294.field_5924, 100));
        Launcher.tick(51);
        // two Regeneration I steps (the suit's own regen adds at most one more)
        assertTrue(player.method_6032() >= 10f + 2 * ThematicHelper.getRegen(player) - 1e-4, String.valueOf(player.method_6032()));
    }

    @Test
    void nightVisionOnlyInTheDark() throws Exception {
        Play.worn("batman");
        Launcher.tick(1);
        assertFalse(player.method_6059(class_1294.field_5925), "by day none");
        // Saved before jumping to time 14000 so the finally block restores the shared world even
        // if the assertion fails.
        long time = Launcher.world.method_8510();
        setTime(14000);
        try {
            Launcher.tick(1);
            // 220 ticks left right after a tick means the effect was reapplied in that tick, not
            // left over.
            assertEquals(220, player.method_6112(class_1294.field_5925).method_5584(), "refreshed every tick at light 4");
        } finally {
            setTime(time);
        }
    }

    @Test
    void waterPassivesWhileSubmerged() throws Exception {
        Play.worn("aquaman");
        // Asked before any water exists, so the ability to breathe comes from the suit itself.
        assertTrue(player.method_6094(), "water_breathing: can breathe in water");
        // A 13 by 3 by 13 block of water around the origin, 507 positions, submerges the player;
        // each one goes into placed for cleanUp.
        for (int x = -6; x <= 6; x++) for (int y = 0; y <= 2; y++) for (int z = -6; z <= 6; z++) {
            class_2338 pos = new class_2338(x, y, z);
            Launcher.world.method_8501(pos, class_2246.field_10382.method_9564());
            placed.add(pos);
        }
        Launcher.tick(1);
        assertEquals(3, player.method_6112(class_1294.field_5917).method_5578(), "water_breathing: Haste 3 submerged");
        assertTrue(player.method_6059(class_1294.field_5925), "water_vision: Night Vision submerged");
        assertEquals(40f, Launcher.clientPlayer.method_3140(), "water_vision: the client sees 40 far underwater");
        // Ticks until a piranha exists or 1000 ticks pass; if none appears, get(0) on the next
        // line throws.
        for (int i = 0; i < 1000 && Launcher.world.method_8333(player, Play.ALL, e -> e instanceof PiranhaEntity).isEmpty(); i++) Launcher.tick(1);
        PiranhaEntity fish = (PiranhaEntity) Launcher.world.method_8333(player, Play.ALL, e -> e instanceof PiranhaEntity).get(0);
        assertTrue(fish.method_19538().method_1022(player.method_19538()) < 8, "aquatic_army: a piranha spawns near the wearer");
        // The mob's target field is private, so it is read by reflection.
        Field target = class_1308.class.getDeclaredField("target");
        target.setAccessible(true);
        assertFalse(target.get(fish) instanceof PiranhaEntity, "aquatic_army: a piranha is set on no piranha");
    }

    @Test
    void stealthRestsAfterAHitButNotAFall() {
        class_1799 suit = Play.worn("batman");
        // A fall first must leave stealth's cooldown at 0; the other damage after it sets 300.
        player.method_5643(player.method_48923().method_48827(), 1);
        assertEquals(0, ThematicAbility.getCooldown(suit, "stealth"), "a fall does not break stealth");
        player.method_5643(player.method_48923().method_48830(), 1);
        assertEquals(300, ThematicAbility.getCooldown(suit, "stealth"));
    }

    @Test
    void weaknessesStrikeWhenHitByTheirBane() {
        Play.worn("swamp_thing");
        // Damage of another kind comes first to show Weakness follows only the bane source.
        player.method_5643(player.method_48923().method_48830(), 1);
        assertFalse(player.method_6059(class_1294.field_5911), "not by other damage");
        player.method_5643(player.method_48923().method_48831(), 1);
        assertWeakened("weakness_poison, hit by magic");

        // Each later suit replaces the chest slot and is checked the same way, with assertWeakened
        // clearing effects between them.
        Play.worn("martian_manhunter");
        player.method_5643(player.method_48923().method_48813(), 1);
        assertWeakened("weakness_fire, burning");

        Play.worn("shazam");
        player.method_5643(thematic(ThematicDamageSource.MAGIC), 1);
        assertWeakened("weakness_magic, thematic:magic");

        Play.worn("superman");
        player.method_5643(thematic(ThematicDamageSource.KRYPTONITE), 1);
        assertWeakened("weakness_kryptonite, thematic:kryptonite");
    }

    @Test
    void kryptoniteHeldNearbyStunsSuperman() {
        Play.worn("superman");
        // A zombie 6 blocks along z holds kryptonite in its main hand, inside the 12 block range.
        Play.mob(6).method_5673(class_1304.field_6173, new class_1799(SuitIngredients.KRYPTONITE));
        // The stun is random, so the loop runs until it appears or 2000 ticks pass; at 1 in 40 a
        // tick, missing all 2000 has a chance of (39/40)^2000, about e^-50.
        for (int i = 0; i < 2000 && !player.method_6059(EffectRegistry.STUN); i++) Launcher.tick(1);
        assertTrue(player.method_6059(EffectRegistry.STUN), "a 1 in 40 chance each tick within 12 blocks");
    }

    @Test
    void immunitiesCancelTheHitAndEndTheListenerChain() {
        Play.worn("dr_fate");
        // The cancelled hit returns false and stops the chain, so the recording listener never
        // sees it.
        assertFalse(player.method_5643(thematic(ThematicDamageSource.MAGIC), 1), "immunity_magic: the hit reports failure");
        assertTrue(lastListenerSaw.isEmpty(), "listeners after the one that cancels are not asked");
        // Damage nobody cancels reaches the recorder with the player as target and amount 1.
        assertTrue(player.method_5643(player.method_48923().method_48830(), 1));
        assertEquals(List.of(Map.entry(player, 1f)), lastListenerSaw, "a hit nobody cancels reaches every listener");

        Play.worn("doomsday");
        assertFalse(player.method_5643(thematic(ThematicDamageSource.KRYPTONITE), 1), "immunity_kryptonite");
    }

    @Test
    void whenTheModsListenerSaysNoTheLaterOnesAreAsked() {
        Play.worn("poison_ivy");
        // Cleared here because the boot listeners add to it on every damage or event from earlier
        // tests.
        asked.clear();
        player.method_5643(player.method_48923().method_48830(), 1);
        assertTrue(asked.contains("damage"), "after flight's damage listener");
        // The result is ignored; only that the breathing invoker reached the last listener
        // matters.
        player.method_6094();
        assertTrue(asked.contains("breathing"), "after water_breathing's");
        player.method_23668();
        assertTrue(asked.contains("gliding"), "after flight's glide listener");
        // The swing goes through the client player, so the swing chain runs on the client side.
        Launcher.clientPlayer.method_6104(class_1268.field_5808);
        assertTrue(asked.contains("swing"), "after martial_arts' swing listener");
    }

    @Test
    void martialArtsComboAddsAHitAndResetsAfterTheCombo() {
        class_1799 suit = Play.worn("batman");
        class_1642 mob = Play.mob(1);
        // Full cooldown progress at half a tick shows the suit keeps attacks at full strength.
        assertEquals(1.0f, player.method_7261(0.5f), "attack cooldown always full");
        // One attack records two hits in the chain, the blow and an extra hit of equal amount, so
        // the mob from 20 health ends at 20 minus twice the hit.
        player.method_7324(mob);
        assertEquals(2, lastListenerSaw.size(), "the blow, then martial_arts' extra hit (gift_of_the_gods' listener comes first)");
        float hit = lastListenerSaw.get(1).getValue();
        assertEquals(hit, lastListenerSaw.get(0).getValue(), 1e-4, "combo 0: the extra hit equals the blow");
        assertEquals(20 - 2 * hit, mob.method_6032(), 1e-3);
        assertEquals(1, ThematicAbility.getInteger(suit, "combo_hits"));
        // 21 ticks pass the 20 tick window after the hit, so combo_hits returns to 0.
        Launcher.tick(21);
        assertEquals(0, ThematicAbility.getInteger(suit, "combo_hits"), "the combo ends 20 ticks after the last hit");
    }
}
