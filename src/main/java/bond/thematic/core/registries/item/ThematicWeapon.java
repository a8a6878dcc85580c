/*
 * Defines the base weapon item, which is drawn by ThematicWeaponRenderer through AzureLib under
 * the identifier thematic:<weaponId>. Each instance adds itself to ItemRegistry.gadgets when
 * constructed. method_7836 returns the held stack wrapped with method_22430 and, unlike the staff
 * subclass, never calls method_6019. WeaponRegistry.registerWeapon registers the item under
 * getIdentifier, and createRenderer builds the same identifier for the model, so the two stay in
 * step.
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

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_756;

public class ThematicWeapon extends class_1792 implements GeoItem {
    public final String modId;
    public final String weaponId;
    protected final Supplier<Object> renderProvider = GeoItem.makeRenderer(this);
    protected final AnimatableInstanceCache animationCache = AzureLibUtil.createInstanceCache(this);

    public ThematicWeapon(String weaponId, class_1792.class_1793 settings) {
        super(settings);
        this.modId = "thematic";
        this.weaponId = weaponId;
        // This also runs for every subclass, because the subclass constructors call this
        // constructor first.
        ItemRegistry.gadgets.add(this);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 itemStack = user.method_5998(hand);
        // The stack is returned as it is, with no state change, no use started and no damage.
        return class_1271.method_22430(itemStack);
    }

    public class_2960 getIdentifier() {
        return new class_2960(modId, weaponId);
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
            // There is one renderer per provider, and its identifier matches the one getIdentifier
            // returns.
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
