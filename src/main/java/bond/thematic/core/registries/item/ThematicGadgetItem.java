/*
 * Throwable gadget item with an AzureLib model. Using it moves it into the player's gadget
 * inventory on the server. createThrowable builds the projectile entity tied to this item's entity
 * type and gadget definition. The render provider creates a renderer whose model id is the gadget
 * id in the thematic namespace.
 */
package bond.thematic.core.registries.item;

import bond.thematic.core.registries.armors.gadget.ThematicGadget;
import bond.thematic.core.registries.entity.ThematicThrowableEntity;
import bond.thematic.core.registries.item.client.ThematicGadgetRenderer;

import java.util.function.Consumer;
import java.util.function.Supplier;

import mod.azure.azurelib.animatable.GeoItem;
import mod.azure.azurelib.animatable.client.RenderProvider;
import mod.azure.azurelib.core.animatable.instance.AnimatableInstanceCache;
import mod.azure.azurelib.core.animation.AnimatableManager;
import mod.azure.azurelib.util.AzureLibUtil;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3468;
import net.minecraft.class_756;

public class ThematicGadgetItem extends class_1792 implements GeoItem {
    protected final String modId;
    protected final String gadgetId;
    protected final class_1299<ThematicThrowableEntity> entityType;
    /**
     * The field initializers run just after super(settings), before gadgetId is assigned. The
     * renderer built later reads the id only inside createRenderer.
     */
    protected final Supplier<Object> renderProvider = GeoItem.makeRenderer(this);
    protected final AnimatableInstanceCache animatableInstanceCache = AzureLibUtil.createInstanceCache(this);

    /**
     * The gadget definition passed to every throwable this item creates.
     */
    protected final ThematicGadget gadget;

    public ThematicGadgetItem(String gadgetId, class_1792.class_1793 settings, class_1299<ThematicThrowableEntity> entityType, ThematicGadget gadget) {
        super(settings);
        this.entityType = entityType;
        this.gadget = gadget;
        this.modId = "thematic";
        this.gadgetId = gadgetId;
    }

    /**
     * Only the server tries to merge the held stack into the gadget inventory. A successful merge
     * records a use stat and shows the added message. Outside creative it also takes one item from
     * the held stack.
     */
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        class_1799 itemStack = player.method_5998(hand);
        class_2561 display = itemStack.method_7964();

        if (!world.field_9236) {
            if (player.getGadgetInventory().addToExistingSlot(itemStack)) {
                player.method_7259(class_3468.field_15372.method_14956(this));
                player.method_7353(class_2561.method_43471("message.thematic.gadget_added").method_10852(display), true);

                if (!player.method_31549().field_7477) {
                    itemStack.method_7934(1);
                }

                return class_1271.method_29237(itemStack, world.method_8608());
            }
            else {
                // When the merge fails, the stack is untouched and an error message is shown. The
                // result is a fail.
                player.method_7353(class_2561.method_43471("message.thematic.gadget_error"), true);
            }

            return class_1271.method_22431(itemStack);
        }

        // On the client the stack is returned as a success unchanged, and the server branch
        // decides the real outcome.
        return class_1271.method_29237(itemStack, world.method_8608());

    }

    public ThematicThrowableEntity createThrowable(class_1937 world, class_1799 stack, class_1309 shooter) {
        // Unlike createArrow, this only sets the carried item. It does not set an owner or do
        // anything else after construction.
        ThematicThrowableEntity entity = new ThematicThrowableEntity(this.entityType, world, shooter, gadget);
        entity.setItem(stack);
        return entity;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {}

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.animatableInstanceCache;
    }

    @Override
    public void createRenderer(Consumer<Object> consumer) {
        consumer.accept(new RenderProvider() {
            // The model id is the bare gadget id in the thematic namespace. For example, "smoke"
            // gives thematic:smoke.
            private final ThematicGadgetRenderer renderer = new ThematicGadgetRenderer(new class_2960(modId, gadgetId));

            @Override
            public class_756 getCustomRenderer() {
                return this.renderer;
            }
        });
    }

    @Override
    public Supplier<Object> getRenderProvider() {
        return renderProvider;
    }
}
