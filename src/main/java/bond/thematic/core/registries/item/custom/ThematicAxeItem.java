/*
 * Tool item extending class_1743 that also takes part in AzureLib's geo item rendering. The render
 * provider supplier and the animation cache are created once per item instance by field
 * initialisers, and the getters hand those same objects back to the library. createRenderer
 * supplies a provider whose custom renderer is the interface default, and no animation controllers
 * are registered.
 */
package bond.thematic.core.registries.item.custom;

import java.util.function.Consumer;
import java.util.function.Supplier;

import mod.azure.azurelib.animatable.GeoItem;
import mod.azure.azurelib.animatable.client.RenderProvider;
import mod.azure.azurelib.core.animatable.instance.AnimatableInstanceCache;
import mod.azure.azurelib.core.animation.AnimatableManager;
import mod.azure.azurelib.util.AzureLibUtil;

import net.minecraft.class_1743;
import net.minecraft.class_1792;
import net.minecraft.class_1832;
import net.minecraft.class_756;

public class ThematicAxeItem extends class_1743 implements GeoItem {

    /**
     * Initialised right after the superclass constructor returns, so makeRenderer already receives
     * the fully typed instance.
     */
    protected final Supplier<Object> renderProvider = GeoItem.makeRenderer(this);

    protected final AnimatableInstanceCache animationCache = AzureLibUtil.createInstanceCache(this);

    public ThematicAxeItem(class_1832 material, float attackDamage, float attackSpeed, class_1792.class_1793 settings) {
        super(material, attackDamage, attackSpeed, settings);
    }

    @Override
    public void createRenderer(Consumer<Object> consumer) {
        consumer.accept(new RenderProvider() {

            @Override
            public class_756 getCustomRenderer() {
                // Returns whatever RenderProvider's default gives rather than a
                // ThematicAxeRenderer.
                return RenderProvider.super.getCustomRenderer();
            }
        });
    }

    @Override
    public Supplier<Object> getRenderProvider() {
        return this.renderProvider;
    }

    /**
     * Left empty, so this item registers no animation controllers.
     */
    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) {
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.animationCache;
    }
}
