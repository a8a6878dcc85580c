// Stand-in for Minecraft's PlayerEntity (class_1657): inventory-backed equipment, abilities, hunger, item cooldowns; vanilla-like tick and damage order.
package net.minecraft;

import bond.thematic.core.cape.CapeSimulation;
import bond.thematic.core.cape.GliderSimulation;
import bond.thematic.core.transformers.CapePlayerInject;
import com.mojang.authlib.GameProfile;
import java.util.OptionalInt;
import net.fabricmc.fabric.api.entity.event.v1.EntityElytraEvents;

public abstract class class_1657 extends class_1309 implements CapePlayerInject {
    private final class_1661 inventory = new class_1661(this);
    private final class_1656 field_7503 = new class_1656();
    protected class_1702 field_7493 = new class_1702();
    private final class_1796 field_7484 = new class_1796();
    private final GameProfile profile;
    public double field_7500, field_7499;
    public class_1703 field_7512;
    private int lastAttackedTicks;

    public class_1657(class_1937 world, class_2338 pos, float yaw, GameProfile profile) {
        super(class_1299.field_6097, world);
        this.profile = profile;
        this.method_5826(profile.getId());
        if (pos != null) {
            this.method_30634(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5);
        }
        this.method_36456(yaw);
    }

    public GameProfile method_7334() {
        return profile;
    }

    public static class_5132.class_5133 method_7318() {
        return class_1309.method_26827().method_26868(class_5134.field_23721, 1.0).method_26868(class_5134.field_23719, 0.1f)
                .method_26867(class_5134.field_23723).method_26867(class_5134.field_23726);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        this.lastAttackedTicks++;
        this.field_7484.method_7903();
        if (!this.method_37908().field_9236) {
            this.field_7493.method_7588(this);
        }
        this.method_7313();
        this.updatePose();
    }

    // updatePose: gliding, swimming, sneaking (unless flying) or standing; no check that the pose fits the room around
    private void updatePose() {
        this.method_18380(this.method_6128() ? class_4050.field_18077 : this.method_5681() ? class_4050.field_18079
                : this.method_5715() && !this.field_7503.field_7479 ? class_4050.field_18081 : class_4050.field_18076);
    }

    @Override
    public void method_6007() {
        this.method_31548().method_7381();
        super.method_6007();
        // entities the player touches are told so (vanilla collideWithEntity -> onPlayerCollision: pickups)
        if (this.method_6032() > 0.0f && !this.method_7325()) {
            for (class_1297 e : this.method_37908().method_8333(this, this.method_5829().method_1009(1.0, 0.5, 1.0), e -> !e.method_31481())) e.method_5694(this);
        }
    }

    private void method_7313() {
        this.field_7500 = this.method_23317();
        this.field_7499 = this.method_23321();
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // Unlike Minecraft, damage that bypasses invulnerability, such as the void, is refused too
        // while this ability is set.
        if (this.field_7503.field_7480) {
            return false;
        }
        return super.method_5643(source, amount);
    }

    @Override
    public boolean method_5679(class_1282 source) {
        return super.method_5679(source);
    }

    @Override
    public void method_6078(class_1282 source) {
        super.method_6078(source);
    }

    public void method_7324(class_1297 target) {
        if (target.method_5732() && !target.method_5698(this)) {
            float damage = (float) this.method_26825(class_5134.field_23721);
            float progress = this.method_7261(0.5f);
            this.method_7350();
            // Only the cooldown scale applies: no crits, sweeps, knockback, enchantment bonus or
            // exhaustion as in Minecraft's attack.
            target.method_5643(this.method_48923().method_48802(this), damage * (0.2f + progress * progress * 0.8f));
            this.method_6114(target);
        }
    }

    public class_1269 method_7287(class_1297 entity, class_1268 hand) {
        return class_1269.field_5811;
    }

    public float method_7279() {
        return (float) (1.0 / this.method_26825(class_5134.field_23723) * 20.0);
    }

    public float method_7261(float baseTime) {
        return Math.max(0.0f, Math.min(1.0f, (lastAttackedTicks + baseTime) / this.method_7279()));
    }

    public void method_7350() {
        this.lastAttackedTicks = 0;
    }

    public void method_7263() {
    }

