/*
 * Each instance registers a throwable entity type and an item for it in the constructor, then adds
 * the item to ItemRegistry.gadgets. useGadget picks a path by the Type given at construction.
 * THROW spawns an entity from the item into the player's world, while USE calls the use hook,
 * which is empty here. onEntityHit scales damage by the player's UTILITY attack value, and the
 * collision and block hooks have empty bodies.
 */
package bond.thematic.core.registries.armors.gadget;

import bond.thematic.core.registries.armors.armor.ThematicArmor;
import bond.thematic.core.registries.entity.EntityRegistry;
import bond.thematic.core.registries.entity.ThematicThrowableEntity;
import bond.thematic.core.registries.item.ItemRegistry;
import bond.thematic.core.registries.item.ThematicGadgetItem;
import bond.thematic.core.util.ThematicHelper;

import java.util.Random;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_239;
import net.minecraft.class_2960;
import net.minecraft.class_3965;
import net.minecraft.class_3966;

public class ThematicGadget {

    private final String gadgetId;
    private final Type type;
    private final float cooldown;

    private final class_1299<ThematicThrowableEntity> entityType;
    private final ThematicGadgetItem item;

    public Random random = new Random();
    /**
     * Base damage for onEntityHit, used unchanged for attackers that are not players.
     */
    protected float damage = 3.0f;

    public ThematicGadget(String gadgetId, Type type, float cooldown) {
        this.gadgetId = gadgetId;
        this.type = type;
        this.cooldown = cooldown;
        // Registered first because the item constructor takes this entity type.
        this.entityType = EntityRegistry.registerGadget(this);
        this.item = ItemRegistry.registerItem(new ThematicGadgetItem(gadgetId,
                new FabricItemSettings().maxCount(1),this.entityType,this),new class_2960("thematic",gadgetId));
        ItemRegistry.gadgets.add(this.item);
    }


    public class_1792 getItem() {
        return item;
    }

    public class_1299<ThematicThrowableEntity> getEntityType() {
        return entityType;
    }

    @Override
    public String toString() {
        return this.gadgetId;
    }

    public void useGadget(ThematicArmor armor, class_1799 armorStack, class_1657 player, class_1799 itemStack) {
        if (this.type.equals(Type.THROW)) {
            // The new entity is given the player's two angles and then 0.0f, 4f and 1.0f. It is
            // placed at the player's coordinates with the method_23320 height lowered by 0.1 and
            // tied to the player through method_7432. Only after that is it added to the world
            // with method_8649.
            ThematicThrowableEntity thrown = this.item.createThrowable(player.method_37908(), itemStack, player);
            thrown.method_24919(player, player.method_36455(), player.method_36454(), 0.0f, 4f, 1.0f);
            thrown.method_5814(player.method_23317(), player.method_23320() - 0.1, player.method_23321());
            thrown.method_7432(player);
            player.method_37908().method_8649(thrown);
        }
        // The two checks are separate ifs, but a gadget holds one type, so at most one branch
        // runs.
        if (this.type.equals(Type.USE)) {
            this.use(armor, armorStack, player, itemStack);
        }
    }

    public void use(ThematicArmor armor, class_1799 armorStack, class_1657 player, class_1799 itemStack) {

    }

    public enum Type {
        USE,
        THROW
    }

    public void onEntityHit(class_1297 projectile, class_1297 attacker, class_3966 entityHitResult) {
        // Hits on the entity given as attacker are ignored.
        if(entityHitResult.method_17782() == attacker) {
            return;
        }
        class_1297 entity = entityHitResult.method_17782();
        if(attacker instanceof class_1657 player) {
            // The multiplier is a quarter of the UTILITY attack value, but never below 1.5. An
            // attack of 10 gives 3 × 2.5 = 7.5, while an attack of 4 gives 1.0, which is raised to
            // 1.5, for 4.5.
            entity.method_5643(entity.method_48923().method_48811(projectile,attacker),(float) (this.damage*Math.max(ThematicHelper.getAttack(player, ThematicArmor.FIGHTING_TYPE.UTILITY)*0.25,1.5)));
        }
        else {
            entity.method_5643(entity.method_48923().method_48811(projectile,attacker),damage);
        }
    }

    public void onCollision(ThematicThrowableEntity projectile, class_239 hitResult) {

    }

    /**
     * Called when a gadget hits a block.
     * Override this method to define custom behavior for the block hit.
     *
     * @param blockHitResult The result of the ray trace hitting the block.
     */
    public void onBlockHit(class_3965 blockHitResult) {
    }

    public float cooldown() {return cooldown;}
}
