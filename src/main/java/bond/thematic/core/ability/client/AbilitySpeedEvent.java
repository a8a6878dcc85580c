/*
 * Keeps the client's speed bar display in step with the player's modified speed stat. A handler
 * registered at the end of each client tick first checks that the player exists and wears a
 * ThematicArmor item in slot class_1304.field_6174. It also checks that the player's bar is a
 * SpeedBar, and only then compares and refreshes the shown value.
 */
package bond.thematic.core.ability.client;

import bond.thematic.core.BaseStats;
import bond.thematic.core.bars.Bar;
import bond.thematic.core.bars.SpeedBar;
import bond.thematic.core.registries.armors.armor.ThematicArmor;
import bond.thematic.core.util.StatUtils;
import bond.thematic.core.util.ThematicHelper;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_1304;

/**
 * Tracks the player's speed.
 */
public class AbilitySpeedEvent {

    /**
     * Call this once on the client; each call registers one more tick handler.
     */
    public static void registerClient() {
        ClientTickEvents.END_CLIENT_TICK.register((client -> {
            if (client.field_1724 != null && client.field_1724.method_6118(class_1304.field_6174).method_7909() instanceof ThematicArmor) {
                Bar bar = client.field_1724.getBar();
                if(bar instanceof SpeedBar speedBar) {
                    // Refreshes when the shown amount is zero or differs from the modified SPEED
                    // stat. A shown 0 calls displaySpeed on every tick while it stays 0, and a
                    // shown 5 against a modified 7 also triggers it.
                    if( speedBar.displayAmount == 0 || speedBar.displayAmount != StatUtils.modifiedStat(BaseStats.SPEED, client.field_1724.method_6118(class_1304.field_6174), client.field_1724)){
                        ThematicHelper.displaySpeed(client.field_1724, client.field_1724.method_6118(class_1304.field_6174));
                    }
                }
            }
        }));
    }
}
