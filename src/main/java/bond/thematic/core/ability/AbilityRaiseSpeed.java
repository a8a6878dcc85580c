/*
 * While its key is held, the ability raises the player's BaseStats.SPEED stat on every tick and
 * shows the new value through ThematicHelper.displaySpeed. Its client side is hooked up through
 * AbilitySpeedEvent.registerClient.
 */
package bond.thematic.core.ability;

import bond.thematic.core.BaseStats;
import bond.thematic.core.Collection;
import bond.thematic.core.ability.client.AbilitySpeedEvent;
import bond.thematic.core.registries.armors.ability.ThematicAbility;
import bond.thematic.core.util.ThematicHelper;

import net.minecraft.class_1657;
import net.minecraft.class_1799;

public class AbilityRaiseSpeed extends ThematicAbility {

    public AbilityRaiseSpeed(Collection collection, String id, AbilityType runType) {
        super(id, runType);
    }

    @Override
    public void serverEvents() {
        super.serverEvents();
    }

    @Override
    public void localEvents() {
        AbilitySpeedEvent.registerClient();
    }

    @Override
    public void tick(class_1657 playerEntity, class_1799 itemStack) {
        if (ThematicAbility.isHeldDown(itemStack, getId())) {
            // With method_5715 true the stat rises by 10 per tick; otherwise the step comes from
            // the one-argument increaseStat overload.
            if (playerEntity.method_5715()) {
                playerEntity.increaseStat(BaseStats.SPEED, 10);
            } else
                playerEntity.increaseStat(BaseStats.SPEED);
            // The speed display is refreshed only on ticks where the key is held, right after the
            // stat changes.
            ThematicHelper.displaySpeed(playerEntity, itemStack);
        }
    }

    @Override
    public boolean isVisible() {
        return false;
    }
}
