/*
 * Tests the abilities that work while a key is held. Play.key holds or releases a key across
 * ticks, and ThematicAbility reads the held flag and the heat from the suit's NBT. Superman's heat
 * vision, frost breath and super breath are covered, along with hal_jordan's beam, aquaman's water
 * shield, black_canary's cry, wonder_woman's bracelet reflect and the speed keys. Each test
 * asserts what spawned, what the mob or player took, and how the <id>Cooldown value moved. The
 * player is shared, so cleanUp releases every key, empties the chest and hand, clears mobs, blocks
 * and effects on both the server and client players, and clears the modified stats.
 */
package bond.thematic;

import static org.junit.jupiter.api.Assertions.*;

import bond.thematic.core.BaseStats;
import bond.thematic.core.entity.CanaryCryEntity;
import bond.thematic.core.entity.EntityBeam;
import bond.thematic.core.entity.FrostBreathEntity;
import bond.thematic.core.entity.SuperBreathEntity;
import bond.thematic.core.registries.armors.ability.ThematicAbility;
import bond.thematic.core.registries.block.BlockRegistry;
import bond.thematic.core.registries.effect.EffectRegistry;
import bond.thematic.core.util.StatUtils;
import java.util.ArrayList;
import java.util.List;
import net.fabricmc.loader.impl.launch.Launcher;
import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1642;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_5134;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// Job 4, HOLD: the key held on the client sends ability_update each tick, the server marks <id>HeldDown, and the
// ability's tick does the work, with the Cooldown NBT as a heat meter.
class HoldAbilitiesTest {
    /**
     * Every key a test may hold; cleanUp releases all of them, whether or not the test pressed
     * them.
     */
    private static final String[] KEYS = {"ability_0", "ability_1", "ability_2", "ability_3", "raise_speed", "lower_speed"};
    private final class_1657 player = Launcher.player;
    /**
     * Positions turned back to air after each test, including ones the abilities fill rather than
     * the test.
     */
    private final List<class_2338> placed = new ArrayList<>();

    @BeforeAll
    static void boot() throws Exception {
        Launcher.boot();
    }

    @BeforeEach
    void standStill() {
        Play.standStill();
    }

    @AfterEach
    void cleanUp() {
        for (String key : KEYS) Play.key(key, false);
        // Two ticks after the release let it be processed before the suit and hand are emptied.
        Launcher.tick(2);
        player.method_5673(class_1304.field_6174, class_1799.field_8037);
        player.method_5673(class_1304.field_6173, class_1799.field_8037);
        Play.clearMobs();
        placed.forEach(pos -> Launcher.world.method_8501(pos, class_2246.field_10124.method_9564()));
        Launcher.tick(1);
        for (class_1657 p : List.of(player, Launcher.clientPlayer)) {
            p.method_6012();
            // Clears the stat changes, such as the lowered speed, so they do not carry into the
            // next test.
            p.modifiedStats().clear();
        }
    }

    /**
     * Sets the block and records the position for cleanUp.
     */
    private void place(class_2338 pos, class_2680 state) {
        Launcher.world.method_8501(pos, state);
        placed.add(pos);
    }

    @Test
    void heatVisionBurnsAMobMeltsIceAndHeatsUp() {
        class_1799 suit = Play.worn("superman");
        class_1642 mob = Play.mob(4);
        Play.key("ability_0", true);
        Launcher.tick(4);
        assertTrue(ThematicAbility.isHeldDown(suit, "heat_vision"));
        assertFalse(Play.spawned(EntityBeam.class).isEmpty(), "a laser_entity each tick");
        assertTrue(mob.method_6032() < 20 && mob.method_5809(), "the beam burns the mob");
        int heat = ThematicAbility.getCooldown(suit, "heat_vision");
        // With heat rising by 3 per beam, two beams give 6, so a value of at least 8 means at
        // least three beams in the four ticks.
        assertTrue(heat >= 8, "heat +3 per beam: " + heat);
        Play.key("ability_0", false);
        Launcher.tick(6);
        assertFalse(ThematicAbility.isHeldDown(suit, "heat_vision"));
        assertTrue(ThematicAbility.getCooldown(suit, "heat_vision") < heat, "cools once released");

        mob.method_31472();
        // Ice is placed at 0,1,6 in the beam's path, and the heat is zeroed so that what built up
        // earlier does not block the second hold.
        place(new class_2338(0, 1, 6), class_2246.field_10295.method_9564());
        suit.method_7948().method_10569("heat_visionCooldown", 0);
        Play.key("ability_0", true);
        Launcher.tick(3);
        assertSame(class_2246.field_10382, Launcher.world.method_8320(new class_2338(0, 1, 6)).method_26204(), "ice hit by the beam melts to water");

        // Writes 200 straight into the NBT; a single tick is then expected to stop the hold.
        suit.method_7948().method_10569("heat_visionCooldown", 200);
        Launcher.tick(1);
        assertFalse(ThematicAbility.isHeldDown(suit, "heat_vision"), "overheated at 200: the hold stops");
    }

