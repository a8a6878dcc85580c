/*
 * Presses each suit's ability keys through Play.press, which taps the key and ticks once, and
 * checks the outcome on 500 health zombies placed along the player's +z look, on the player's
 * motion and effects, and on cooldowns read through cd. Cooldown expectations are built from the
 * utility that wear records right after the suit goes on, so they follow that stat rather than
 * fixed numbers. standStill puts the player at the origin and on the ground before each test;
 * cleanUp removes mobs, empties the inventory, clears both players' effects and resets position
 * and ground flag.
 */
package bond.thematic;

import static org.junit.jupiter.api.Assertions.*;

import bond.thematic.core.BaseStats;
import bond.thematic.core.entity.AngryBatEntity;
import bond.thematic.core.entity.EntityStunLightning;
import bond.thematic.core.entity.LightningThrownEntity;
import bond.thematic.core.entity.ShieldThrownEntity;
import bond.thematic.core.entity.TentacleEntity;
import bond.thematic.core.registries.armors.ability.AbilityRegistry;
import bond.thematic.core.registries.armors.ability.ThematicAbility;
import bond.thematic.core.registries.armors.armor.ArmorRegistry;
import bond.thematic.core.registries.effect.EffectRegistry;
import bond.thematic.core.util.StatUtils;
import bond.thematic.core.util.ThematicHelper;
import bond.thematic.core.weapon.AquamanTrident;
import bond.thematic.core.weapon.NthMace;
import bond.thematic.core.weapon.WWShield;
import com.google.common.collect.ImmutableMultimap;
import com.mojang.authlib.GameProfile;
import java.util.UUID;
import mod.azure.azurelib.event.GeoRenderEvent;
import net.fabricmc.loader.impl.launch.Launcher;
import net.minecraft.class_124;
import net.minecraft.class_1294;
import net.minecraft.class_1322;
import net.minecraft.class_1642;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import net.minecraft.class_7923;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// Job 4: each PRESS and TOGGLE ability reaches its own effect from a suit that carries it, by its key.
class PressAndToggleAbilitiesTest {
    private final class_1657 player = Launcher.player;
    /**
     * The player's utility when the suit was put on; tests multiply base cooldowns by it and
     * truncate to int.
     */
    private double utility;

    @BeforeAll
    static void boot() throws Exception {
        Launcher.boot();
    }

    @BeforeEach
    void standStill() {
        Play.standStill();
        player.method_24830(true);
    }

    @AfterEach
    void cleanUp() {
        Play.clearMobs();
        player.method_31548().method_5448();
        Launcher.tick(1);
        player.method_6012();
        Launcher.clientPlayer.method_6012();
        standStill();
        player.method_24830(false);
    }

    private class_1799 wear(String suit) {
        class_1799 stack = Play.wear(suit);
        utility = ThematicHelper.getUtility(player);
        return stack;
    }

    // a mob with 500 health standing dz blocks ahead (the player looks along +z)
    private static class_1642 mob(double dz) {
        class_1642 mob = Play.ZOMBIE.method_5883(Launcher.world);
        // A flat +480 on the attribute, with the zombie's base of 20, leaves room for the 500
        // health set next so heavy abilities do not kill it.
        mob.method_6127().method_26854(ImmutableMultimap.of(class_5134.field_23716, new class_1322("test", 480, class_1322.class_1323.field_6328)));
        mob.method_6033(500);
        mob.method_30634(0, 0, dz);
        Launcher.world.method_8649(mob);
        return mob;
    }

    // at least the ability's damage (a suit's martial_arts adds its combo hit to every hit)
    private static void assertHit(class_1642 mob, float before, float damage) {
        // A bound rather than an exact value: a mob at 500 hit for 25 must end at 475 or lower.
        assertTrue(mob.method_6032() <= before - damage, "took " + (before - mob.method_6032()) + ", expected at least " + damage);
    }

    /**
     * Current cooldown in ticks of the registered ability on this suit.
     */
    private static int cd(class_1799 suit, String id) {
        return AbilityRegistry.getAbility(id).getCooldown(suit);
    }

