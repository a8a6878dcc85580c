/*
 * Renders the wearer's point chain as a strip of quads. The cape's own simulation only decides
 * whether the player's glider or cape simulation is read, and the points of that one are sampled
 * into the given number of segments. Shiny armor swaps in the second texture when one is set.
 */
package bond.thematic.core.cape;

import bond.thematic.core.registries.armors.armor.ThematicArmor;
import bond.thematic.core.transformers.CapePlayerInject;
import bond.thematic.core.util.Vector3;

import mod.azure.azurelib.renderer.GeoArmorRenderer;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;

import org.jetbrains.annotations.Nullable;
import org.joml.Matrix3f;
import org.joml.Matrix4f;

import java.util.List;

/**
 * A cape or glider worn with a suit: a textured strip of the given number of parts, length and width
 * (in blocks), drawn hanging from the shoulders along the wearer's cape or glider simulation. The
 * offset lifts it off the back. The simulation passed in tells which of the two it follows.
 */
public class Cape {
    /**
     * This is the number of quads the strip is cut into; each spans an equal share of the chain's
     * point intervals.
     */
    private final int parts;
    private final float length;
    private final float width;
    private final float offset;
    private final class_2960 texture;
    @Nullable
    private final class_2960 shinyTexture;
    private final ISimulation simulation;

    public Cape(int parts, float length, float width, float offset, class_2960 texture, @Nullable class_2960 shinyTexture, ISimulation simulation) {
        this.parts = parts;
        this.length = length;
        this.width = width;
        this.offset = offset;
        this.texture = texture;
        this.shinyTexture = shinyTexture;
        this.simulation = simulation;
    }

    public void render(class_4587 poseStack, class_4597 bufferSource, class_1657 player, GeoArmorRenderer<ThematicArmor> armorRenderer, float partialTick, int packedLight) {
        CapePlayerInject inject = player;
        // Only the type of this cape's simulation matters here; the moving state is read from the
        // player.
        ISimulation sim = simulation instanceof GliderSimulation ? inject.gliderSimulation() : inject.capeSimulation();
        // Nothing is drawn until the player's simulation exists and has points.
        if (sim == null || sim.empty()) return;
        List<Vector3> points = sim.getPoints();
        class_1799 stack = armorRenderer.getCurrentStack();
        // The shiny texture is used only when it is set and the worn stack is a ThematicArmor that
        // reports itself shiny.
        boolean shiny = shinyTexture != null && stack != null && stack.method_7909() instanceof ThematicArmor armor && armor.isShiny(stack);
        class_4588 buffer = bufferSource.getBuffer(class_1921.method_23580(shiny ? shinyTexture : texture));

        // Pushed here and popped after the loop, so the offset does not carry into later
        // rendering.
        poseStack.method_22903();
        // Model space: y points down, z points back; the strip starts at the shoulders behind the body.
        poseStack.method_46416(0F, 0F, 0.125F + offset);
        Matrix4f matrix = poseStack.method_23760().method_23761();
        Matrix3f normal = poseStack.method_23760().method_23762();
        // Points are one unit apart, so this maps chain units to model units. For example, 9
        // points and a length of 1.5 give 0.1875 per unit, so the whole chain spans 1.5.
        float scale = length / (points.size() - 1);
        float half = width / 2F;
        for (int i = 0; i < parts; i++) {
            // Integer division spreads the segments over the intervals. With 9 points and 4 parts,
            // segment 0 uses points 0 and 2, and segment 3 uses points 6 and 8.
            Vector3 top = points.get(i * (points.size() - 1) / parts);
            Vector3 bottom = points.get((i + 1) * (points.size() - 1) / parts);
            float v0 = (float) i / parts, v1 = (float) (i + 1) / parts;
            // The axes are remapped: chain z shifts the strip sideways, negated chain y runs down
            // the back, and chain x pushes it backward. The u coordinate runs 0 to 1 across the
            // width, and v runs down the length.
            vertex(buffer, matrix, normal, packedLight, -half + top.z * scale, -top.y * scale, top.x * scale, 0F, v0);
            vertex(buffer, matrix, normal, packedLight, half + top.z * scale, -top.y * scale, top.x * scale, 1F, v0);
            vertex(buffer, matrix, normal, packedLight, half + bottom.z * scale, -bottom.y * scale, bottom.x * scale, 1F, v1);
            vertex(buffer, matrix, normal, packedLight, -half + bottom.z * scale, -bottom.y * scale, bottom.x * scale, 0F, v1);
        }
        poseStack.method_22909();
    }

    private static void vertex(class_4588 buffer, Matrix4f matrix, Matrix3f normal, int light, float x, float y, float z, float u, float v) {
        // Each vertex is white and opaque with no overlay, and its normal (0,0,1) is run through
        // the pose's normal matrix.
        buffer.method_22918(matrix, x, y, z).method_1336(255, 255, 255, 255).method_22913(u, v).method_22922(class_4608.field_21444).method_22916(light).method_23763(normal, 0F, 0F, 1F).method_1344();
    }
}
