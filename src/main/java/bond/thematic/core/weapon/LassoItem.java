/*
 * An animated class_1738 item rendered through AzureLib, with a LassoRenderer for the worn model
 * and a LassoItemRenderer for the held item, both on the "gold_lasso" assets. It registers no
 * controllers, so only the cache and the renderers hold state.
 */
package bond.thematic.core.weapon;

import bond.thematic.core.weapon.client.LassoItemRenderer;
import bond.thematic.core.weapon.client.LassoRenderer;

import java.util.function.Consumer;
import java.util.function.Supplier;

import mod.azure.azurelib.animatable.GeoItem;
import mod.azure.azurelib.animatable.client.RenderProvider;
import mod.azure.azurelib.core.animatable.instance.AnimatableInstanceCache;
import mod.azure.azurelib.core.animation.AnimatableManager;
import mod.azure.azurelib.renderer.GeoArmorRenderer;
import mod.azure.azurelib.util.AzureLibUtil;

import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_572;
import net.minecraft.class_756;

import org.jetbrains.annotations.NotNull;

public class LassoItem extends class_1738 implements GeoItem {
    protected final Supplier<Object> renderProvider = GeoItem.makeRenderer(this);
    /**
     * Made once for this item through AzureLibUtil and returned as is by
     * getAnimatableInstanceCache.
     */
    protected final AnimatableInstanceCache animationCache = AzureLibUtil.createInstanceCache(this);

    public LassoItem(class_1741 material, class_8051 type, class_1792.class_1793 settings) {
        // method_7889(1), method_24359 and method_7895(38) are forced onto the caller's settings;
        // the bola uses 28 here.
        super(material, type, settings.method_7889(1).method_24359().method_7895(38));
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) {
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.animationCache;
    }

    @Override
    public void createRenderer(Consumer<Object> consumer) {
        consumer.accept(new RenderProvider() {

            // Both renderers are created once, when the provider is built, and are reused
            // afterwards.
            private final GeoArmorRenderer<?> armorRenderer = new LassoRenderer(new class_2960("thematic", "gold_lasso"));
            private final LassoItemRenderer itemRenderer = new LassoItemRenderer("gold_lasso");

            @Override
            public @NotNull class_572<class_1309> getHumanoidArmorModel(class_1309 livingEntity, class_1799 itemStack, class_1304 equipmentSlot,
                                                                        class_572<class_1309> original) {
                // Sets the shared renderer's entity, stack and slot before it is handed back as
                // the model, so the returned object reflects this call.
                this.armorRenderer.prepForRender(livingEntity, itemStack, equipmentSlot, original);

                return this.armorRenderer;
            }

            @Override
            public class_756 getCustomRenderer() {
                return itemRenderer;
            }
        });
    }

    @Override
    public Supplier<Object> getRenderProvider() {
        return this.renderProvider;
    }
}
