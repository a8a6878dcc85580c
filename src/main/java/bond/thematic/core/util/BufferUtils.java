/*
 * Ends the builder with method_1326 and passes its result straight to class_286.method_43437.
 */
package bond.thematic.core.util;

import net.minecraft.class_286;
import net.minecraft.class_287;

public class BufferUtils {

    public static void draw(class_287 builder) {
        class_286.method_43437(builder.method_1326());
    }

}