    @Test
    void frostBreathFreezesAMobAndLaysIce() {
        class_1799 suit = Play.worn("superman");
        class_1642 mob = Play.mob(3);
        Play.key("ability_1", true);
        Launcher.tick(3);
        assertFalse(Play.spawned(FrostBreathEntity.class).isEmpty());
        assertTrue(mob.method_6059(EffectRegistry.FROZEN), "FROZEN on the mob hit");
        assertTrue(mob.method_6032() < 20);
        assertTrue(ThematicAbility.getCooldown(suit, "frost_breath") > 0, "heat +2 per breath");
        Play.key("ability_1", false);
        Launcher.tick(2);

        mob.method_31472();
        // A stone floor at y -1 for z 0 to 3 gives the breath ground to ice; the y 0 positions
        // above it go into placed so cleanUp removes the laid ice.
        for (int z = 0; z < 4; z++) place(new class_2338(0, -1, z), class_2246.field_10340.method_9564());
        suit.method_7948().method_10569("frost_breathCooldown", 0);
        for (int z = 0; z < 4; z++) placed.add(new class_2338(0, 0, z));
        // The test expects the breath to reach the floor at z 1 after this 45 turn.
        player.method_36457(45);
        Play.key("ability_1", true);
        Launcher.tick(3);
        assertSame(BlockRegistry.ICY_BLOCK, Launcher.world.method_8320(new class_2338(0, 0, 1)).method_26204(), "icy_block on the ground hit");
    }

    @Test
    void superBreathPushesAMobBack() {
        Play.worn("superman");
        class_1642 mob = Play.mob(3);
        Play.key("ability_2", true);
        // the first breath, at heat 0, has no punch; the second reaches the mob a tick later
        Launcher.tick(5);
        assertFalse(Play.spawned(SuperBreathEntity.class).isEmpty());
        assertTrue(mob.method_6032() < 20, "the breath hurts");
        // The message reads a velocity component above 1 as the mob being pushed along the look.
        assertTrue(mob.method_18798().field_1350 > 1, "and punches the mob away along the look");
    }

    @Test
    void willpowerBeamNeedsAnEmptyHand() {
        class_1799 suit = Play.worn("hal_jordan");
        // With an item in the main hand no beam spawns; emptying the hand while the key stays held
        // lets the beam start.
        player.method_5673(class_1304.field_6173, new class_1799(class_1802.field_8077));
        class_1642 mob = Play.mob(4);
        Play.key("ability_0", true);
        Launcher.tick(3);
        assertTrue(Play.spawned(EntityBeam.class).isEmpty(), "no beam with a full hand");
        player.method_5673(class_1304.field_6173, class_1799.field_8037);
        Launcher.tick(3);
        assertFalse(Play.spawned(EntityBeam.class).isEmpty());
        assertTrue(mob.method_6032() < 20, "the green beam hits");
        assertTrue(ThematicAbility.getCooldown(suit, "willpower_beam") > 0);
    }

