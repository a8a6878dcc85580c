/*
 * Item form of a registered block that also takes part in AzureLib's GeoItem rendering. The
 * constructor keeps the block and its id. createRenderer supplies a RenderProvider whose custom
 * renderer is a ThematicBlockItemRenderer built for that id. Field initialisers create the
 * render-provider supplier and the animation instance cache once per item.
 */
package bond.thematic.core.registries.block;

import bond.thematic.core.registries.block.client.ThematicBlockItemRenderer;

import java.util.function.Consumer;
import java.util.function.Supplier;

import mod.azure.azurelib.animatable.GeoItem;
import mod.azure.azurelib.animatable.client.RenderProvider;
import mod.azure.azurelib.core.animatable.instance.AnimatableInstanceCache;
import mod.azure.azurelib.core.animation.AnimatableManager;
import mod.azure.azurelib.util.AzureLibUtil;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_756;

public class ThematicBlockItem  extends class_1747 implements GeoItem {

    /**
     * Field initialisers run before the constructor body, so block and identifier are still
     * unassigned here. createRenderer reads identifier only when it is invoked.
     */
    protected final Supplier<Object> renderProvider = GeoItem.makeRenderer(this);
    protected final AnimatableInstanceCache animatableInstanceCache = AzureLibUtil.createInstanceCache(this);

    private final class_2248 block;
    private final class_2960 identifier;

    public ThematicBlockItem(class_2248 block, class_2960 id) {
        super(block, new class_1792.class_1793());
        this.block = block;
        this.identifier = id;
    }

    @Override
    public void createRenderer(Consumer<Object> consumer) {
        consumer.accept(new RenderProvider() {
            // Built once per provider object, and every getCustomRenderer call returns this same
            // instance.
            private final ThematicBlockItemRenderer renderer = new ThematicBlockItemRenderer( identifier);

            @Override
            public class_756 getCustomRenderer() {
                return this.renderer;
            }
        });
    }

    public Supplier<Object> getRenderProvider() {
        return this.renderProvider;
    }

    @Override
    public void registerControllers(final AnimatableManager.ControllerRegistrar controllerRegistrar) {

    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.animatableInstanceCache;
    }
}
