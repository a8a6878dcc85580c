/*
 * Defines a directional block on top of class_2431 whose state carries FACING and WATERLOGGED. The
 * constructor precomputes one class_265 per direction, and method_9530 returns the one matching
 * FACING. method_9605 sets FACING from ctx.method_8038 and WATERLOGGED from the fluid at the spot.
 * method_9559 swaps the state for class_2246.field_10124 when the neighbour method_9558 checks
 * changes and the check fails. Rotation, mirroring and fluid reporting all work through these two
 * properties.
 */
package bond.thematic.core.registries.block;

import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2415;
import net.minecraft.class_2431;
import net.minecraft.class_2470;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2753;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

public class ThematicOreCluster extends class_2431 {

    public static final class_2753 FACING = class_2741.field_12525;
    public static final class_2746 WATERLOGGED = class_2741.field_12508;

    protected final class_265 northShape;
    protected final class_265 southShape;
    protected final class_265 eastShape;
    protected final class_265 westShape;
    protected final class_265 upShape;
    protected final class_265 downShape;

    public ThematicOreCluster( int height, int xzOffset, class_4970.class_2251 settings) {
        super(settings);
        // The default state is not waterlogged and has FACING field_11036, which method_9530 maps
        // to upShape.
        this.method_9590((this.method_9564().method_11657(WATERLOGGED, false)).method_11657(FACING, class_2350.field_11036));
        // With height 7 and xzOffset 3, as ThematicBlockOreCluster passes, the shapes get these
        // arguments: up (3,0,3,13,7,13), down (3,9,3,13,16,13), north (3,3,9,13,13,16), south
        // (3,3,0,13,13,7), east (0,3,3,7,13,13) and west (9,3,3,16,13,13). Each lower argument
        // stays at or below its upper one only while height is at least 0 and xzOffset at most 8.
        this.upShape = class_2248.method_9541(xzOffset, 0.0D, xzOffset, 16-xzOffset, height, 16-xzOffset);
        this.downShape = class_2248.method_9541(xzOffset, 16-height, xzOffset, 16-xzOffset, 16D, 16-xzOffset);
        this.northShape = class_2248.method_9541(xzOffset, xzOffset, 16-height, 16-xzOffset, 16-xzOffset, 16D);
        this.southShape = class_2248.method_9541(xzOffset, xzOffset, 0.0D, 16-xzOffset, 16-xzOffset, height);
        this.eastShape = class_2248.method_9541(0, xzOffset, xzOffset, height, 16-xzOffset, 16-xzOffset);
        this.westShape = class_2248.method_9541(16-height, xzOffset, xzOffset, 16D, 16-xzOffset, 16-xzOffset);
    }

    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        class_2350 direction = state.method_11654(FACING);
        // Both field_11036 and any value not listed fall through to upShape.
        switch (direction) {
            case field_11043:
                return this.northShape;
            case field_11035:
                return this.southShape;
            case field_11034:
                return this.eastShape;
            case field_11039:
                return this.westShape;
            case field_11033:
                return this.downShape;
            case field_11036:
            default:
                return this.upShape;
        }
    }

    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        class_2350 direction = state.method_11654(FACING);
        // The neighbour checked lies toward FACING.method_10153(), and its state is asked through
        // method_26206 with the original FACING value.
        class_2338 blockPos = pos.method_10093(direction.method_10153());
        return world.method_8320(blockPos).method_26206(world, blockPos, direction);
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        if (state.method_11654(WATERLOGGED)) {
            // Schedules the fluid tick before the result is chosen, so it happens even when the
            // state is replaced below.
            world.method_39281(pos, class_3612.field_15910, class_3612.field_15910.method_15789(world));
        }

        // Only an update coming from FACING.method_10153(), the neighbour method_9558 checks, can
        // replace the state. Every other update goes to super.
        return direction == state.method_11654(FACING).method_10153() && !state.method_26184(world, pos) ? class_2246.field_10124.method_9564() : super.method_9559(state, direction, neighborState, world, pos, neighborPos);
    }

    @Nullable
    public class_2680 method_9605(class_1750 ctx) {
        class_1936 worldAccess = ctx.method_8045();
        class_2338 blockPos = ctx.method_8037();
        // WATERLOGGED is true only when the fluid's method_15772() equals class_3612.field_15910;
        // any other fluid leaves it false.
        return (this.method_9564().method_11657(WATERLOGGED, worldAccess.method_8316(blockPos).method_15772() == class_3612.field_15910)).method_11657(FACING, ctx.method_8038());
    }

    public class_2680 method_9598(class_2680 state, class_2470 rotation) {
        return state.method_11657(FACING, rotation.method_10503(state.method_11654(FACING)));
    }

    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        return state.method_26186(mirror.method_10345(state.method_11654(FACING)));
    }

    @Override
    public class_3610 method_9545(class_2680 state) {
        // Waterlogged states report class_3612.field_15910.method_15729(false); all others defer
        // to super.
        return state.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // Declares both properties that the constructor, method_9605, method_9598 and method_9569
        // set and the other overrides read.
        builder.method_11667(WATERLOGGED, FACING);
    }
}
