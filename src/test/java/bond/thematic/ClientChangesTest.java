package bond.thematic;

import static org.junit.jupiter.api.Assertions.*;

import bond.thematic.core.registries.armors.armor.ArmorRegistry;
import com.mojang.authlib.GameProfile;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import net.fabricmc.loader.impl.launch.Launcher;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1304;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1806;
import net.minecraft.class_1007;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_412;
import net.minecraft.class_442;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_500;
import net.minecraft.class_4749;
import net.minecraft.class_5617;
import net.minecraft.class_742;
import net.minecraft.class_759;
import net.minecraft.class_898;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

// The client-wide mixins (title screen, splash, buttons, held map, name tags) and the PvP death message.
class ClientChangesTest {
    /**
     * Holds one entry for each recorded draw call, in the order the screen made them; the instance
     * is new for each test.
     */
    private final List<String> drawn = new ArrayList<>();
    /**
     * Overrides two draw calls so the screen's output is recorded instead of drawn.
     */
    private final class_332 context = new class_332(Launcher.client, Launcher.client.method_22940().method_23000()) {
        @Override
        public void method_25300(class_327 textRenderer, String text, int centerX, int y, int color) {
            drawn.add("text " + text + " " + Integer.toHexString(color));
        }

        @Override
        public void method_49697(class_2960 texture, int x, int y, int w, int h, int sw, int sh, int cw, int ch, int u, int v) {
            drawn.add(texture.toString());
        }
    };

    @BeforeAll
    static void boot() throws Exception {
        Launcher.boot();
    }

    @Test
    void titleScreenHasTheModsButtonsSplashAndPurpleServerButton() {
        Launcher.client.method_1507(new class_442());
        // Rendering with the mouse at 0,0 fills drawn with the title screen's text and texture
        // draws.
        Launcher.client.field_1755.method_25394(context, 0, 0, 1.0F);
        // The expected color is the formatting color with alpha 255 ORed into the top byte; 255 <<
        // 24 is 0xFF000000, so a color 0x123456 is recorded as ff123456.
        assertTrue(drawn.contains("text  " + Integer.toHexString(class_124.field_1076.method_532() | 255 << 24)), drawn.toString());
        assertTrue(drawn.contains("thematic:textures/gui/purple_widgets.png"), drawn.toString());
        // The button column starts a quarter of the way down plus 48, and rows are 24 apart; with
        // a height of 240 that gives y = 108, and the click for row two lands at 108 + 48 + 5 =
        // 161, inside that row.
        int x = Launcher.client.field_1755.field_22789 / 2, y = Launcher.client.field_1755.field_22790 / 4 + 48;
        class_442 title = (class_442) Launcher.client.field_1755;
        assertTrue(title.method_25402(x, y + 24 * 2 + 5, 0), "menu.other");
        // Either of the two screens is accepted after the row-two click.
        assertTrue(Launcher.client.field_1755 instanceof class_500 || Launcher.client.field_1755 instanceof class_4749);
        // The title screen is shown again before the second click, because the first click
        // replaced it.
        Launcher.client.method_1507(title);
        assertTrue(title.method_25402(x, y + 24 + 5, 0), "menu.server");
        assertInstanceOf(class_412.class, Launcher.client.field_1755);
        Launcher.client.method_1507(null);
    }

