/*
 * Client-only screen for ArrowBenchScreenHandler that draws the shared bench texture, three labels
 * and the hover overlay. method_25394 draws method_25420 before the superclass pass and
 * method_2380 after it, so the overlay stays on top.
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
public class ArrowBenchScreen extends class_465<ArrowBenchScreenHandler> {
    /**
     * Uses the gadget bench texture, so this screen looks like the ammo and gadget bench screens.
     */
    private static final class_2960 TEXTURE = new class_2960("thematic", "textures/container/gadget_bench.png");

    public ArrowBenchScreen(ArrowBenchScreenHandler handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);

        this.field_2779 = 199;
        // Setting field_2779 to 199 makes this 105, so the second label is drawn at y 107.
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
        context.method_51430(this.field_22793, class_2561.method_43471("container.arrow_bench.equipped").method_30937(), this.field_25267, this.field_25268, 0x404040, false);
        context.method_51430(this.field_22793, this.field_29347.method_30937(), this.field_25269, this.field_25270+2, 0x404040, false);
        // This label sits at a fixed y of 40, between the slot rows at y 20 and y 51, and shares
        // the first label's x.
        context.method_51430(this.field_22793, class_2561.method_43471("container.arrow_bench.unequipped").method_30937(), this.field_25267, 40, 0x404040, false);
    }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        RenderSystem.setShader(class_757::method_34542);
        RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f);
        RenderSystem.setShaderTexture(0, TEXTURE);
        int x = (this.field_22789 - this.field_2792) / 2;
        // Centers the 199-tall area vertically. For a field_22790 of 300, y = (300 - 199) / 2 = 50
        // after integer division.
        int y = (this.field_22790 - this.field_2779) / 2;
        context.method_25302(TEXTURE, x, y, 0, 0, this.field_2792, this.field_2779);
    }
}
