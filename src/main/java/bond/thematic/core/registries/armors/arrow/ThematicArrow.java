/*
 * Each instance registers its own entity type and then an item built around that type under the
 * "thematic" namespace, all inside the constructor. It also adds the item to ItemRegistry.gadgets.
 * Entity creation is delegated to that item. onEntityHit computes damage from the projectile's
 * motion and age, and the remaining hooks have empty bodies for subclasses to fill.
 */
package bond.thematic.core.registries.armors.arrow;

import bond.thematic.core.registries.armors.armor.ThematicArmor;
import bond.thematic.core.registries.entity.EntityRegistry;
import bond.thematic.core.registries.entity.ThematicArrowEntity;
import bond.thematic.core.registries.item.ItemRegistry;
import bond.thematic.core.registries.item.ThematicArrowItem;

import java.util.Random;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_239;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3965;
import net.minecraft.class_3966;

public class ThematicArrow {

    private final String arrowId;
    private final float cooldown;

    private final class_1299<ThematicArrowEntity> entityType;
    private final ThematicArrowItem item;

    public ThematicArrowEntity arrow;
    public Random random = new Random();
    /**
     * Base multiplier used by onEntityHit; it is protected so subclasses can change it.
     */
    protected float damage = 3.0f;

    public ThematicArrow(String arrowId, float cooldown) {
        this.arrowId = arrowId;
        this.cooldown = cooldown;
        // The entity type must be registered before the item, because the item is constructed with
        // it.
        this.entityType = EntityRegistry.registerArrow(this);
        this.item = ItemRegistry.registerItem(new ThematicArrowItem(arrowId,
                new FabricItemSettings().maxCount(1),this.entityType,this),new class_2960("thematic",arrowId));
        ItemRegistry.gadgets.add(this.item);
    }


    public class_1792 getItem() {
        return item;
    }

    public class_1299<ThematicArrowEntity> getEntityType() {
        return entityType;
    }

    @Override
    public String toString() {
        return this.arrowId;
    }

    public void tick() {

    }

    public ThematicArrowEntity createArrow(class_3218 serverWorld, class_1799 itemStack, class_1657 playerEntity) {
        // Keeps the latest created entity in the public arrow field; getArrow below builds one the
        // same way without storing it.
        this.arrow = item.createArrow(serverWorld,itemStack,playerEntity);
        return arrow;
    }

    public ThematicArrowEntity getArrow(class_1657 player,class_3218 serverWorld, class_1799 itemStack) {
        return this.item.createArrow(serverWorld,itemStack,player);
    }

    public void use(ThematicArmor armor, class_1799 armorStack, class_1657 player, class_1799 itemStack) {

    }

    public enum Type {
        USE,
        THROW
    }

    public void onEntityHit(class_1297 projectile, class_1297 attacker, class_3966 entityHitResult) {

            class_1297 entity = entityHitResult.method_17782();
            // The amount is damage times method_1033 of the projectile's method_18798 value, plus
            // field_6012 divided by 10, added outside the float cast. For example, damage 3, a
            // value of 2.0 and a field_6012 of 20 give 6 + 2 = 8. Unlike
            // ThematicGadget.onEntityHit, the hit entity is not compared with the attacker first.
            entity.method_5643(entity.method_48923().method_48811(projectile,attacker),(float) (this.damage*projectile.method_18798().method_1033())+projectile.field_6012/10.0f);

    }

    public void onCollision(class_1297 projectile, class_239 hitResult) {

    }

    /**
     * Called when an arrow hits a block.
     * Override this method to define custom behavior for the block hit,eg:Explosive Arrows
     *
     * @param blockHitResult The result of the ray trace hitting the block.
     */
    public void onBlockHit(class_3965 blockHitResult) {
    }

    public float cooldown() {return cooldown;}
}
