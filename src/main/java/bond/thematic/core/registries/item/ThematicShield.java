/*
 * Defines a shield item, extending class_1819, whose model is drawn by a ThematicWeaponRenderer
 * keyed by thematic:<weaponId>. Every constructed instance is appended to ItemRegistry.gadgets.
 * This happens apart from any registration through WeaponRegistry.registerShield. Like the other
 * AzureLib items here, it keeps one render-provider supplier and one animatable instance cache per
 * instance and registers no animation controllers.
 */
package bond.thematic.core.registries.item;

import bond.thematic.core.registries.item.client.ThematicWeaponRenderer;

import java.util.function.Consumer;
import java.util.function.Supplier;

import mod.azure.azurelib.animatable.GeoItem;
import mod.azure.azurelib.animatable.client.RenderProvider;
import mod.azure.azurelib.core.animatable.instance.AnimatableInstanceCache;
import mod.azure.azurelib.core.animation.AnimatableManager;
import mod.azure.azurelib.util.AzureLibUtil;

import net.minecraft.class_1792;
import net.minecraft.class_1819;
import net.minecraft.class_1935;
import net.minecraft.class_2960;
import net.minecraft.class_756;

public class ThematicShield extends class_1819 implements GeoItem, class_1935 {
    public final String modId;
    public final String weaponId;
    protected final Supplier<Object> renderProvider = GeoItem.makeRenderer(this);
    protected final AnimatableInstanceCache animationCache = AzureLibUtil.createInstanceCache(this);

    public ThematicShield(String weaponId, class_1792.class_1793 settings) {
        super(settings);
        this.modId = "thematic";
        this.weaponId = weaponId;
        ItemRegistry.gadgets.add(this);
    }

    /**
     * Returns a new thematic:<weaponId> identifier on each call. WeaponRegistry.registerShield
     * passes it to ItemRegistry.registerItem, and createRenderer builds the same identifier for
     * the renderer, so the registered id and the model id match.
     */
    public class_2960 getIdentifier() {
        return new class_2960(modId, weaponId);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) {}

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.animationCache;
    }

    @Override
    public void createRenderer(Consumer<Object> consumer) {
        consumer.accept(new RenderProvider() {
            private final ThematicWeaponRenderer renderer = new ThematicWeaponRenderer(
                    new class_2960(modId, weaponId)
            );

            @Override
            public class_756 getCustomRenderer() {
                return this.renderer;
            }
        });
    }

    @Override
    public Supplier<Object> getRenderProvider() {
        return this.renderProvider;
    }
}
