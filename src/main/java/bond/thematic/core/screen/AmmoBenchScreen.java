/*
 * Client-only screen for AmmoBenchHandler that draws a background texture, three text labels and
 * the hover overlay. Each frame, method_25394 calls method_25420 first, then the superclass pass,
 * then method_2380 last so it is drawn on top of everything else.
 */
package bond.thematic.core.screen;

import com.mojang.blaze3d.systems.RenderSystem;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_465;
import net.minecraft.class_757;

@Environment(EnvType.CLIENT)
public class AmmoBenchScreen extends class_465<AmmoBenchHandler> {
    /**
     * Points at the same gadget bench texture that the arrow and gadget bench screens use.
     */
    private static final class_2960 TEXTURE = new class_2960("thematic", "textures/container/gadget_bench.png");

    public AmmoBenchScreen(AmmoBenchHandler handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);

        this.field_2779 = 199;
        // field_2779 becomes 199, so field_25270 is 105 and the second label lands at y 107.
        this.field_25270 = this.field_2779 - 94;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        this.method_25420(context);
        super.method_25394(context, mouseX, mouseY, delta);
        this.method_2380(context, mouseX, mouseY);
    }

    @Override
    protected void method_2388(class_332 context, int mouseX, int mouseY) {
        context.method_51430(this.field_22793, class_2561.method_43471("container.ammo_bench.equipped").method_30937(), this.field_25267, this.field_25268, 0x404040, false);
        context.method_51430(this.field_22793, this.field_29347.method_30937(), this.field_25269, this.field_25270+2, 0x404040, false);
        // The unequipped label uses the first label's x at a fixed y of 40, between the slot rows
        // at y 20 and y 51.
        context.method_51430(this.field_22793, class_2561.method_43471("container.ammo_bench.unequipped").method_30937(), this.field_25267, 40, 0x404040, false);
    }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        RenderSystem.setShader(class_757::method_34542);
        RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f);
        RenderSystem.setShaderTexture(0, TEXTURE);
        int x = (this.field_22789 - this.field_2792) / 2;
        // Centers vertically with integer division. On a field_22790 of 480, y = (480 - 199) / 2 =
        // 140.
        int y = (this.field_22790 - this.field_2779) / 2;
        context.method_25302(TEXTURE, x, y, 0, 0, this.field_2792, this.field_2779);
    }
}
