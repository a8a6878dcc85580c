/*
 * A bat that stays alive only while it is tied to a nearby owner. Each tick it kills itself when
 * the owner is missing or over 8 blocks away, or is a player wearing armor without bat_swarm
 * active, or once the bat is older than 500 ticks.
 */
package bond.thematic.core.entity;

import bond.thematic.core.Base;
import bond.thematic.core.registries.armors.ability.ThematicAbility;
import bond.thematic.core.util.ThematicHelper;

import java.util.UUID;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1420;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_8046;

import org.jetbrains.annotations.Nullable;

public class AngryBatEntity extends class_1420 implements class_8046 {

    @Nullable
    private UUID ownerUuid;
    @Nullable
    private class_1297 owner;

    /**
     * Leaves the owner null, so a bat made this way dies on its first tick.
     */
    public AngryBatEntity(class_1937 world) {
        super(Base.ANGRY_BAT_ENTITY, world);
    }

    public AngryBatEntity(class_1937 world, class_1657 player) {
        super(Base.ANGRY_BAT_ENTITY, world);
        setOwner(player);
    }

    public void method_5773() {
        super.method_5773();
     
        if(this.ownerUuid == null || this.owner == null || this.owner.method_5739(this) > 8) method_5768();

        if(owner instanceof class_1657 player) {
            if(ThematicHelper.getArmor(player) != null && !ThematicAbility.isActive(player, "bat_swarm"))
                method_5768();
        }

        // field_6012 is the bat's age in ticks; 500 ticks is 25 seconds at 20 ticks per second.
        if(field_6012 > 500) method_5768();
    }

    public void method_6078(class_1282 damageSource) {
        super.method_6078(damageSource);
    }

    public @Nullable class_1297 method_24921() {
        return owner;
    }

    /**
     * A null argument is ignored, leaving any earlier owner in place.
     */
    public void setOwner(@Nullable class_1297 entity) {
        if(entity != null) {
            this.ownerUuid = entity.method_5667();
            this.owner = entity;
        }
    }
}
