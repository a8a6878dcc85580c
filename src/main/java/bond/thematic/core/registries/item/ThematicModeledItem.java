/*
 * Defines an item whose model is drawn by a ThematicModeledItemRenderer keyed by the identifier
 * thematic:<itemID>. The namespace is fixed to "thematic" in the constructor, so only itemID
 * varies between instances. Each instance keeps one render-provider supplier and one animatable
 * instance cache, both created as fields from this object. registerControllers adds no animation
 * controllers.
 */
package bond.thematic.core.registries.item;

import bond.thematic.core.registries.item.client.ThematicModeledItemRenderer;

import java.util.function.Consumer;
import java.util.function.Supplier;

import mod.azure.azurelib.animatable.GeoItem;
import mod.azure.azurelib.animatable.client.RenderProvider;
import mod.azure.azurelib.core.animatable.instance.AnimatableInstanceCache;
import mod.azure.azurelib.core.animation.AnimatableManager;
import mod.azure.azurelib.util.AzureLibUtil;

import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_756;

public class ThematicModeledItem extends class_1792 implements GeoItem {
    protected final String modId;
    protected final String itemID;
    protected final Supplier<Object> renderProvider = GeoItem.makeRenderer(this);
    protected final AnimatableInstanceCache animatableInstanceCache = AzureLibUtil.createInstanceCache(this);

    public ThematicModeledItem(String itemID, class_1792.class_1793 settings) {
        super(settings);
        this.modId = "thematic";
        this.itemID = itemID;
    }

    @Override
    public void createRenderer(Consumer<Object> consumer) {
        consumer.accept(new RenderProvider() {
            // The renderer is built once for each provider and reads modId and itemID, so both
            // fields must already be set when createRenderer runs.
            private final ThematicModeledItemRenderer renderer = new ThematicModeledItemRenderer(
                    new class_2960(modId, itemID));

            @Override
            public class_756 getCustomRenderer() {
                return this.renderer;
            }
        });
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {}

    public Supplier<Object> getRenderProvider() {
        return this.renderProvider;
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.animatableInstanceCache;
    }
}
