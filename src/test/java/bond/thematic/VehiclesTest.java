/*
 * Drives the vehicle abilities through the booted Launcher server. Each test puts a suit on the
 * player, presses an ability key, checks what entity the player then rides, and ticks the world to
 * move it. Each test ends with getOff, which makes the player sneak off and expects the empty
 * vehicle to be removed. All tests share one player and world, so cleanUp runs after each one. It
 * dismounts the player, clears forward input, sprint, sneak, ground and pitch, and empties the
 * chest slot on both the server and client players. It also discards every other entity near the
 * origin and returns the player to 0,0,0 with full health.
 */
package bond.thematic;

import static org.junit.jupiter.api.Assertions.*;

import bond.thematic.core.entity.BatmobileEntity;
import bond.thematic.core.entity.BatwingEntity;
import bond.thematic.core.entity.CanaryBikeEntity;
import bond.thematic.core.entity.InvisibleJetEntity;
import bond.thematic.core.registries.armors.ability.ThematicAbility;
import com.mojang.authlib.GameProfile;
import java.util.UUID;
import net.fabricmc.loader.impl.launch.Launcher;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_3222;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

// Job 13: the vehicle abilities spawn a vehicle under the player; it carries its rider and goes when left empty.
class VehiclesTest {
    @BeforeAll
    static void boot() throws Exception {
        Launcher.boot();
    }

    @AfterEach
    void cleanUp() {
        class_3222 p = Launcher.player;
        p.method_5848();
        // Forward input is zeroed so that no driving carries into the next test; the driving tests
        // set it to 1 themselves.
        p.field_6250 = 0;
        p.method_5728(false);
        p.method_5660(false);
        p.method_24830(false);
        p.method_36457(0);
        p.method_5673(class_1304.field_6174, class_1799.field_8037);
        Launcher.clientPlayer.method_5673(class_1304.field_6174, class_1799.field_8037);
        // The player is passed as the entity to leave out, so only vehicles, the extra players and
        // anything else spawned are discarded, and the player survives.
        Launcher.world.method_8333(p, new class_238(-1000, -1000, -1000, 1000, 1000, 1000), e -> true).forEach(class_1297::method_31472);
        Launcher.tick(1);
        p.method_5814(0, 0, 0);
        p.method_18799(class_243.field_1353);
        p.method_6033(p.method_6063());
    }

    // the rider sneaks: it gets off, and the empty vehicle discards itself on its next tick
    private static void getOff(class_1297 vehicle) {
        // Only works on a vehicle the player is riding when called; it leaves the player sneaking,
        // which cleanUp turns off.
        Launcher.player.method_5660(true);
        Launcher.tick(2);
        assertNull(Launcher.player.method_5854());
        assertTrue(vehicle.method_31481());
    }

    @Test
    void theBatmobileDrivesItsRiderRunsOverOthersAndGoesWhenLeft() {
        class_3222 p = Launcher.player;
        class_1799 suit = Play.wearBoth("batman");
        // The player is set on the ground before the press so that the ability gives the
        // Batmobile; the Batwing test leaves this false, as cleanUp set it, and gets the Batwing.
        p.method_24830(true);
        Play.press("ability_3");
        BatmobileEntity car = assertInstanceOf(BatmobileEntity.class, p.method_5854(), "on the ground: the Batmobile");
        class_3222 other = new class_3222(Launcher.server, Launcher.world, new GameProfile(UUID.randomUUID(), "Other"));
        // The other player stands 2.5 blocks ahead along z, the direction the car moves under
        // forward input, so two ticks of driving reach it.
        other.method_5814(0, 0, 2.5);
        Launcher.world.method_8649(other);
        p.field_6250 = 1;
        Launcher.tick(2);
        assertTrue(car.method_23321() > 0, "driven forward");
        assertEquals(car.method_23321(), p.method_23321(), 1e-9, "the rider goes along");
        // The Batmobile seats its rider 0.2 below the car's y, while the Batwing test expects
        // 0.375.
        assertEquals(car.method_23318() - 0.2, p.method_23318(), 1e-6);
        assertTrue(other.method_6032() < other.method_6063(), "1 damage to what it runs into");
        assertTrue(other.method_18798().field_1350 > 0, "and a shove forward");
        getOff(car);
        assertTrue(ThematicAbility.getCooldown(suit, "bat_vehicles") > 500, "leaving a bat vehicle sets its cooldown to 600");
    }

    @Test
    void inTheAirTheBatwingFliesAlongTheRidersLook() {
        class_3222 p = Launcher.player;
        Play.wearBoth("batman");
        Play.press("ability_3");
        BatwingEntity wing = assertInstanceOf(BatwingEntity.class, p.method_5854());
        // Pitch -45 looks upward; with sprinting also on, the wing must end above y 2 and forward
        // along z after two ticks.
        p.method_36457(-45);
        p.method_5728(true);
        Launcher.tick(2);
        assertTrue(wing.method_23318() > 2 && wing.method_23321() > 0, "climbs forward");
        assertEquals(wing.method_23318() - 0.375, p.method_23318(), 1e-6);
        getOff(wing);
    }

    @Test
    void theInvisibleJetHoversUnlessSprintedAndKeepsNoFallDistance() {
        class_3222 p = Launcher.player;
        Play.wearBoth("wonder_woman");
        Play.press("ability_4");
        InvisibleJetEntity jet = assertInstanceOf(InvisibleJetEntity.class, p.method_5854());
        class_243 at = jet.method_19538();
        // A fall distance of 5 is planted so that the test can see the hovering ticks reset it to
        // 0.
        jet.field_6017 = 5;
        Launcher.tick(2);
        assertEquals(at, jet.method_19538(), "hovers");
        assertEquals(0, jet.field_6017);
        // Until sprinting, the jet's position stays exactly where it spawned; sprinting switches
        // it from hovering to moving forward.
        p.method_5728(true);
        Launcher.tick(2);
        assertTrue(jet.method_23321() > at.field_1350, "flies while the rider sprints");
        getOff(jet);
    }

    @Test
    void theCanaryBikeCarriesBlackCanary() {
        class_3222 p = Launcher.player;
        class_1799 suit = Play.wearBoth("black_canary");
        Play.press("ability_2");
        CanaryBikeEntity bike = assertInstanceOf(CanaryBikeEntity.class, p.method_5854());
        // The bike's cooldown is already set while it is being ridden, whereas the Batmobile test
        // checks its cooldown only after getting off.
        assertTrue(ThematicAbility.getCooldown(suit, "canarybike") > 0);
        // From the origin, where cleanUp left the player and the bike spawned under it, one tick
        // at forward input 1 must put the bike at z 1.0.
        p.field_6250 = 1;
        Launcher.tick(1);
        assertEquals(1.0, bike.method_23321(), 1e-6, "speed 1.0 along the rider's yaw");
        assertEquals(bike.method_23321(), p.method_23321(), 1e-9);
        getOff(bike);
    }
}
