/*
 * Checks that a batman suit steps its cape and glider simulations on the client and glides through
 * the suit's gliding ability, and that a suit without gliding neither starts a glide nor keeps
 * one. Each test boots for itself. Afterwards land takes the suit off both players and clears the
 * client's glide flag through reflection. Simulation states are compared as lists of coordinate
 * strings. The drawn helper runs the cape-and-glider render layer against a buffer source that
 * only records which render layers were asked for.
 */
package bond.thematic;

import static org.junit.jupiter.api.Assertions.*;

import bond.thematic.core.cape.ISimulation;
import bond.thematic.core.registries.armors.armor.ArmorRegistry;
import bond.thematic.core.registries.armors.armor.ThematicArmor;
import bond.thematic.core.registries.armors.armor.client.layer.CapeAndGliderRenderLayer;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import mod.azure.azurelib.animatable.client.RenderProvider;
import mod.azure.azurelib.renderer.GeoArmorRenderer;
import net.fabricmc.loader.impl.launch.Launcher;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_3222;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_572;
import net.minecraft.class_630;
import net.minecraft.class_746;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

// Batman wears a cape and a glider and has the `gliding` ability; Superman has neither glider nor `gliding`.
class CapeAndGlidingTest {
    /**
     * Takes the suit off both the server and the client player; the tick lets that take effect
     * before the flag is cleared.
     */
    @AfterEach
    void land() throws Exception {
        Launcher.player.method_5673(class_1304.field_6174, class_1799.field_8037);
        Launcher.clientPlayer.method_5673(class_1304.field_6174, class_1799.field_8037);
        Launcher.tick(1);
        // the client's glide flag (the server would sync it): cleared by hand
        Method setFlag = class_1297.class.getDeclaredMethod("method_5729", int.class, boolean.class);
        setFlag.setAccessible(true);
        setFlag.invoke(Launcher.clientPlayer, 7, false);
    }

    @Test
    void aCapedSuitStepsItsCapeAndGliderAndGlidesWithTheGlidingAbility() throws Exception {
        // This class has no BeforeAll hook, so each test boots by itself.
        Launcher.boot();
        class_3222 player = Launcher.player;
        class_746 client = Launcher.clientPlayer;
        // The server and client players each get their own batman stack; the cape checks below
        // read the client's simulations.
        player.method_5673(class_1304.field_6174, new class_1799(ArmorRegistry.getArmor("batman")));
        client.method_5673(class_1304.field_6174, new class_1799(ArmorRegistry.getArmor("batman")));
        Launcher.tick(1);
        ISimulation cape = client.capeSimulation(), glider = client.gliderSimulation();
        // One tick is enough for the client player's cape and glider to hold 16 points each.
        assertEquals(16, cape.getPoints().size(), "the cape packet built the cape on the client");
        assertEquals(16, glider.getPoints().size());
        assertNotSame(player.capeSimulation(), cape, "each caped player holds its own cape");

        // The snapshots are strings, so they keep the old coordinates even if the simulation later
        // changes its points.
        List<String> capeBefore = points(cape), gliderBefore = points(glider);
        // Moves the client one block along x; the next tick steps the cape, and the test expects
        // its points to differ from the snapshot.
        client.method_5814(client.method_23317() + 1, client.method_23318(), client.method_23321());
        Launcher.tick(1);
        assertNotEquals(capeBefore, points(cape), "the cape swings as the player moves");

        // jumping mid-air: both sides check the glide start (air below, no elytra: the suit glides)
        assertTrue(client.method_23668());
        assertTrue(player.method_23668());
        Launcher.tick(3);
        // Three ticks run after the glide starts, so the glide must survive the ticks that handle
        // elytra flight.
        assertTrue(player.method_6128(), "still gliding after the elytra ticks");
        assertNotEquals(gliderBefore, points(glider), "the glider spreads out while gliding");
        assertEquals(List.of("entity_translucent:thematic:textures/glider/batman_glider.png"), drawn(client), "the glider is drawn, not the cape");
    }

    // the texture layers the suit's cape-and-glider layer asks for when it draws on the client's player
    @SuppressWarnings("unchecked")
    private static List<String> drawn(class_746 client) {
        // Reads the suit from the client player's slot and asks its render provider for the armor
        // renderer that the layer wraps.
        class_1799 suit = client.method_6118(class_1304.field_6174);
        RenderProvider provider = (RenderProvider) ((ThematicArmor) suit.method_7909()).getRenderProvider().get();
        // The humanoid model is built from an empty part, only to fill the parameter; the test
        // uses just the renderer that comes back.
        GeoArmorRenderer<ThematicArmor> renderer = (GeoArmorRenderer<ThematicArmor>) provider.getHumanoidArmorModel(client, suit, class_1304.field_6174, new class_572<>(new class_630()));
        List<String> layers = new ArrayList<>();
        // Every layer the render layer asks for is stored as its string, so the result lists the
        // textures in the order they were drawn.
        class_4597 buffers = layer -> {
            layers.add(layer.toString());
            // The proxy returns itself from any method whose return type is the vertex consumer,
            // so chained vertex calls keep going without drawing anything; all other methods
            // return null.
            return (class_4588) Proxy.newProxyInstance(class_4588.class.getClassLoader(), new Class<?>[] {class_4588.class}, (p, m, a) -> m.getReturnType() == class_4588.class ? p : null);
        };
        // Only the pose stack, the suit item and the recording buffers matter here; the entity and
        // the other arguments are passed as null.
        new CapeAndGliderRenderLayer<>(renderer).render(new class_4587(), (ThematicArmor) suit.method_7909(), null, null, buffers, null, 1.0F, 15, 0);
        return layers;
    }

    @Test
    void withoutTheGlidingAbilityASuitNeitherStartsNorKeepsAGlide() throws Exception {
        Launcher.boot();
        class_3222 player = Launcher.player;
        player.method_5673(class_1304.field_6174, new class_1799(ArmorRegistry.getArmor("batman")));
        Launcher.tick(1);
        // With batman on, the glide check passes first, so the swap below must end a glide that is
        // already running.
        assertTrue(player.method_23668());
        // Superman has no gliding ability, so after one tick the glide must stop and the check
        // must fail.
        player.method_5673(class_1304.field_6174, new class_1799(ArmorRegistry.getArmor("superman")));
        Launcher.tick(1);
        assertFalse(player.method_6128(), "the glide stops once the suit lacks `gliding`");
        assertFalse(player.method_23668());
    }

    @Test
    void anElytraStartsTheGlideItsCheckReports() throws Exception {
        Launcher.boot();
        // Puts the item in the same slot the suits use, then expects the check to report a glide
        // and the player to be gliding right away, with no tick in between.
        Launcher.player.method_5673(class_1304.field_6174, new class_1799(class_1802.field_8833));
        assertTrue(Launcher.player.method_23668());
        assertTrue(Launcher.player.method_6128(), "gliding on an elytra");
    }

    private static List<String> points(ISimulation simulation) {
        // Each point is turned into an "x,y,z" string, so two snapshots compare by value.
        return simulation.getPoints().stream().map(p -> p.x + "," + p.y + "," + p.z).toList();
    }
}
