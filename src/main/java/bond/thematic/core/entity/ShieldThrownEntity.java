/*
 * Implements a thrown shield projectile that removes itself as soon as it has hit or method_7441
 * is true. A living player owner then gets a new shield item, equipped into the field_6171 slot if
 * it is empty or otherwise inserted into the inventory. throwShield spawns a separate projectile
 * from WWShield.createThrowable. An entity hit deals fixed damage and, when accepted, calls
 * method_7450 and method_5768 for living targets of any type other than class_1299.field_6091.
 */
package bond.thematic.core.entity;

import bond.thematic.collections.jl.JL1;
import bond.thematic.core.weapon.WWShield;

import mod.azure.azurelib.animatable.GeoEntity;
import mod.azure.azurelib.core.animatable.instance.AnimatableInstanceCache;
import mod.azure.azurelib.core.animation.AnimatableManager;
import mod.azure.azurelib.util.AzureLibUtil;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3222;
import net.minecraft.class_3966;

public class ShieldThrownEntity extends class_1665 implements GeoEntity {
    @SuppressWarnings("unused")
    private final AnimatableInstanceCache animatableInstanceCache = AzureLibUtil.createInstanceCache(this);
    @SuppressWarnings("unused")
    public int returnTimer;
    private WWShield item;
    private boolean dealtDamage;
    /**
     * Left null by the one-argument constructor until throwShield assigns it.
     */
    private class_1799 itemStack;
    private class_1309 shooter;

    public ShieldThrownEntity(class_1937 world) {
        super(JL1.WONDER_WOMAN_SHIELD, world);
        // Both constructors set field_7572 to class_1666.field_7592.
        this.field_7572 = class_1665.class_1666.field_7592;
    }

    public ShieldThrownEntity(class_1937 world, class_1799 stack, class_1309 shooter) {
        super(JL1.WONDER_WOMAN_SHIELD, world);
        this.item = (WWShield) stack.method_7909();
        this.itemStack = stack;
        this.shooter = shooter;
        this.method_7432(shooter);
        this.field_7572 = class_1665.class_1666.field_7592;
    }

    public void throwShield(class_1657 player, class_1799 itemStack) {
        class_1665 thrown = item.createThrowable(player.method_37908(), itemStack, player);
        // The new projectile gets the player's rotation with 0.0, 4.0 and 1.0 as launch values and
        // is placed 0.1 below method_23320.
        thrown.method_24919(player, player.method_36455(), player.method_36454(), 0.0f, 4.0f, 1.0f);
        thrown.method_5814(player.method_23317(), player.method_23320() - 0.1, player.method_23321());
        this.itemStack = itemStack;
        player.method_37908().method_8649(thrown);
    }

    @Override
    public void method_5773() {
        // The base tick runs first, so the checks below see the state it left.
        super.method_5773();

        // A field_7576 value above 4 is treated as a hit, just as a real entity hit is.
        if (this.field_7576 > 4) this.dealtDamage = true;

        class_1297 entity = this.method_24921();
        // With a non-null owner, the shield is removed in the same tick whether or not the owner
        // is alive; only the item grant depends on isOwnerAlive.
        if ((this.dealtDamage || this.method_7441()) && entity != null) {
            if (this.isOwnerAlive()) {
                if (this.method_24921() instanceof class_1657 player) {
                    // A brand-new JL1.wonderWomanShield stack is given, not the stored itemStack,
                    // and the result of the inventory insert is ignored.
                    if (player.method_6118(class_1304.field_6171).method_7960()) {
                        player.method_5673(class_1304.field_6171, new class_1799(JL1.wonderWomanShield));
                    } else player.method_31548().method_7394(new class_1799(JL1.wonderWomanShield));
                }
            }

            this.method_31472();
        }

    }

    // damage/hit effect
    @SuppressWarnings("unused")
    @Override
    protected void method_7454(class_3966 entityHitResult) {
        class_1297 entity = entityHitResult.method_17782();

        // Hits on null entities and on other entities of this shield's own type are ignored.
        if (entity == null) return;
        if (entity.method_5864().equals(JL1.WONDER_WOMAN_SHIELD)) return;

        float damage = 20;
        class_1297 owner = this.method_24921();
        // Damage is 20, or 26 when target or owner satisfies method_5869.
        if (entity.method_5869() || owner != null && owner.method_5869()) damage += 6;

        class_1282 damageSource = entity.method_48923().method_48803(this, owner == null ? this : owner);
        // Set before damaging, so even a rejected hit makes the next tick remove the shield.
        this.dealtDamage = true;

        if (entity.method_5643(damageSource, damage)) {
            // For a class_1299.field_6091 target the hit stops after the damage, with no
            // method_7450 or method_5768.
            if (entity.method_5864() == class_1299.field_6091) return;

            if (entity instanceof class_1309) {

                this.method_7450(((class_1309) entity));
                this.method_5768();
            }

        }
    }

    /**
     * Same rule as the mace: a live owner, and a server player must also fail method_7325.
     */
    private boolean isOwnerAlive() {
        class_1297 entity = this.method_24921();
        if (entity != null && entity.method_5805()) return !(entity instanceof class_3222) || !entity.method_7325();
        else return false;
    }

    @Override
    protected boolean method_34713(class_1657 player) {
        // The owner can collect the stored stack once method_7441 is true, if their inventory
        // accepts it.
        return super.method_34713(player) || this.method_7441() && this.method_34714(player) && player.method_31548().method_7394(this.method_7445());
    }

    protected class_1799 method_7445() {
        return this.itemStack;
    }

    @Override
    protected float method_7436() {
        return 0.99f;
    }

    @Override
    public boolean method_5727(double cameraX, double cameraY, double cameraZ) {
        return true;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return animatableInstanceCache;
    }

}
