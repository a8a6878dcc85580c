/*
 * Gives a wearer holding an NthMace a server-side area attack. A key press plays the twirl
 * animation, sends electric particles around a radius-8 circle and stuns nearby entities. It then
 * starts a cooldown scaled by utility. While that cooldown sits in a narrow window, each tick also
 * damages entities in the same radius. The press and the tick share only the cooldown stored on
 * the armor stack.
 */
package bond.thematic.core.ability;

import bond.thematic.collections.jl.JL1;
import bond.thematic.core.Collection;
import bond.thematic.core.registries.armors.ability.ThematicAbility;
import bond.thematic.core.registries.effect.EffectRegistry;
import bond.thematic.core.util.GadgetUtil;
import bond.thematic.core.util.ThematicHelper;
import bond.thematic.core.weapon.NthMace;

import mod.azure.azurelib.animatable.GeoItem;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.PlayerLookup;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1293;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2540;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class AbilityMaceTwirl extends ThematicAbility {

    public AbilityMaceTwirl(Collection collection, String ability, AbilityType abilityType) {
        super(ability, abilityType);
    }

    @Override
    public void press(class_1657 playerEntity, class_1799 stack) {
        super.press(playerEntity, stack);
        if (getCooldown(stack) > 0) {
            return;
        }
        // Particles, packets and the ServerWorld casts below only work on the server, so the
        // client copy stops here.
        if (playerEntity.method_37908().field_9236) {
            return;
        }
        class_1799 weaponStack = playerEntity.method_31548().method_7391();
        if (weaponStack == null || !(weaponStack.method_7909() instanceof NthMace)) {
            return;
        }
        NthMace weapon = (NthMace) weaponStack.method_7909();
        weapon.triggerAnim(playerEntity, GeoItem.getOrAssignId(weaponStack, (class_3218) playerEntity.method_37908()), "mace_controller", "twirl");
        // For each block position in the radius-8 circle, a particle is added and a packet goes to
        // every player tracking that block. The packet holds the position one block higher and the
        // tag ELECTRIC.
        GadgetUtil.applyCircle(playerEntity.method_19538(), 8).forEach(block -> {
            playerEntity.method_37908().method_8494(class_2398.field_29644, block.method_10263(), block.method_10264(),
                    block.method_10260(), 0.0D, 1.0D, 0.0D);
            class_2540 data = PacketByteBufs.create();
            data.method_10807(new class_2338(block.method_10263(), block.method_10264() + 1, block.method_10260()));
            data.method_10814("ELECTRIC");
            for (class_3222 player : PlayerLookup.tracking((class_3218) playerEntity.method_37908(), block)) {
                ServerPlayNetworking.send(player, JL1.PARTICLE, data);
            }
            GadgetUtil.effectCircle(playerEntity.method_37908(), playerEntity.method_19538(), 8).forEach(entity -> {
                // The user is skipped, so the stun (30 ticks at amplifier 0) hits only others.
                if (entity != playerEntity) {
                    entity.method_6092(new class_1293(EffectRegistry.STUN,
                            30, 0));
                }
            });
        });
        // The product is cast to int after multiplying: utility 2.7 gives 15 * 2.7 = 40.5, so
        // 40, and utility below 1 still gives a cooldown above 0.
        incrementCooldown(stack, (int) (cooldown() * ThematicHelper.getUtility(playerEntity)));
    }

    @Override
    public void tick(class_1657 playerEntity, class_1799 stack) {
        super.tick(playerEntity, stack);
        // Only cooldown values 256 through 299 trigger the pulse. It deals 20 damage as a player
        // attack to every other entity within radius 8.
        if (getCooldown(stack) > 255 && getCooldown(stack) < 300) {
            if (playerEntity.method_37908().field_9236) {
                return;
            }
            GadgetUtil.effectCircle(playerEntity.method_37908(), playerEntity.method_19538(), 8).forEach(entity -> {
                if (entity != playerEntity) {
                    entity.method_5643(entity.method_48923().method_48802(playerEntity), 20.0F);
                }
            });
        }
    }

    @Override
    public int cooldown() {
        return 15;
    }
}
