// Stand-in for Minecraft's LivingEntity (class_1309): health, equipment by slot, attributes, status effects; vanilla-like call order, no AI.
package net.minecraft;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import net.fabricmc.fabric.api.entity.event.v1.EntityElytraEvents;

public abstract class class_1309 extends class_1297 {
    public final class_8080 field_42108 = new class_8080();
    public float field_6212, field_6250;
    public float field_6220, field_6283, field_6241, field_6259;
    private final class_5131 attributes;
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    private final Map<class_1291, class_1293> effects = new LinkedHashMap<>();
    private final class_1283 damageTracker = new class_1283();
    private float health;
    private float absorption;
    private class_1268 activeHand = class_1268.field_5808;
    protected int field_6222;
    private class_1297 attacking;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        class_5132 defaults = class_5135.method_26873(type);
        this.attributes = new class_5131(defaults != null ? defaults : method_26827().method_26866());
        this.health = this.method_6063();
    }

    public static class_5132.class_5133 method_26827() {
        return class_5132.method_26861().method_26867(class_5134.field_23716).method_26867(class_5134.field_23718)
                .method_26867(class_5134.field_23719).method_26867(class_5134.field_23724);
    }

    public class_5131 method_6127() {
        return attributes;
    }

    public double method_26825(class_1320 attribute) {
        return this.method_6127().method_26852(attribute);
    }

    public int method_6096() {
        return (int) Math.floor(this.method_26825(class_5134.field_23724));
    }

    public float method_6032() {
        return health;
    }

    public void method_6033(float health) {
        this.health = Math.max(0.0f, Math.min(health, this.method_6063()));
    }

    public float method_6063() {
        return (float) this.method_26825(class_5134.field_23716);
    }

    public void method_6025(float amount) {
        if (this.method_6032() > 0.0f) {
            this.method_6033(this.method_6032() + amount);
        }
    }

    public float method_6067() {
        return absorption;
    }

    public void method_6073(float amount) {
        this.absorption = Math.max(0.0f, amount);
    }

    public class_1283 method_6066() {
        return damageTracker;
    }

    public boolean method_5805() {
        return !this.method_31481() && this.method_6032() > 0.0f;
    }

    @Override
    public boolean method_5863() {
        return !this.method_31481();
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // Unlike Minecraft, no hurt cooldown applies, so repeated hits all land in full, and no
        // knockback, damage-tracker entry or fire-resistance check happens.
        if (this.method_5679(source) || this.method_37908().field_9236 || this.method_6032() <= 0.0f) {
            return false;
        }
        // vanilla's applyDamage: armor and absorption work on a copy, the hit's amount stays as given
        float dealt = this.method_6036(source, this.method_6132(source, amount));
        float absorbed = Math.min(dealt, this.method_6067());
        this.method_6073(this.method_6067() - absorbed);
        this.method_6033(this.method_6032() - (dealt - absorbed));
        if (this.method_6032() <= 0.0f) {
            this.method_6078(source);
        }
        return true;
    }

    protected float method_6132(class_1282 source, float amount) {
        float armor = this.method_6096();
        // Toughness is left out (divisor fixed at 2) and every source is reduced, while Minecraft
        // skips armor-bypassing damage and also wears the armor.
        float g = Math.max(armor * 0.2f, Math.min(armor - amount / 2.0f, 20.0f));
        return amount * (1.0f - g / 25.0f);
    }

    protected float method_6036(class_1282 source, float amount) {
        // Resistance and protection enchantments, which Minecraft applies here, are skipped: the
        // amount passes through.
        return amount;
    }

    /**
     * Empty here; Minecraft's onDeath drops loot and marks the entity dead.
     */
    public void method_6078(class_1282 source) {
    }

    @Override
    public void method_5773() {
        super.method_5773();
        this.method_6050();
        this.tickActiveItemStack();
        this.method_6007();
        this.field_6220 = this.field_6283;
        this.field_6259 = this.field_6241;
    }

    protected void method_6050() {
        Iterator<class_1293> it = effects.values().iterator();
        while (it.hasNext()) {
            if (!it.next().method_5585(this)) {
                // Expiry just drops the entry; Minecraft also runs the removal callback that takes
                // the effect's attribute modifiers off.
                it.remove();
            }
        }
    }

    public void method_6007() {
        this.method_6053();
        this.method_6091(new class_243(this.field_6212, 0.0, this.field_6250));
    }

    public void method_6091(class_243 movementInput) {
        if (!(this instanceof class_1657)) {
            // updateVelocity: the input, scaled by the movement speed and turned by the yaw, adds to the velocity
            double len = movementInput.method_1027();
            if (len > 1.0E-7) {
                class_243 in = (len > 1.0 ? movementInput.method_1029() : movementInput).method_1021(this.method_6029());
                float sin = (float) Math.sin(this.method_36454() * 0.017453292f), cos = (float) Math.cos(this.method_36454() * 0.017453292f);
                this.method_18799(this.method_18798().method_1031(in.field_1352 * cos - in.field_1350 * sin, in.field_1351, in.field_1350 * cos + in.field_1352 * sin));
            }
            // No gravity, drag or block collision: the position simply advances by the velocity,
            // unlike Minecraft's travel.
            this.method_33574(this.method_19538().method_1019(this.method_18798()));
        } else {
            // players are placed, not moved; a step of their velocity into a block still shows as horizontalCollision
            class_243 v = this.method_18798();
            this.field_5976 = (v.field_1352 != 0 || v.field_1350 != 0) && !this.method_37908().method_8587(this, this.method_5829().method_18804(new class_243(v.field_1352, 0, v.field_1350)));
        }
    }

    private void method_6053() {
        boolean flying = this.method_6128();
        if (flying && !this.method_24828() && !this.method_5765() && !this.method_6059(class_1294.field_5902)) {
            // Unlike Minecraft, gliding never wears the vanilla elytra or emits a glide event.
            class_1799 chest = this.method_6118(class_1304.field_6174);
            // Fabric API's hook here: ALLOW can stop the glide, CUSTOM (a FabricElytraItem chest) keeps it going
            flying = EntityElytraEvents.ALLOW.invoker().allowElytraFlight(this) && (EntityElytraEvents.CUSTOM.invoker().useCustomElytra(this, true)
                    || chest.method_31574(class_1802.field_8833) && class_1770.method_7804(chest));
        } else {
            flying = false;
        }
        if (!this.method_37908().field_9236) {
            this.method_5729(7, flying);
        }
    }

    public boolean method_6094() {
        return false;
    }

    private boolean method_46395(class_1304 slot) {
        return slot.method_5925() == class_1304.class_1305.field_6178;
    }

    @Override
    public void method_5848() {
        class_1297 vehicle = this.method_5854();
        super.method_5848();
        if (vehicle != null && !this.method_37908().field_9236) this.method_6038(vehicle);
    }

    public void method_6038(class_1297 vehicle) {
    }

    @Override
    public float method_49476() {
        return 0.6f;
    }

    public float method_6024(float tickDelta) {
        return 0.0f;
    }

    public int method_6003() {
        return 0;
    }

    public boolean method_6123() {
        return false;
    }

    public boolean method_6057(class_1297 entity) {
        // Minecraft raycasts for obstacles; here sharing a world suffices.
        return entity.method_37908() == this.method_37908();
    }

    public float method_37416() {
        return 0.0f;
    }

    public float method_6029() {
        return (float) this.method_26825(class_5134.field_23719);
    }

    public boolean method_6101() {
        return false;
    }

    public boolean method_6128() {
        return this.method_5795(7);
    }

    public boolean method_5999() {
        return false;
    }

    public boolean method_6109() {
        return false;
    }

    public class_1310 method_6046() {
        return class_1310.field_6290;
    }

    public void method_6005(double strength, double x, double z) {
        // Knockback resistance is ignored, while Minecraft scales the strength down by it and
        // skips knockback at full resistance.
        class_243 v = new class_243(x, 0.0, z).method_1029().method_1021(strength);
        class_243 vel = this.method_18798();
        this.method_18800(vel.field_1352 / 2.0 - v.field_1352, this.method_24828() ? Math.min(0.4, vel.field_1351 / 2.0 + strength) : vel.field_1351, vel.field_1350 / 2.0 - v.field_1350);
    }

    public void method_6114(class_1297 target) {
        this.attacking = target;
    }

    protected float method_18394(class_4050 pose, class_4048 dimensions) {
        return dimensions.field_18068 * 0.85f;
    }

    // equipment

    public class_1799 method_6118(class_1304 slot) {
        return equipment.getOrDefault(slot, class_1799.field_8037);
    }

    @Override
    public void method_5673(class_1304 slot, class_1799 stack) {
        equipment.put(slot, stack);
    }

    @Override
    public Iterable<class_1799> method_5661() {
        ArrayList<class_1799> list = new ArrayList<>();
        for (class_1304 slot : class_1304.values()) {
            if (slot.method_5925() == class_1304.class_1305.field_6178) {
                list.add(this.method_6118(slot));
            }
        }
        return list;
    }

    @Override
    public Iterable<class_1799> method_5743() {
        ArrayList<class_1799> list = new ArrayList<>();
        for (class_1304 slot : class_1304.values()) {
            list.add(this.method_6118(slot));
        }
        return list;
    }

    public class_1799 method_5998(class_1268 hand) {
        return this.method_6118(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171);
    }

    public void method_6122(class_1268 hand, class_1799 stack) {
        this.method_5673(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171, stack);
    }

    public class_1799 method_6047() {
        return this.method_6118(class_1304.field_6173);
    }

    public class_1799 method_6079() {
        return this.method_6118(class_1304.field_6171);
    }

    public class_1306 method_6068() {
        return class_1306.field_6183;
    }

    public void method_6019(class_1268 hand) {
        this.activeHand = hand;
        this.field_6222 = this.method_5998(hand).method_7935();
    }

    // Vanilla's item use countdown: a finished use (eating) runs the item's finishUsing on the server.
    private void tickActiveItemStack() {
        if (field_6222 > 0 && --field_6222 == 0 && !this.method_37908().field_9236) {
            this.method_6122(activeHand, this.method_5998(activeHand).method_7910(this.method_37908(), this));
        }
    }

    public class_1799 method_18866(class_1937 world, class_1799 stack) {
        if (stack.method_7909().method_19263()) {
            if (!world.field_9236) {
                for (var effect : stack.method_7909().method_19264().method_19235()) {
                    if (world.field_9229.method_43057() < effect.getValue()) this.method_6092(new class_1293(effect.getKey()));
                }
            }
            if (!(this instanceof class_1657 player) || !player.method_31549().field_7477) stack.method_7934(1);
        }
        return stack;
    }

    // stopUsingItem: releasing the use key hands the remaining use ticks to the item's onStoppedUsing.
    public void method_6075() {
        if (field_6222 > 0) this.method_5998(activeHand).method_7930(this.method_37908(), this, field_6222);
        field_6222 = 0;
    }

    public class_1268 method_6058() {
        return activeHand;
    }

    public class_1799 method_6030() {
        return this.method_5998(activeHand);
    }

    public void method_6104(class_1268 hand) {
        this.method_23667(hand, false);
    }

    public void method_23667(class_1268 hand, boolean fromServerPlayer) {
    }

    public float method_6055(float tickDelta) {
        return 0.0f;
    }

    public void method_20235(class_1304 slot) {
    }

    public void method_5775(class_1799 stack) {
    }

    // status effects

    public boolean method_6059(class_1291 effect) {
        return effects.containsKey(effect);
    }

    public class_1293 method_6112(class_1291 effect) {
        return effects.get(effect);
    }

    public boolean method_6092(class_1293 effect) {
        return this.method_37222(effect, null);
    }

    public boolean method_37222(class_1293 effect, class_1297 source) {
        // No canHaveStatusEffect check or applied/upgraded callbacks, unlike Minecraft, so the
        // effect's attribute modifiers are never added.
        class_1293 old = effects.get(effect.method_5579());
        if (old == null) {
            effects.put(effect.method_5579(), effect);
            return true;
        }
        return old.method_5590(effect);
    }

    public boolean method_6016(class_1291 effect) {
        return effects.remove(effect) != null;
    }

    public boolean method_6012() {
        // Clears on the client too, where Minecraft returns false without clearing.
        boolean any = !effects.isEmpty();
        effects.clear();
        return any;
    }
}
