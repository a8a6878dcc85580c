/*
 * Runs a timed bat swarm around the player, on the server only. press starts the active phase with
 * 240 and true if getCooldown is zero or less. While the ability is active, each tick spawns bats,
 * hits nearby living entities, and counts the shared cooldown down. When the count reaches zero,
 * one final burst sends smoke particles and effects over a radius-8 circle, and setActive switches
 * the ability off with a utility-scaled cooldown. While inactive, tick only counts the cooldown
 * down.
 */
package bond.thematic.core.ability;

import bond.thematic.collections.jl.JL1;
import bond.thematic.core.Base;
import bond.thematic.core.BaseStats;
import bond.thematic.core.Collection;
import bond.thematic.core.entity.AngryBatEntity;
import bond.thematic.core.registries.armors.ability.ThematicAbility;
import bond.thematic.core.registries.armors.stat.Stat;
import bond.thematic.core.registries.effect.EffectRegistry;
import bond.thematic.core.util.GadgetUtil;
import bond.thematic.core.util.ThematicHelper;

import java.util.HashMap;
import java.util.Random;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.PlayerLookup;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_238;
import net.minecraft.class_2540;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5575;

public class AbilityBatSwarm extends ThematicAbility {

    /**
     * A single generator is reused for the spawn offsets of every bat.
     */
    private final Random random = new Random();

    public AbilityBatSwarm(Collection collection, String id, AbilityType type) {
        super(id, type);
    }

    @Override
    public void press(class_1657 playerEntity, class_1799 itemStack) {
        super.press(playerEntity, itemStack);

        if(!playerEntity.method_37908().field_9236) {
            if(getCooldown(itemStack) <= 0){
                // The int and boolean given to setActive here mark the start of the active phase,
                // which tick then runs until getCooldown reaches zero.
                setActive((class_3222) playerEntity, itemStack, getId(), 240, true);
            }
        }
    }

    @Override
    public void tick(class_1657 playerEntity, class_1799 itemStack) {
        // All of the swarm's work spawns entities or changes the world, so the client side does
        // nothing here, not even the cooldown countdown.
        if(playerEntity.method_37908().field_9236) return;

        if(isActive(playerEntity, getId())){

            class_3218 serverWorld = (class_3218) playerEntity.method_37908();

            // Five bats are added on every active tick, not once per activation.
            for(int i = 0; i < 5; i++){
                AngryBatEntity angryBat = new AngryBatEntity(playerEntity.method_37908(), playerEntity);
                angryBat.setOwner(playerEntity);
                // Each bat is placed up to 1 block away on x and z, and between 1 and 2 blocks
                // above the player's y.
                angryBat.method_30634(
                        playerEntity.method_23317() + (random.nextFloat() * 2 - 1),
                        playerEntity.method_23318() + random.nextFloat() + 1,
                        playerEntity.method_23321() + (random.nextFloat() * 2 - 1)
                );

                serverWorld.method_8649(angryBat);
            }

            // The player's bounding box is grown by 8 blocks on every axis, so the hit area is
            // roughly 17 blocks wider than the player in each direction.
            class_238 hit = playerEntity.method_5829().method_1009(8d, 8d, 8d);
            playerEntity.method_37908().method_18023(class_5575.method_31795(class_1309.class), hit, class_1309::method_5863).forEach(entity -> {
                // The player and the swarm's own bats are skipped, so the swarm never harms its
                // summoner or its bats.
                if(entity != playerEntity && entity.method_5864() != Base.ANGRY_BAT_ENTITY){
                    // Damage of 7.35 is attributed to the player and repeats on every active tick
                    // for as long as a target stays in range.
                    entity.method_5643(entity.method_48923().method_48802(playerEntity), 7.35f);
                    entity.method_37222(new class_1293(EffectRegistry.STUN, 30), playerEntity);
                    entity.method_37222(new class_1293(class_1294.field_38092, 25), playerEntity);
                    entity.method_37222(new class_1293(class_1294.field_5909, 80), playerEntity);
                }
            });

            // This zero check decides whether the phase ends on this tick or carries on.
            if(getCooldown(itemStack) <= 0) {
                // The ability is switched off with cooldown() scaled by utility, for example 145 ×
                // 1.5 = 217.5, which is truncated to 217.
                setActive((class_3222) playerEntity, itemStack, getId(), (int) (cooldown() * ThematicHelper.getUtility(playerEntity)), false);
                // One packet is built per block position in the circle and sent to every player
                // tracking that block, with "SMOKE" naming the particle for the client handler.
                GadgetUtil.applyCircle(playerEntity.method_19538(), 8).forEach(block -> {
                    class_2540 buf = PacketByteBufs.create();
                    buf.method_10807(block);
                    buf.method_10814("SMOKE");
                    for (class_3222 player : PlayerLookup.tracking((class_3218) playerEntity.method_37908(), block)) {
                        ServerPlayNetworking.send(player, JL1.PARTICLE, buf);
                    }
                });

                // The end-of-phase effects apply once to every entity in the circle except the
                // player, on top of the per-tick hits.
                GadgetUtil.effectCircle(playerEntity.method_37908(), playerEntity.method_19538(), 8).forEach(e -> {
                    if(e != playerEntity){
                        e.method_37222(new class_1293(EffectRegistry.STUN, 70), playerEntity);
                        e.method_37222(new class_1293(class_1294.field_5919, 70), playerEntity);
                    }
                });
            }else decrementCooldown(itemStack);
        }else decrementCooldown(itemStack);
    }

    @Override
    public int cooldown() {
        return 145;
    }

    @Override
    public HashMap<Stat, Integer> getEffectedStats() {
        // A new map is built on each call, so callers may change it without touching later
        // results.
        HashMap<Stat, Integer> stats = new HashMap<>();
        stats.put(BaseStats.ATTACK, 20);
        stats.put(BaseStats.DEFENSE, 5);
        stats.put(BaseStats.UTILITY, 10);
        stats.put(BaseStats.REGEN, 10);
        return stats;
    }

    @Override
    public boolean stunImmunity(class_1309 livingEntity) {
        // The player is always immune to stun while the ability runs tick, whatever its state.
        return true;
    }
}