    @Test
    void shazamThunderClapAndLightningThrow() {
        class_1799 suit = wear("shazam");
        class_1642 near = mob(2), far = mob(6);
        Play.press("ability_1");
        assertHit(near, 500, 25);
        assertEquals(8, near.method_18798().field_1350, 1e-6, "knocked along the look");
        // The mob 6 blocks ahead is out of the clap's reach and keeps full health.
        assertEquals(500, far.method_6032());
        assertTrue(player.method_6059(class_1294.field_5909), "rooted by Slowness");
        // One below (int) (15 * utility), matching the tick Play.press runs after the key; with
        // utility 1.0 that is 14.
        assertEquals((int) (15 * utility) - 1, cd(suit, "thunder_clap"));

        Play.press("ability_0");
        assertEquals((int) (2 * utility) - 1, cd(suit, "lightning_throw"));
        Launcher.tick(1);
        assertEquals(1, Play.spawned(LightningThrownEntity.class).size(), "a bolt each tick while the cooldown runs");
        // After 2 * utility more ticks the cooldown has run out.
        Launcher.tick((int) (2 * utility));
        assertEquals(0, cd(suit, "lightning_throw"));
    }

    @Test
    void wonderWomanBraceletBashGiftOfTheGodsAndShieldThrow() {
        class_1799 suit = wear("wonder_woman");
        class_1642 near = mob(2);
        Play.press("ability_1");
        assertHit(near, 500, 75);
        assertEquals(5, near.method_18798().field_1350, 1e-6);
        assertEquals((int) (25 * ThematicHelper.getUtility(player)), cd(suit, "bracelet_bash"), "set through setActive, untruncated utility");

        // Attack before the ultimate, to compare with the +10 while it is active.
        double attack = StatUtils.modifiedStat(BaseStats.ATTACK, suit, player);
        Play.press("ultimate");
        assertTrue(ThematicAbility.isActive(suit, "gift_of_the_gods"));
        assertEquals(320, cd(suit, "gift_of_the_gods"));
        assertEquals(attack + 10, StatUtils.modifiedStat(BaseStats.ATTACK, suit, player), 1e-6, "active: +10 attack");
        // Read while the ability is active, since the cooldown it gets afterwards is computed from
        // this value.
        double activeUtility = ThematicHelper.getUtility(player);
        // 321 ticks outlast the 320 tick active period, so the ability ends and its rest cooldown
        // starts.
        Launcher.tick(321);
        assertFalse(ThematicAbility.isActive(suit, "gift_of_the_gods"));
        int rest = cd(suit, "gift_of_the_gods");
        // With an active utility of 0.9, for example, 165 * 0.9 = 148.5 truncates to 148.
        assertEquals((int) (165 * activeUtility), rest, "then 165 times the active utility, truncated");

        Play.press("equip_item");
        assertTrue(player.method_6079().method_7909() instanceof WWShield, "equip_ww gave the shield");
        Play.press("ability_3");
        assertTrue(player.method_6079().method_7960(), "throw_shield: the shield left the offhand");
        assertEquals(1, Play.spawned(ShieldThrownEntity.class).size());
    }

    @Test
    void aquamanTridentAbilitiesTentacleAndRoaringSeas() {
        class_1799 suit = wear("aquaman");
        class_1642 near = mob(2);
        Play.press("ability_1");
        // The first press comes with an empty hand, so the mob keeps all 500 health.
        assertEquals(500, near.method_6032(), "from_the_deep needs the trident in hand");
        Play.press("equip_item");
        assertTrue(player.method_6047().method_7909() instanceof AquamanTrident);
        Play.press("ability_1");
        assertHit(near, 500, 14);
        assertTrue(near.method_6059(EffectRegistry.BLEED) && near.method_6059(EffectRegistry.STUN));
        assertEquals(1, Play.spawned(LightningThrownEntity.class).size());
        // As before, one below the truncated product because of the press's own tick.
        assertEquals((int) (20 * utility) - 1, cd(suit, "from_the_deep"));

        Play.press("ability_2");
        assertTrue(ThematicAbility.isActive(suit, "trident_rush"));
        float before = near.method_6032();
        // 16 ticks of trident_rush must deal at least 18 * 15 = 270 in all.
        Launcher.tick(16);
        assertFalse(ThematicAbility.isActive(suit, "trident_rush"));
        assertHit(near, before, 18 * 15);

        // a wall 8 blocks ahead at eye height: the tentacle rises where the look meets it, and the throw costs its cooldown
        class_2338 wall = new class_2338(0, 1, 8);
        Launcher.world.method_8501(wall, class_2246.field_10340.method_9564());
        class_1642 other = mob(5);
        Play.press("ability_4");
        // The wall is removed right after the press, which is the only step that needs it.
        Launcher.world.method_8501(wall, class_2246.field_10124.method_9564());
        assertEquals(1, Play.spawned(TentacleEntity.class).size());
        // z 8 is the wall's row, so the tentacle stands where the look met the wall.
        assertEquals(8, Play.spawned(TentacleEntity.class).get(0).method_23321(), 1e-6);
        Launcher.tick(1);
        assertHit(other, 500, 20);
        // Two ticks have run since the press, the press's own and the one above, hence minus 2.
        assertEquals((int) (14 * utility) - 2, cd(suit, "tentacle_throw"));
        // Eleven more ticks take the thrown mob past tick 10, after which each tick must lower its
        // vertical velocity by exactly 2.
        Launcher.tick(11);
        double vy = other.method_18798().field_1351;
        Launcher.tick(1);
        assertEquals(vy - 2, other.method_18798().field_1351, 1e-9, "past tick 10, thrown ones are pulled down by 2 a tick, once each");

        Play.press("ultimate");
        assertTrue(ThematicAbility.isActive(suit, "roaring_seas"));
        Launcher.tick(1);
        assertEquals(2, Play.spawned(EntityStunLightning.class).size(), "two stun bolts a tick");
    }

