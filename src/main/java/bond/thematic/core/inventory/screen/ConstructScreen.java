/*
 * Client screen for the construct menu. The constructor sets the panel height to 222 so the six
 * construct rows and the player rows fit. Each frame calls method_25420, then the superclass draw,
 * then method_2380, so that last call draws on top. The background override centres the texture.
 */
package bond.thematic.core.inventory.screen;

import com.mojang.blaze3d.systems.RenderSystem;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_465;
import net.minecraft.class_757;

// Draws the construct menu on the six-row container background.
@Environment(EnvType.CLIENT)
public class ConstructScreen extends class_465<ConstructScreenHandler> {
    private static final class_2960 TEXTURE = new class_2960("textures/gui/container/generic_54.png");

    public ConstructScreen(ConstructScreenHandler handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);

        // The label offset is 94 above the bottom edge, so 222 - 94 = 128, just above the player
        // rows that the handler places at y 140.
        this.field_2779 = 222;
        this.field_25270 = this.field_2779 - 94;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        this.method_25420(context);
        super.method_25394(context, mouseX, mouseY, delta);
        this.method_2380(context, mouseX, mouseY);
    }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        RenderSystem.setShader(class_757::method_34542);
        RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f);
        RenderSystem.setShaderTexture(0, TEXTURE);
        // Integer centring: a 480-high window gives y = (480 - 222) / 2 = 129, and an odd
        // difference rounds down.
        int x = (this.field_22789 - this.field_2792) / 2;
        int y = (this.field_22790 - this.field_2779) / 2;
        // Copies a region of panel width by 222 from the texture's top-left corner, so the texture
        // must be at least that large.
        context.method_25302(TEXTURE, x, y, 0, 0, this.field_2792, this.field_2779);
    }
}
