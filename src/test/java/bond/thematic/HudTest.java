/*
 * Renders the suit HUD into a recording context instead of the screen. The anonymous subclass
 * overrides text, blit and item drawing to append to three lists, and the tests compare those
 * lists with the expected bars, ability lines and columns. wear equips a suit on the server player
 * and returns the client player's copy after two ticks, and render clears the lists before drawing
 * one frame. takeOff resets both players after each test, so one test's suit, belt or effects
 * never reach the next.
 */
package bond.thematic;

import static org.junit.jupiter.api.Assertions.*;

import bond.thematic.collections.jl.JL1;
import bond.thematic.core.Base;
import bond.thematic.core.BaseStats;
import bond.thematic.core.bars.Bar;
import bond.thematic.core.bars.SpeedBar;
import bond.thematic.core.event.ClientHandler;
import bond.thematic.core.registries.ammo.AmmoRegistry;
import bond.thematic.core.registries.armors.armor.ArmorRegistry;
import bond.thematic.core.registries.effect.EffectRegistry;
import bond.thematic.core.util.StatUtils;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import ladysnake.satin.api.managed.ManagedShaderEffect;
import net.elidhan.anim_guns.item.AmmoBlueprint;
import net.fabricmc.loader.impl.launch.Launcher;
import net.minecraft.class_1268;
import net.minecraft.class_1293;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2499;
import net.minecraft.class_2960;
import net.minecraft.class_327;
import net.minecraft.class_332;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

// The suit HUD as the client draws it each frame: InGameHud.render -> the mixins' bars, ability list and HUD callbacks.
class HudTest {
    private final List<String> texts = new ArrayList<>();
    private final List<String> blits = new ArrayList<>();
    private final List<class_1792> items = new ArrayList<>();
    /**
     * Each override records the call and skips the drawing, so nothing reaches the screen and the
     * lists hold exactly one frame.
     */
    private final class_332 context = new class_332(Launcher.client, Launcher.client.method_22940().method_23000()) {
        @Override
        public int method_25303(class_327 textRenderer, String text, int x, int y, int color) {
            texts.add(text);
            return x;
        }

        @Override
        public void method_25302(class_2960 texture, int x, int y, int u, int v, int width, int height) {
            // Records the path, u,v and width, for example "textures/gui/bars.png 0,28 w81", so a
            // bar's fill can be checked by its width.
            blits.add(texture.method_12832() + " " + u + "," + v + " w" + width);
        }

        @Override
        public void method_51427(class_1799 stack, int x, int y) {
            items.add(stack.method_7909());
        }

        @Override
        public void method_51423(class_1309 entity, class_1799 stack, int x, int y, int seed) {
            items.add(stack.method_7909());
        }

        @Override
        public void method_25291(class_2960 texture, int x, int y, int z, float u, float v, int width, int height, int tw, int th) {
            // This overload records only the path, which is how the flash overlay is matched.
            blits.add(texture.method_12832());
        }
    };

    @BeforeAll
    static void boot() throws Exception {
        Launcher.boot();
    }

    @AfterEach
    void takeOff() {
        for (var p : List.of(Launcher.player, Launcher.clientPlayer)) {
            p.method_5673(class_1304.field_6174, class_1799.field_8037);
            p.method_6122(class_1268.field_5808, class_1799.field_8037);
            // Loading an empty list empties the gadget, quiver and ammo inventories.
            p.getGadgetInventory().method_7659(new class_2499());
            p.getQuiverInventory().method_7659(new class_2499());
            p.getAmmoInventory().method_7659(new class_2499());
            p.method_6016(EffectRegistry.FLASHED);
            p.method_6016(EffectRegistry.BLUR);
        }
        Launcher.tick(1);
    }

    private class_1799 wear(String suit) {
        Launcher.player.method_5673(class_1304.field_6174, new class_1799(ArmorRegistry.getArmor(suit)));
        // Two ticks let the server's suit and its NBT reach the client player, whose copy the HUD
        // reads.
        Launcher.tick(2);
        return Launcher.clientPlayer.method_6118(class_1304.field_6174);
    }