    @Test
    void theFlashSpeedForceFreezesOthers() {
        class_1799 suit = wear("the_flash");
        class_1642 near = mob(10);
        Play.press("ultimate");
        assertTrue(ThematicAbility.isActive(suit, "speed_force"));
        class_243 at = near.method_19538();
        // The mob is given motion of 1 along z; two ticks later its position must be unchanged.
        near.method_18799(new class_243(0, 0, 1));
        Launcher.tick(2);
        assertEquals(at, near.method_19538(), "the stun outlasts the mob's next movement");
        assertTrue(player.method_6059(EffectRegistry.BLUR));
        // The wearer gets Blur but not SPEED_STUN.
        assertFalse(player.method_6059(EffectRegistry.SPEED_STUN));
    }

    @Test
    void batmanBatSwarm() {
        class_1799 suit = wear("batman");
        class_1642 near = mob(3);
        Play.press("ultimate");
        assertTrue(ThematicAbility.isActive(suit, "bat_swarm"));
        Launcher.tick(1);
        assertEquals(5, Play.spawned(AngryBatEntity.class).size());
        assertTrue(near.method_6032() < 500 && near.method_6059(EffectRegistry.STUN));
    }

    @Test
    void supermanSolarAbsorption() {
        class_1799 suit = wear("superman");
        Play.press("ultimate");
        assertTrue(ThematicAbility.isActive(suit, "solar_absorption"));
        // 400 ticks right after activation, with no utility factor and no one tick offset, unlike
        // the press abilities above.
        assertEquals(400, cd(suit, "solar_absorption"));
    }

    // while a press ability cools down the suit is bound on, whatever it is enchanted with already
    @Test
    void aCoolingPressAbilityBindsAnEnchantedSuit() {
        class_1799 suit = wear("superman");
        // Another enchantment is added first to show the binding is added alongside it.
        suit.method_7978(class_1893.field_9118, 1);
        Play.press("ultimate");
        Launcher.tick(1);
        assertTrue(class_1890.method_22445(suit.method_7921()).containsKey(class_1893.field_9113));
    }

    @Test
    void hawkmanMaceTwirl() {
        class_1799 suit = wear("hawkman");
        class_1642 near = mob(5);
        Play.press("equip_item");
        assertTrue(player.method_6047().method_7909() instanceof NthMace);
        Play.press("ability_0");
        assertTrue(near.method_6059(EffectRegistry.STUN));
        assertEquals((int) (15 * utility) - 1, cd(suit, "mace_twirl"));
        Launcher.tick(1);
        assertHit(near, 500, 20);
    }

    @Test
    void doomsdayGroundPoundAndBattleCharge() {
        class_1799 suit = wear("doomsday");
        class_1642 near = mob(6);
        // Through the press tick plus nine more the mob is untouched; the tick after that must
        // deal at least 100.
        Play.press("ability_0");
        Launcher.tick(9);
        assertEquals(500, near.method_6032());
        Launcher.tick(1);
        assertHit(near, 500, 100);
        // Resetting first makes the +15 z velocity below come only from battle_charge.
        standStill();
        float before = near.method_6032();
        Play.press("ability_1");
        assertHit(near, before, 80);
        assertEquals(15, player.method_18798().field_1350, 1e-6);
    }

