package bond.thematic.core.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;

public final class GadgetUtil {

    private static final Random random = new Random();
    /**
     * Mathematically generated a list of BlockPos in a circle around the center position using the radius argument.
     * This should be used when using the item that checks nearby by area.
     *
     * @param center = The entity's current position to use in this method.
     * @param radius = The integer of the distance to check from the center.
     */
    public static List<class_2338> applyCircle(class_243 center, int radius) {
        List<class_2338> circlePositions = new ArrayList<>();
        for (int x = -radius; x <= radius; x++) {
            for (int z = -radius; z <= radius; z++) {
                double distance = center.method_1022(new class_243(center.field_1352 + x, center.field_1351, center.field_1350 + z));
                if (distance < radius + 0.5) {
                    circlePositions.add(class_2338.method_49637(center.field_1352 + x, center.field_1351, center.field_1350 + z));
                }
            }
        }
        return circlePositions;
    }

    /**
     * Mathematically generated a list of LivingEntities in a circle around the center position using the radius argument.
     * This should be used when using the item that checks nearby by area.
     *
     * @param world  = The world the player is in.
     * @param center = The entity's current position to use in this method.
     * @param radius = The integer of the distance to check from the center.
     */
    public static List<class_1309> effectCircle(class_1937 world, class_243 center, int radius) {
        List<class_1309> entities = new ArrayList<>();
        for (int x = -radius; x <= radius; x++) {
            for (int z = -radius; z <= radius; z++) {
                double distance = center.method_1022(new class_243(center.field_1352 + x, center.field_1351, center.field_1350 + z));
                if (distance < radius + 0.5) {
                    entities.addAll(world.method_18467(class_1309.class, new class_238(center.field_1352 +  x, center.field_1351, center.field_1350 +  z, center.field_1352 +  x + 2.5, center.field_1351 + 2.5, center.field_1350 +  z + 2.5)));
                }
            }
        }
        return entities.stream().distinct().toList();
    }

    /**
     * Generates a list of positions in a circle around the center position, stepping by random increments.
     *
     * @param center = The entity's current position to use in this method.
     * @param radius = The integer of the distance to check from the center.
     */
    public static List<class_243> applyCircleRandomIncrement(class_243 center, int radius) {
        List<class_243> circlePositions = new ArrayList<>();
        for (float x = -radius; x <= radius; x+=random.nextFloat(0.01F, 0.2F)) {
            for (float z = -radius; z <= radius; z+=random.nextFloat(0.01F, 0.2F)) {
                double distance = center.method_1022(new class_243(center.field_1352 + x, center.field_1351, center.field_1350 + z));
                if (distance < radius + 0.5) {
                    circlePositions.add(new class_243(center.field_1352 +  x, center.field_1351, center.field_1350 +  z));
                }
            }
        }
        return circlePositions;
    }

    /**
     * Counts the air blocks going up from startY until the first non-air block or the world's top.
     *
     * @param world  = The world the player is in.
     * @param x = The X position to used.
     * @param startY = The position start to check the Y axis, should be something like the player's Y.
     * @param z = The Z position to used.
     */
    public static int getTopBlock(class_1937 world, int x, int startY, int z) {
        int y = 0;
        while (startY+y < world.method_31600() && world.method_8320(new class_2338(x, startY+y, z)).method_26215()) {
            y++;
        }
        return y;
    }

}