    @Test
    void waterShieldRootsAndShieldsWhileHeld() {
        Play.worn("aquaman");
        Play.key("ability_3", true);
        Launcher.tick(3);
        // 99 is the value the shield gives both effects for as long as it is held.
        assertEquals(99, player.method_6112(class_1294.field_5907).method_5578(), "Resistance 99");
        assertEquals(99, player.method_6112(class_1294.field_5909).method_5578(), "Slowness 99");
        Play.key("ability_3", false);
        Launcher.tick(3);
        assertFalse(player.method_6059(class_1294.field_5907), "gone once released");
    }

    @Test
    void canaryCryReachesAFarMob() {
        class_1799 suit = Play.worn("black_canary");
        class_1642 mob = Play.mob(20);
        Play.key("ability_0", true);
        Launcher.tick(5);
        assertFalse(Play.spawned(CanaryCryEntity.class).isEmpty());
        // The mob starts at 20 health, so 10 or less means at least one 10-damage cry landed from
        // 20 blocks away.
        assertTrue(mob.method_6032() <= 10, "10 damage per cry, 20 blocks away: " + mob.method_6032());
        assertTrue(ThematicAbility.getCooldown(suit, "canary_cry") > 0);
    }

    @Test
    void braceletReflectLetsProjectilesPassThenBursts() {
        class_1799 suit = Play.worn("wonder_woman");
        class_1642 mob = Play.mob(0);
        // Moves the mob to 3,0,0 so it is beside the wearer, not in the shot's path.
        mob.method_30634(3, 0, 0);
        Play.key("ability_2", true);
        Launcher.tick(2);
        assertTrue(ThematicAbility.isActive(suit, "bracelet_reflect"));
        assertEquals(99, player.method_6112(class_1294.field_5909).method_5578(), "rooted");
        EntityBeam shot = new EntityBeam(Launcher.world, mob, 1f);
        // The shot starts two blocks along z and moves toward the wearer at -1 per tick.
        shot.method_30634(0, 1, 2);
        shot.method_18799(new class_243(0, 0, -1));
        Launcher.world.method_8649(shot);
        Launcher.tick(1);
        assertFalse(shot.method_31481(), "the projectile passes the wearer");
        assertTrue(ThematicAbility.getInteger(suit, "reflect_amount") > 0);

        // At 49, one more absorbed projectile reaches 50, where the burst gives Strength and
        // Resistance.
        suit.method_7948().method_10569("reflect_amount", 49);
        shot = new EntityBeam(Launcher.world, mob, 1f);
        shot.method_30634(0, 1, 2);
        shot.method_18799(new class_243(0, 0, -1));
        Launcher.world.method_8649(shot);
        Launcher.tick(1);
        assertTrue(player.method_6059(class_1294.field_5910) && player.method_6059(class_1294.field_5907), "at 50: Strength and Resistance");
        // The burst's 75 damage is enough to bring the mob's health to 0.
        assertTrue(mob.method_6032() <= 0, "75 damage around");

        // Filling the hand ends the ability, even though ability_2 is still held.
        player.method_5673(class_1304.field_6173, new class_1799(class_1802.field_8077));
        Launcher.tick(1);
        assertFalse(ThematicAbility.isActive(suit, "bracelet_reflect"), "only with an empty hand");
    }

    @Test
    void speedKeysLowerAndRaiseTheSpeedUpToTheSuitBase() {
        class_1799 suit = Play.worn("superman");
        // The suit's base speed and the attribute are recorded before any change, to compare
        // against later.
        int base = StatUtils.modifiedStat(BaseStats.SPEED, suit, player);
        double speed = player.method_26825(class_5134.field_23719);
        Play.key("lower_speed", true);
        Launcher.tick(5);
        Play.key("lower_speed", false);
        Launcher.tick(1);
        assertTrue(StatUtils.modifiedStat(BaseStats.SPEED, suit, player) < base);
        assertTrue(player.method_26825(class_5134.field_23719) < speed, "the speed attribute drops");
        Play.key("raise_speed", true);
        // Fifteen ticks of raising is more than enough to climb back, and the assertions expect it
        // to stop exactly at the base.
        Launcher.tick(15);
        assertEquals(base, StatUtils.modifiedStat(BaseStats.SPEED, suit, player), "raised back, capped at the suit's base");
        assertEquals(speed, player.method_26825(class_5134.field_23719), 1e-9);
    }
}
