/*
 * Lets a player with an empty main hand hold the ability to stand still and show a reflect-shield
 * bar. Each server tick, tick sets the ability active only while it is held down with nothing in
 * the main hand, and it draws the bar from the stack's "reflect_amount" value. stunImmunity reads
 * the same value from the chest slot, grants immunity when it is positive, and clears the active
 * state.
 */
package bond.thematic.core.ability;

import bond.thematic.core.Collection;
import bond.thematic.core.bars.ShieldBar;
import bond.thematic.core.registries.armors.ability.ThematicAbility;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_3222;

public class AbilityBraceletReflect extends ThematicAbility {

    public AbilityBraceletReflect(Collection collection, String name, AbilityType type) {
        super(name, type);
    }

    @Override
    public void localEvents() {
    }
    
    @Override
    public void serverEvents() {
        super.serverEvents();
    }

    @Override
    public void tick(class_1657 playerEntity, class_1799 itemStack) {
        super.tick(playerEntity, itemStack);

        if(playerEntity.method_37908().field_9236) return;

        // Reflecting only works with an empty main hand
        if(!playerEntity.method_6118(class_1304.field_6173).method_7960()){
            // Holding anything in the main hand cancels the reflect, even while the key is held.
            setActive((class_3222) playerEntity, itemStack, getId(), 0, false);
        } else if(isHeldDown(itemStack, getId())){
            // A one-tick effect at amplifier 99, without particles or an icon, is refreshed every
            // held tick, so it ends as soon as the hold ends.
            playerEntity.method_6092(new class_1293(class_1294.field_5909, 1, 99, false, false));

            float totalWidth = 162f;
            int shield = getInteger(itemStack, "reflect_amount");
            // A negative stored value is treated as 0, so the bar is never filled backwards.
            if(shield < 0)shield = 0;

            float maxShield = 50f;

            // The fill is scaled from a 50-point maximum to a 162-pixel bar; for example, 25
            // shield gives (25 / 50) × 162 = 81 pixels.
            int barFilled = (int) ((shield / maxShield) * totalWidth);

            playerEntity.modifyBar(new ShieldBar(barFilled, shield));

            // Active is set to true again on every held tick, so the state tracks the hold live.
            setActive((class_3222) playerEntity, itemStack, getId(), 0, true);
        }else {
            setActive((class_3222) playerEntity, itemStack, getId(), 0, false);
        }
    }

    @Override
    public boolean stunImmunity(class_1309 livingEntity) {
        if(!(livingEntity instanceof class_1657)) return false;

        // The shield is read from the chest slot, so this works only for a player whose chest
        // stack holds "reflect_amount".
        class_1799 itemStack = livingEntity.method_6118(class_1304.field_6174);
        int shield = getInteger(itemStack, "reflect_amount");
        if(shield > 0) {
            // A positive shield turns the reflect off while it blocks the stun.
            setActive((class_3222) livingEntity, itemStack, getId(), 0, false);
            return true;
        }
        return false;
    }
}
