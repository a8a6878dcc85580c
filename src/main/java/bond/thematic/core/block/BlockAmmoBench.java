/*
 * Defines a bench block that faces the player who places it, needs two free positions to one side,
 * and has an outline three blocks wide and three tall. Each placed bench gets its own
 * BlockEntityAmmoBench. Using it opens an AmmoBenchHandler screen on the server, bound to the
 * clicking player's AmmoInventory, as long as the block above is not solid. FACING, registered in
 * method_9515, drives placement, the outline switch and the clearance check.
 */
package bond.thematic.core.block;

import bond.thematic.core.block.entity.BlockEntityAmmoBench;
import bond.thematic.core.inventory.AmmoInventory;
import bond.thematic.core.screen.AmmoBenchHandler;

import javax.annotation.Nullable;

import net.fabricmc.fabric.api.object.builder.v1.block.FabricBlockSettings;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2464;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2753;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_747;

public class BlockAmmoBench extends class_2237 implements class_2343 {
    public static final class_2753 FACING = class_2741.field_12525;
    /**
     * Screen title, built once from the key container.ammo_bench and shared by every bench.
     */
    private static final class_2561 CONTAINER_NAME = class_2561.method_43471("container.ammo_bench");
    public BlockAmmoBench(FabricBlockSettings settings) {
        // nonOpaque is applied to whatever settings are passed in, so callers need not set it
        // themselves.
        super(settings.nonOpaque());
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // Without FACING registered here, the method_11657 call in placement and the method_11654
        // calls in the outline and clearance checks would fail, because the state would lack the
        // property.
        builder.method_11667(FACING);
    }

    @Nullable
    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // Two clockwise turns reverse the player's facing, so a player looking north places a
        // bench that faces south, toward them.
        return this.method_9564().method_11657(FACING, ctx.method_8042().method_10170().method_10170());
    }

    public class_2586 method_10123(class_2338 blockPos, class_2680 blockState) {
        // A new block entity for each placed bench; method_9534 opens nothing unless the block
        // entity at the clicked position is this type.
        return new BlockEntityAmmoBench(blockPos, blockState);
    }

    public class_2464 method_9604(class_2680 blockState) {
        return class_2464.field_11456;
    }

    @Override
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        // The inventory comes from the player, not from the block entity, so any bench shows the
        // clicker's own AmmoInventory.
        AmmoInventory ammoInventory = player.getAmmoInventory();
        class_2586 blockEntity = world.method_8321(pos);
        if(ammoInventory == null || !(blockEntity instanceof BlockEntityAmmoBench)) {
            // A missing inventory or a foreign block entity still ends the interaction, but no
            // screen opens.
            return class_1269.method_29236(world.field_9236);
        }

        class_2338 blockPos = pos.method_10084();
        // A solid block directly above stops the screen from opening, and this check runs on both
        // sides.
        if(world.method_8320(blockPos).method_26212(world, blockPos)) {
            return class_1269.method_29236(world.field_9236);
        }

        if(world.field_9236) {
            // The client only reports success; the screen is opened by the server branch below.
            return class_1269.field_5812;
        } else {
            // The factory ignores playerEntity and uses the ammoInventory captured above;
            // inventory is the player-side inventory handed to the handler.
            player.method_17355(new class_747((syncId, inventory, playerEntity) -> new AmmoBenchHandler(syncId, inventory, ammoInventory), CONTAINER_NAME));
            return class_1269.field_21466;
        }
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // Sizes are in sixteenths of a block: south and any unlisted value span x from -1 to 2
        // blocks, west and east span z from -1 to 2, all 3 blocks tall.
        return switch(state.method_11654(FACING)) {
            case field_11035 -> class_2248.method_9541(-16, 0, 0, 32, 48, 16);
            case field_11039 -> class_2248.method_9541(0, 0, -16, 16, 48, 32);
            case field_11034 -> class_2248.method_9541(0, 0, -16, 16, 48, 32);
            default -> class_2248.method_9541(-16, 0, 0, 32, 48, 16);
        };
    }

    // Every other position in the two-block span beside the bench must be air.
    @Override
    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        // The loop covers the line from pos to two steps along the side given by method_10170 of
        // FACING, and pos itself is skipped; for example, facing south, the two positions one and
        // two blocks west must be air.
        for (class_2338 blockPlace : class_2338.method_10097(pos, pos.method_10079(state.method_11654(FACING).method_10170(), 2))) {
            if (!blockPlace.equals(pos) && !world.method_8320(blockPlace).method_26215()) {
                return false;
            }
        }
        return true;
    }
}
