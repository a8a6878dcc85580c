/*
 * Replaces the title screen's normal button setup with a custom layout, and makes the injected
 * render call the parent screen's render first. The initWidgetsNormal hook cancels the original
 * method. It then adds a singleplayer button, a button that connects straight to a fixed server
 * entry, a small image button that connects to a second fixed entry, and a button whose screen
 * depends on an options flag. The three wide buttons stack in one 200-wide column at y, y +
 * spacingY and y + 2 * spacingY, using the caller's spacing.
 */
package bond.thematic.mixin.core.client;

import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_344;
import net.minecraft.class_412;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_442;
import net.minecraft.class_4749;
import net.minecraft.class_500;
import net.minecraft.class_526;
import net.minecraft.class_639;
import net.minecraft.class_642;
import net.minecraft.class_751;
import net.minecraft.class_766;
import net.minecraft.class_8020;
import net.minecraft.class_8519;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_442.class)
public abstract class TitleScreenMixin extends class_437 {

    private static final class_2960 FOUNDER_TEXTURE = new class_2960("thematic","textures/gui/founder.png");
    private static final class_751 PANORAMA_CUBE_MAP = new class_751(new class_2960("textures/gui/title/background/panorama"));
    private static final class_2960 PANORAMA_OVERLAY = new class_2960("textures/gui/title/background/panorama_overlay.png");
    private static final class_2960 EDITION_TITLE_TEXTURE = new class_2960("thematic","textures/gui/edition.png");
    private final class_766 backgroundRenderer = new class_766(PANORAMA_CUBE_MAP);
    private static final class_2960 MULTIPLAYER_ICON_TEXTURE = new class_2960("thematic", "textures/gui/title/multiplayer.png");
    @Shadow
    private long field_17772;
    @Final
    @Shadow
    private boolean field_18222;
    @Final
    @Shadow
    private class_8020 field_41847;
    @Shadow
    private class_8519 field_2586;

    /**
     * Needed only so the class compiles against the superclass constructor that takes a title.
     */
    protected TitleScreenMixin(class_2561 title) {
        super(title);
    }

    /**
     * Runs at the head of the target's render without cancelling, so the parent's render draws
     * first and the original body still runs after it.
     */
    @Inject(at = @At("HEAD"), method = "render", cancellable = false)
    public void render(class_332 context, int mouseX, int mouseY, float delta,CallbackInfo ci) {
        super.method_25394(context, mouseX, mouseY, delta);
    }

    @Inject(at = @At("HEAD"), method = "initWidgetsNormal", cancellable = true)
    protected void initWidgetsNormal(int y, int spacingY, CallbackInfo ci) {
        // Cancelling first stops the original initWidgetsNormal from adding its own buttons;
        // everything below is the full replacement layout.
        ci.cancel();
        // Vertical anchor used only by the founder button: a quarter of the screen height plus 48.
        // For a 240-pixel-high screen that is 60 + 48 = 108, so the button sits at y 132.
        int yOffset = this.field_22790 / 4 + 48;
        this.method_37063(class_4185.method_46430(class_2561.method_43471("menu.singleplayer"), (button) -> {
            this.field_22787.method_1507(new class_526(this));
        }).method_46434(this.field_22789 / 2 - 100, y, 200, 20).method_46431());

        this.method_37063(class_4185.method_46430(class_2561.method_43471("menu.server"), (button) -> {
            // Each press builds a new server entry and connects straight to it, passing this
            // screen and the address parsed by class_639.method_2950.
            class_642 serverInfo = new class_642("Thematic Server", "203.0.113.1:25565", false);
            class_412.method_36877(this, this.field_22787, class_639.method_2950(serverInfo.field_3761), serverInfo, false);
        }).method_46434(this.field_22789 / 2 - 100, y + spacingY, 200, 20).method_46431());

        // The 20 by 20 image button sits at width / 2 + 104, four pixels right of the column that
        // ends at width / 2 + 100; on a 320-wide screen that is x 264.
        this.method_37063(new class_344(this.field_22789 / 2 + 104,yOffset+24,20,20,0,0,20, FOUNDER_TEXTURE,32,64,(button) -> {
            class_642 serverInfo = new class_642("Thematic Founder", "203.0.113.1:25562", false);
            class_412.method_36877(this, this.field_22787, class_639.method_2950(serverInfo.field_3761), serverInfo, false);
        },class_2561.method_43471("founder.button")));

        this.method_37063(class_4185.method_46430(class_2561.method_43471("menu.other"), (button) -> {
            // The flag field_21840 on the client's options picks which of the two screens opens;
            // either one receives this screen.
            class_437 screen = this.field_22787.field_1690.field_21840 ? new class_500(this) : new class_4749(this);
            this.field_22787.method_1507(screen);
        }).method_46434(this.field_22789 / 2 - 100, y + spacingY * 2, 200, 20).method_46431());
    }

}
