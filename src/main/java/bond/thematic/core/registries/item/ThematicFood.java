/*
 * Food item with an AzureLib model. Its model id is derived from the food id in the thematic
 * namespace, and that same identifier is the name FoodRegistry registers it under. Constructing
 * one also adds it to ItemRegistry's shared gadgets list.
 */
package bond.thematic.core.registries.item;

import bond.thematic.core.registries.item.client.ThematicFoodRenderer;

import java.util.function.Consumer;
import java.util.function.Supplier;

import mod.azure.azurelib.animatable.GeoItem;
import mod.azure.azurelib.animatable.client.RenderProvider;
import mod.azure.azurelib.core.animatable.instance.AnimatableInstanceCache;
import mod.azure.azurelib.core.animation.AnimatableManager;
import mod.azure.azurelib.util.AzureLibUtil;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_756;

public class ThematicFood extends class_1792 implements GeoItem {
    public final String modId;
    public final String foodId;

    /**
     * @param food id of the food item (without mod id)
     * @param settings item settings
     */
    public ThematicFood(String food, FabricItemSettings settings) {
        super(settings);

        this.modId = "thematic";
        this.foodId = food;

        // Adds the item to the gadgets list rather than to FoodRegistry's foods list. Being added
        // to the foods list happens separately, in registerFood.
        ItemRegistry.gadgets.add(this);
    }

    /**
     * Builds a new identifier on each call. For example, foodId "chimichanga" gives
     * thematic:chimichanga.
     */
    public class_2960 getIdentifier() {
        return new class_2960(this.modId, this.foodId);
    }

    /**
     * These initializers run right after super(settings), ahead of the modId and foodId
     * assignments despite where they appear. The anonymous render provider reads those fields only
     * when createRenderer runs.
     */
    protected final Supplier<Object> renderProvider = GeoItem.makeRenderer(this);
    protected final AnimatableInstanceCache animationCache = AzureLibUtil.createInstanceCache(this);

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) {}

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.animationCache;
    }

    @Override
    public void createRenderer(Consumer<Object> consumer) {
        consumer.accept(new RenderProvider() {
            // Uses the same identifier as getIdentifier, so model assets must sit under the
            // registry name.
            private final ThematicFoodRenderer renderer = new ThematicFoodRenderer(new class_2960(modId, foodId));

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