    @Test
    void heldMapShowsTheComicPage() {
        List<String> layers = new ArrayList<>();
        // Records each requested layer and returns a consumer proxy that swallows vertex calls, so
        // the held item renders without real buffers.
        class_4597 buffers = layer -> {
            layers.add(layer.toString());
            return (class_4588) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {class_4588.class}, (p, m, a) -> m.getReturnType() == class_4588.class ? p : null);
        };
        Launcher.clientPlayer.method_6122(class_1268.field_5808, new class_1799(new class_1806(new class_1792.class_1793())));
        // Renders the client player's hand items into the recording buffers; the map must ask for
        // exactly the comic page layer.
        new class_759(Launcher.client).method_22976(1.0F, new class_4587(), buffers, Launcher.clientPlayer, 15);
        // The hand is emptied before the assertion, so a failure does not leave the map in the
        // player's hand.
        Launcher.clientPlayer.method_6122(class_1268.field_5808, class_1799.field_8037);
        assertEquals(List.of(class_1921.method_23028(new class_2960("thematic", "comics/page_ww.png")).toString()), layers);
    }

    @Test
    void nameTagsHideBeyondTwoBlocksAndWhileInvisible() {
        class_742 other = new class_742(Launcher.clientWorld, new GameProfile(UUID.randomUUID(), "Other")) { };
        class_1007 renderer = new class_1007(new class_5617.class_5618(new class_898(Launcher.client.field_1690)), false);
        // The counter sits in an array so the pose stack subclass can change it.
        int[] pushes = {0};
        // Counts pushes on the pose stack: drawing the label takes one push, so a render with one
        // push fewer than near drew no label.
        class_4587 matrices = new class_4587() {
            @Override
            public void method_22903() {
                pushes[0]++;
                super.method_22903();
            }
        };
        other.method_33574(Launcher.clientPlayer.method_19538().method_1031(1, 0, 0));
        renderer.method_3936(other, 0, 1.0F, matrices, layer -> null, 15);
        // The count one block away, where the label is drawn, is the baseline; at five blocks it
        // should be one less, for example 5 and then 4.
        int near = pushes[0];
        pushes[0] = 0;
        other.method_33574(Launcher.clientPlayer.method_19538().method_1031(5, 0, 0));
        renderer.method_3936(other, 0, 1.0F, matrices, layer -> null, 15);
        assertEquals(near - 1, pushes[0], "the label is drawn within 2 blocks only");
        class_1799 suit = new class_1799(ArmorRegistry.getArmor("martian_manhunter"));
        // The suit's invisibility flag is set in its NBT before the player puts it on, so the
        // renderer sees it on the first render.
        suit.method_7948().method_10556("invisibilityIsActive", true);
        other.method_5673(class_1304.field_6174, suit);
        other.method_33574(Launcher.clientPlayer.method_19538().method_1031(1, 0, 0));
        pushes[0] = 0;
        renderer.method_3936(other, 0, 1.0F, matrices, layer -> null, 15);
        assertEquals(near - 1, pushes[0], "an invisible player's label is hidden even close by");
    }

    @Test
    void pvpDeathMessageNamesBothSuits() {
        // A second server player is added to both the player list and the world so the attacker
        // has a suited target.
        class_3222 victim = new class_3222(Launcher.server, Launcher.world, new GameProfile(UUID.randomUUID(), "Victim"));
        Launcher.server.method_3760().method_14571().add(victim);
        Launcher.world.method_8649(victim);
        class_1799 batman = new class_1799(ArmorRegistry.getArmor("batman")), ww = new class_1799(ArmorRegistry.getArmor("wonder_woman"));
        victim.method_5673(class_1304.field_6174, batman);
        Launcher.player.method_5673(class_1304.field_6174, ww);
        try {
            // One tick lets both suits take effect before the attack.
            Launcher.tick(1);
            // At 0.001 health a single attack is enough to kill.
            victim.method_6033(0.001F);
            Launcher.player.method_7324(victim);
            assertTrue(victim.method_6032() <= 0, "the victim died");
            // The heart figure is the attacker's health times 50; at 20 health it reads 1000.
            String expected = "Victim " + batman.method_7954().getString() + " knocked out by Player " + ww.method_7954().getString()
                    + " (" + Launcher.player.method_6032() * 50 + " \u2764).";
            // The newest chat message sits at index 0, so the death message is read from there.
            assertEquals(expected, Launcher.client.field_1705.method_1743().messages.get(0).getString());
            // The second kill is made without a suit on the victim, and its message must not
            // contain the suited wording.
            victim.method_5673(class_1304.field_6174, class_1799.field_8037);
            victim.method_6033(0.001F);
            Launcher.player.method_7324(victim);
            assertFalse(Launcher.client.field_1705.method_1743().messages.get(0).getString().contains("knocked out"), "an unsuited victim's text names no suit");
        } finally {
            // Removes the victim from the list and the world and takes the attacker's suit off,
            // even if an assertion failed.
            Launcher.server.method_3760().method_14571().remove(victim);
            victim.method_31472();
            Launcher.player.method_5673(class_1304.field_6174, class_1799.field_8037);
            Launcher.tick(1);
        }
    }
}