    @Test
    void huntressDodges() {
        wear("huntress");
        Play.press("ability_5");
        assertEquals(8, player.method_18798().field_1350, 1e-6);
        assertTrue(player.method_6059(class_1294.field_5907));
    }

    @Test
    void flightGlidesAlongTheLookUntilAPlayerHits() {
        class_1799 suit = wear("superman");
        assertTrue(player.method_31549().field_7478, "flight allows flying while cooled down");
        Play.press("ability_5");
        assertTrue(ThematicAbility.isActive(suit, "flight"));
        // Lifted to y 10 and marked airborne so the jump counts as mid-air.
        player.method_30634(0, 10, 0);
        player.method_24830(false);
        assertTrue(player.method_23668(), "a jump in mid-air starts gliding without an elytra");
        Launcher.tick(1);
        assertTrue(player.method_6128());
        assertTrue(player.method_18798().field_1350 > 0, "the server pushes along the look");

        class_3222 other = new class_3222(Launcher.server, Launcher.world, new GameProfile(UUID.randomUUID(), "Other"));
        // The other player is never added to the world; it only serves as the attacker of the
        // damage source.
        player.method_5643(Launcher.world.method_48963().method_48802(other), 1);
        assertFalse(ThematicAbility.isActive(suit, "flight"), "a player's hit ends it");
        assertEquals(100, cd(suit, "flight"));
        float health = player.method_6032();
        // A fall of 5 after flight ended must leave health unchanged; health is then restored for
        // later tests.
        player.method_5643(player.method_48923().method_48827(), 5);
        assertEquals(health, player.method_6032(), "a flying suit takes no fall damage");
        player.method_6033(player.method_6063());
    }

    @Test
    void sightTogglesOutlineAndColourForTheClient() {
        // This mob at 100 blocks is inside x_ray's 128 block range, and the one made at 200 below
        // is outside it.
        class_1642 far = mob(100);
        class_1799 suit = wear("superman");
        assertFalse(Launcher.client.method_27022(far));
        Play.press("ability_3");
        Launcher.tick(1);
        assertTrue(Launcher.client.method_27022(far), "x_ray outlines within 128 blocks");
        assertFalse(Launcher.client.method_27022(mob(200)));

        // Each later suit replaces the previous one and toggles its own ability, checked on the
        // same far mob.
        wear("batman");
        Play.press("ability_1");
        Launcher.tick(1);
        assertTrue(Launcher.client.method_27022(far), "detective_work outlines");
        assertTrue(player.method_6059(class_1294.field_38092), "and darkens");

        wear("black_canary");
        Play.press("ability_1");
        Launcher.tick(1);
        assertTrue(Launcher.client.method_27022(far) && player.method_6059(class_1294.field_38092));
        assertEquals(class_124.field_1061.method_532(), far.method_22861(), "canary_work: red team colour");

        wear("starfire");
        Play.press("ability_0");
        Launcher.tick(1);
        assertTrue(player.method_6059(class_1294.field_5912), "glow: Glowing");
        assertEquals(ArmorRegistry.getArmor("starfire").getGlowColor(), far.method_22861());
    }

    @Test
    void invisibilityHidesTheSuitUntilHurt() {
        class_1799 suit = wear("martian_manhunter");
        Play.press("ability_0");
        Launcher.tick(1);
        // The armor pre-render event returns false for the client player while the suit is hidden.
        assertFalse(GeoRenderEvent.Armor.Pre.EVENT.invoker().handle(new GeoRenderEvent.Armor.Pre(Launcher.clientPlayer)), "suit not drawn");
        // Any damage ends invisibility and starts its 300 tick cooldown; health is restored
        // afterwards.
        player.method_5643(Launcher.world.method_48963().method_48830(), 1);
        assertFalse(ThematicAbility.isActive(suit, "invisibility"));
        assertEquals(300, cd(suit, "invisibility"));
        player.method_6033(player.method_6063());
    }

    @Test
    void arsenalGivesItsGuns() {
        wear("arsenal");
        Play.press("ability_0");
        // Slot 0 of the inventory must hold the item whose registry path is compound_bow.
        assertEquals("compound_bow", class_7923.field_41178.method_10221(player.method_31548().method_5438(0).method_7909()).method_12832());
    }
}
