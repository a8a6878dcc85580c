/*
 * A thrown lasso that, on striking a living entity, drops that entity's item in the field_6169
 * slot unless it is already a lasso or bola, puts an enchanted lasso stack there, and removes
 * itself. When a player wearing a suit with the lasso_grab ability threw it, the hit also extends
 * that ability's cooldown.
 */
package bond.thematic.core.entity;

import bond.thematic.collections.jl.JL1;
import bond.thematic.core.Base;
import bond.thematic.core.ability.AbilityLassoGrab;
import bond.thematic.core.registries.armors.armor.ThematicArmor;
import bond.thematic.core.util.ThematicHelper;

import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1799;
import net.minecraft.class_1893;
import net.minecraft.class_1937;
import net.minecraft.class_3966;

public class EntityLassoProjectile extends class_1665 {

    public EntityLassoProjectile(class_1937 world) {
        this(Base.LASSO_PROJECTILE_ENTITY_TYPE, world);
    }

    public EntityLassoProjectile(class_1937 world, class_1657 shooter) {
        this(Base.LASSO_PROJECTILE_ENTITY_TYPE, world);
        this.method_7432(shooter);
    }

    public EntityLassoProjectile(class_1299<? extends class_1665> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Override
    public void method_7454(class_3966 entityHitResult) {
        // A fresh stack is built on each hit, enchanted with class_1893.field_9113 at level 1.
        class_1799 lasso = new class_1799(JL1.LASSO_ITEM);
        lasso.method_7978(class_1893.field_9113, 1);

        // Hits on non-living entities fall through without removing the projectile.
        if(entityHitResult.method_17782()instanceof class_1309 target) {
            // An existing lasso or bola is overwritten without being dropped.
            if (target.method_6118(class_1304.field_6169).method_7909() != JL1.LASSO_ITEM && target.method_6118(class_1304.field_6169).method_7909() != JL1.BOLA_ITEM)
                target.method_5775(target.method_6118(class_1304.field_6169));
            target.method_5673(class_1304.field_6169, lasso);
            this.method_31472();

            if(this.method_24921()!=null && this.method_24921() instanceof class_1657 playerEntity) {
                ThematicArmor suit = ThematicHelper.getArmor(playerEntity);
                class_1799 helmet = playerEntity.method_6118(class_1304.field_6174);

                if(suit==null) {
                    return;
                }

                if(AbilityLassoGrab.hasAbility(suit, "lasso_grab")) {
                    // Adds (int)(18 * utility) to the stored cooldown; a utility of 1.5 adds 27.
                    // The counter is kept on the stack in the owner's field_6174 slot.
                    AbilityLassoGrab.storeInteger(helmet, "lasso_grabCooldown", AbilityLassoGrab.getCooldown(helmet, "lasso_grab") + (int) (18 * ThematicHelper.getUtility(playerEntity)));
                }
            }
        }
    }

    @Override
    protected class_1799 method_7445() {
        return class_1799.field_8037;
    }
}
