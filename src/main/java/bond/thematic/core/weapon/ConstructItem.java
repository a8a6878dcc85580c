/*
 * A weapon that registers itself with ConstructInventory when constructed. Its inventory tick
 * removes matching equippables from a player's main inventory unless the player is exempt. Its
 * custom renderer is a ConstructWeaponRenderer keyed by the item's modId and weaponId.
 */
package bond.thematic.core.weapon;

import bond.thematic.core.inventory.ConstructInventory;
import bond.thematic.core.registries.armors.ability.ThematicAbility;
import bond.thematic.core.registries.item.ThematicWeaponEquippable;
import bond.thematic.core.util.ThematicHelper;
import bond.thematic.core.weapon.client.ConstructWeaponRenderer;

import java.util.function.Consumer;

import mod.azure.azurelib.animatable.client.RenderProvider;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_756;

public class ConstructItem extends ThematicWeaponEquippable {
    public ConstructItem(String weaponId, class_1792.class_1793 settings, String geoBone) {
        super(weaponId, settings, geoBone);
        // Each instance registers itself as it is built.
        ConstructInventory.registerConstruct(this);
    }

    @Override
    public void inventoryTick(class_1297 entity) {
        if (entity instanceof class_1657 playerEntity) {
            // Players for whom method_7337 is true are skipped entirely.
            if (playerEntity.method_7337()) { return; }

            class_1799 itemStack = ThematicHelper.getArmorStack(playerEntity);

            // The equippables are kept only when there is both an armor stack and the
            // "equip_greenlanternring" ability; with just one of them, the removal below still
            // runs.
            if (itemStack != null && ThematicAbility.hasAbility(playerEntity, "equip_greenlanternring"))
                return;

            // Each stack in field_7547 is compared by item against every stack from
            // getAbility().getEquippables(); on a match, method_5441 clears the slot that indexOf
            // finds for that stack.
            for (class_1799 inventoryStack : playerEntity.method_31548().field_7547) {
                if (inventoryStack.method_7909() != null) {
                    for (class_1799 equippable : this.getAbility().getEquippables()) {
                        if (inventoryStack.method_7909() == equippable.method_7909()) {
                            playerEntity.method_31548().method_5441(playerEntity.method_31548().field_7547.indexOf(inventoryStack));
                        }
                    }
                }
            }
        }
    }

    @Override
    public void createRenderer(Consumer<Object> consumer) {
        consumer.accept(new RenderProvider() {

            // Built once per provider from modId and weaponId, so each item gets a renderer bound
            // to its own id.
            private final ConstructWeaponRenderer
                    renderer = new ConstructWeaponRenderer(new class_2960(ConstructItem.this.modId, ConstructItem.this.weaponId));

            @Override
            public class_756 getCustomRenderer() {
                return this.renderer;
            }
        });
    }
}
