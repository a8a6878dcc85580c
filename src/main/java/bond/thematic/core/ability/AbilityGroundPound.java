/*
 * Leap-and-slam attack driven by two values stored on the armor stack. Press, on the server with
 * zero cooldown, sets activeAbility, zeroes activeTime and charges the cooldown. Each tick then
 * advances activeTime from 1 to 10: ticks 1–5 push the player up and ticks 6–10 pull them down. At
 * tick 10 the server damages nearby living entities and sends smoke particles to players tracking
 * a circle of blocks. The next tick sees activeTime at 10 and resets both values.
 */
package bond.thematic.core.ability;

import bond.thematic.collections.jl.JL1;
import bond.thematic.core.Collection;
import bond.thematic.core.registries.armors.ability.ThematicAbility;
import bond.thematic.core.util.GadgetUtil;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.PlayerLookup;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_238;
import net.minecraft.class_2540;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5575;

public class AbilityGroundPound extends ThematicAbility {

    public AbilityGroundPound(Collection collection, String ability, AbilityType type, int stat) {
        super(ability, type, stat);
    }

    @Override
    public void tick(class_1657 playerEntity, class_1799 armorStack) {
        super.tick(playerEntity, armorStack);


        // The sequence runs for only ten ticks after a press. The else branch then clears it, and
        // it also rewrites both values on every idle tick.
        if (getBoolean(armorStack, "activeAbility") && getInteger(armorStack, "activeTime") < 10) {

            increaseInteger(armorStack, "activeTime", 1);

            // Ticks 1 through 5 each add 1.15 to vertical velocity.
            if (getInteger(armorStack, "activeTime") <= 5) {
                playerEntity.method_18799(playerEntity.method_18798().method_1031(0, 1.15F, 0));
            } else

                playerEntity.method_18799(playerEntity.method_18798().method_1023(0, playerEntity.method_37908().method_31600(), 0));
            // These two flags sit outside the if/else, so they are set on every active tick.
            playerEntity.field_6007 = true;

            playerEntity.field_6037 = true;

            if (getInteger(armorStack, "activeTime") == 10) {

                // Only damage and particles are limited to the server; the movement above runs on
                // both sides.
                if (!playerEntity.method_37908().field_9236) {


                    // The box grows 8 blocks on x and z but only 1 on y, so only targets near the
                    // player's height within about 8 blocks are hit.
                    class_238 hit = playerEntity.method_5829().method_1009(8, 1, 8);

                    playerEntity.method_37908().method_18023(class_5575.method_31795(class_1309.class), hit, class_1309::method_5863).forEach(livingEntity -> {
                        if (livingEntity != playerEntity) {
                            // Deals 100 damage counted as a player attack, then adds a 0.5 upward
                            // pop.
                            livingEntity.method_5643(livingEntity.method_48923().method_48802(playerEntity), 100);
                            livingEntity.method_18799(livingEntity.method_18798().method_1031(0, 0.5, 0));
                            livingEntity.field_6007 = true;
                            livingEntity.field_6037 = true;
                        }
                    });

                    // Builds one buffer per block returned by applyCircle at radius 3 around the
                    // player. Each buffer holds the block position and the particle name and goes
                    // to every player tracking that block.
                    GadgetUtil.applyCircle(playerEntity.method_19538(), 3).forEach(block -> {
                        class_2540 buf = PacketByteBufs.create();
                        buf.method_10807(block);
                        buf.method_10814("SMOKE2");
                        for (class_3222 player : PlayerLookup.tracking(((class_3218) playerEntity.method_37908()), block)) {
                            ServerPlayNetworking.send(player, JL1.PARTICLE, buf);
                        }
                    });
                }

            }

        } else {
            storeInteger(armorStack, "activeTime", 0);
            storeBoolean(armorStack, "activeAbility", false);
        }

    }


    @Override
    public void press(class_1657 playerEntity, class_1799 armorStack) {
        super.press(playerEntity, armorStack);
        if (playerEntity.method_37908().field_9236) return;
        if (getCooldown(armorStack) > 0) return;

        storeBoolean(armorStack, "activeAbility", true);
        storeInteger(armorStack, "activeTime", 0);
        // The cooldown is charged at press time, using the player-specific value.
        incrementCooldown(armorStack, cooldown(playerEntity));
    }

}