    private void render() {
        texts.clear();
        blits.clear();
        items.clear();
        // Draws one frame with 1.0 passed as the second argument.
        Launcher.client.field_1705.method_1753(context, 1.0F);
    }

    @Test
    void suitedHudShowsBarsAbilityListAndCooldowns() {
        class_1799 suit = wear("wonder_woman");
        assertTrue(suit.method_7985(), "the client's suit got the server's NBT");
        // Written to the client's copy; a value of 60 is expected to show as "(3)" in the ability
        // list, one twentieth of it.
        suit.method_7948().method_10569("lasso_grabCooldown", 60);
        // Captures the entry on top before the frame; the same entry afterwards shows that every
        // push was popped.
        var top = context.method_51448().method_23760();
        render();
        assertSame(top, context.method_51448().method_23760(), "the frame pops what it pushes");
        Bar bar = Launcher.clientPlayer.getBar();
        assertInstanceOf(SpeedBar.class, bar);
        assertEquals((int) StatUtils.modifiedStat(BaseStats.SPEED, suit, Launcher.clientPlayer), bar.displayAmount);
        assertTrue(blits.contains("textures/gui/bars.png 0,28 w81"), blits.toString());
        // The fill width is getFillAmount() / 2 with integer division, so an odd amount rounds
        // down.
        assertTrue(blits.contains("textures/gui/bars.png 0,33 w" + bar.getFillAmount() / 2), blits.toString());
        assertTrue(blits.stream().anyMatch(b -> b.startsWith("textures/gui/bars.png 0,39 ")), "health bar");
        assertTrue(texts.contains("R - lasso_grab (3)"), texts.toString());
        assertTrue(texts.contains("F - bracelet_bash"), texts.toString());
    }

    @Test
    void gadgetArrowAndAmmoColumns() {
        Launcher.player.getGadgetInventory().method_5447(0, new class_1799(JL1.BATARANG.getItem()));
        Launcher.player.getQuiverInventory().method_5447(0, new class_1799(Base.BOLA_ARROW.getItem()));
        Launcher.player.getAmmoInventory().method_5447(0, new class_1799(AmmoRegistry.GENERIC));
        wear("batman");
        // The belt is filled only on the server, so the client belt holding the batarang shows the
        // frame drawn during wear fetched it.
        assertEquals(JL1.BATARANG.getItem(), Launcher.clientPlayer.getGadgetInventory().getGadgets().get(0).method_7909(),
                "the tick's frame drew the belt column, which asked the server (check_gadget) for the empty client belt");
        render();
        // Each column ends with Base.CURSOR after its item.
        assertEquals(List.of(JL1.BATARANG.getItem(), Base.CURSOR), items);
        wear("green_arrow");
        render();
        assertEquals(List.of(Base.BOLA_ARROW.getItem(), Base.CURSOR), items);
        wear("deadshot");
        // Deadshot's ammo column needs a gun in the client's main hand.
        Launcher.clientPlayer.method_6122(class_1268.field_5808, new class_1799(Play.gun()));
        render();
        assertEquals(List.of(((AmmoBlueprint) AmmoRegistry.GENERIC).getAmmo().ammo_icon().method_7909(), Base.CURSOR), items);
    }

    @Test
    void flashedPlayerGetsTheFlashOverlayAndTheBlurShader() throws Exception {
        // Reads the private static blurShader by reflection so the test can release it and watch
        // it come back.
        Field field = ClientHandler.class.getDeclaredField("blurShader");
        field.setAccessible(true);
        ManagedShaderEffect blur = (ManagedShaderEffect) field.get(null);
        wear("wonder_woman");
        blur.release();
        // After release, a tick with neither effect must not set the shader up again.
        Launcher.tick(1);
        assertFalse(blur.isInitialized(), "no blur while neither blurred nor flashed");
        // FLASHED for 100 ticks with a value of 3 on the client player is what should bring back
        // both the shader and the overlay.
        Launcher.clientPlayer.method_6092(new class_1293(EffectRegistry.FLASHED, 100, 3));
        Launcher.tick(1);
        assertTrue(blur.isInitialized(), "the tick's frame rendered the blur shader");
        render();
        assertTrue(blits.contains("textures/gui/flash_bang.png"), blits.toString());
    }
}
