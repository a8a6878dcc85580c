/*
 * A toggle launcher. On the server, using it with no stored id spawns an EntityExplosiveGel and
 * records its method_5667 id in the stack's compound under "entity". Using it again looks that
 * entity up, calls method_5768 on it and clears the key. hasGel, createGel and destroyGel share
 * that one key, so the stack itself holds the link to the live entity.
 */
package bond.thematic.core.weapon;

import bond.thematic.core.ability.AbilityEquipItem;
import bond.thematic.core.entity.EntityExplosiveGel;
import bond.thematic.core.registries.armors.ability.AbilityRegistry;
import bond.thematic.core.registries.item.IEquippable;
import bond.thematic.core.registries.item.ThematicWeaponEquippable;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_3218;

public class ExplosiveGelGun extends ThematicWeaponEquippable implements IEquippable {
    public ExplosiveGelGun(String weaponId, class_1792.class_1793 settings) {
        super(weaponId, settings, null);
    }

    public boolean hasGel(class_1799 stack) {
        class_2487 nbtCompound = stack.method_7948();
        // Only the presence of the key decides; the stored id is never checked against a live
        // entity.
        return nbtCompound.method_10545("entity");
    }

    public EntityExplosiveGel createGel(class_1937 world, class_1799 stack, class_1309 shooter) {
        EntityExplosiveGel explosiveGelEntity = new EntityExplosiveGel(shooter, world);
        explosiveGelEntity.method_7432(shooter);

        // The id can only be written after the entity exists, since it is read from the new
        // entity's method_5667; method_7980 then stores the compound back on the stack.
        class_2487 nbtCompound = stack.method_7948();
        nbtCompound.method_25927("entity", explosiveGelEntity.method_5667());
        stack.method_7980(nbtCompound);
        return explosiveGelEntity;
    }

    public void destroyGel(class_1937 world, class_1799 stack) {
        class_2487 nbtCompound = stack.method_7948();
        // The lookup needs both a class_3218 world and a readable id under "entity"; otherwise
        // entity is null and only the key is removed.
        class_1297 entity = nbtCompound.method_25928("entity") && world instanceof class_3218 serverWorld ? serverWorld.method_14190(nbtCompound.method_25926("entity")) : null;

        if (entity != null) {
            entity.method_5768();
        }
        // The key is dropped even when no entity was found, so the next use spawns a fresh gel.
        nbtCompound.method_10551("entity");
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 playerEntity, class_1268 hand) {
        class_1799 stack = playerEntity.method_5998(hand);

        if (!world.field_9236) {

            if (!hasGel(stack)) {
                // The type check allows createGel to be called on the item that the stack holds.
                if (stack.method_7909() instanceof ExplosiveGelGun) {
                    ExplosiveGelGun gun = (ExplosiveGelGun)stack.method_7909();
                    EntityExplosiveGel gelEntity = gun.createGel(world, stack, playerEntity);
                    // Launched from the player's method_36455 and method_36454 angles, with 0.0,
                    // 8.0 and 1.0 as the remaining arguments; the grapple gun passes 0.8 as the
                    // last one.
                    gelEntity.method_24919(playerEntity, playerEntity.method_36455(),playerEntity.method_36454(), 0.0F, 8.0F, 1.0F);
                    world.method_8649(gelEntity);
                    // The player's method_7357 tracker gets this item with 20 only on the spawning
                    // branch, not when a gel is destroyed.
                    playerEntity.method_7357().method_7906(this, 20);
                }
            } else { destroyGel(world, stack);}
        }
        // Both branches, and client-side calls, end with the parent's result.
        return super.method_7836(world, playerEntity, hand);
    }

    @Override
    public AbilityEquipItem getAbility() {
        // The cast assumes the registry entry for "equip_explosivegelgun" is an AbilityEquipItem;
        // any other type throws ClassCastException.
        return (AbilityEquipItem) AbilityRegistry.getAbility("equip_explosivegelgun");
    }
}