    public void method_7339(class_2960 stat, int amount) {
    }

    public void method_7259(class_3445<?> stat) {
    }

    public void method_7282(double dx, double dy, double dz) {
    }

    public void method_7335(class_2960[] recipes) {
    }

    @Override
    public boolean method_5681() {
        return super.method_5681();
    }

    @Override
    public void method_6091(class_243 movementInput) {
        super.method_6091(movementInput);
    }

    public void method_23669() {
        this.method_5729(7, true);
    }

    public boolean method_23668() {
        if (!this.method_24828() && !this.method_6128() && !this.method_5799() && !this.method_6059(class_1294.field_5902)) {
            // Fabric API's hook before the chest check: ALLOW can refuse, CUSTOM (a FabricElytraItem chest) starts the glide
            if (!EntityElytraEvents.ALLOW.invoker().allowElytraFlight(this)) return false;
            class_1799 chest = this.method_6118(class_1304.field_6174);
            if (EntityElytraEvents.CUSTOM.invoker().useCustomElytra(this, false) || chest.method_31574(class_1802.field_8833) && class_1770.method_7804(chest)) {
                this.method_23669();
                return true;
            }
        }
        return false;
    }

    public class_1661 method_31548() {
        return inventory;
    }

    public class_1656 method_31549() {
        return field_7503;
    }

    public class_1702 method_7344() {
        return field_7493;
    }

    public boolean method_7332(boolean ignoreHunger) {
        return field_7503.field_7480 || ignoreHunger || field_7493.method_7587();
    }

    @Override
    public class_1799 method_18866(class_1937 world, class_1799 stack) {
        field_7493.method_7579(stack.method_7909(), stack);
        return super.method_18866(world, stack);
    }

    // a sneaking passenger gets off (vanilla's shouldDismount)
    @Override
    public void method_5842() {
        if (!this.method_37908().field_9236 && this.method_5715() && this.method_5765()) {
            this.method_5848();
            this.method_5660(false);
        } else {
            super.method_5842();
        }
    }

    public class_1796 method_7357() {
        return field_7484;
    }

    @Override
    public boolean method_31747() {
        return true;
    }

    public boolean method_7337() {
        return field_7503.field_7477;
    }

    public void method_7322(float exhaustion) {
        if (!field_7503.field_7480 && !this.method_37908().field_9236) {
            field_7493.method_7583(exhaustion);
        }
    }

    public void method_7353(class_2561 message, boolean overlay) {
    }

    public OptionalInt method_17355(class_3908 factory) {
        return OptionalInt.empty();
    }

    public boolean method_7343(class_2338 pos, class_2350 facing, class_1799 stack) {
        // Minecraft falls back to the stack's CanPlaceOn list when world modification is off; here
        // the flag alone decides.
        return field_7503.field_7476;
    }

    /**
     * Both drop methods do nothing here; Minecraft spawns the item entity.
     */
    public void method_7328(class_1799 stack, boolean retainOwnership) {
    }

    public void method_7329(class_1799 stack, boolean throwRandomly, boolean retainOwnership) {
    }

    @Override
    public class_2561 method_5476() {
        return class_2561.method_43470(profile.getName());
    }

    @Override
    public class_1799 method_6118(class_1304 slot) {
        if (slot == class_1304.field_6173) {
            return inventory.method_7391();
        } else if (slot == class_1304.field_6171) {
            return inventory.field_7544.get(0);
        }
        return inventory.field_7548.get(slot.method_5927());
    }

    @Override
    public void method_5673(class_1304 slot, class_1799 stack) {
        // Stored without Minecraft's equip sound or onEquipStack handling.
        if (slot == class_1304.field_6173) {
            inventory.field_7547.set(inventory.field_7545, stack);
        } else if (slot == class_1304.field_6171) {
            inventory.field_7544.set(0, stack);
        } else {
            inventory.field_7548.set(slot.method_5927(), stack);
        }
    }

    @Override
    public Iterable<class_1799> method_5661() {
        return inventory.field_7548;
    }

    @Override
    public void setCapeSimulation(CapeSimulation capeSimulation) {
    }

    @Override
    public void setGliderSimulation(GliderSimulation gliderSimulation) {
    }
}
