/*
 * Registers six attributes under the "thematic" namespace as static fields, so registration
 * happens when the class is first initialized.
 */
package bond.thematic.core.registries.armors.attribute;

import net.minecraft.class_1320;
import net.minecraft.class_1329;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class AttributeRegistry {

    /**
     * Each field passes its id to register, giving ids such as thematic:generic.default_size. The
     * three numbers after each translation key differ per attribute, and REGEN uses much smaller
     * ones than the rest.
     */
    public static final class_1320 DEFAULT_SIZE = register("generic.default_size", new class_1329("attribute.name.thematic.default_size", 1.0, 0.01, 1024.0).method_26829(true));
    public static final class_1320 DEFENSE = register("generic.defense", new class_1329("attribute.name.thematic.defense", 1.0, 1.0, 99.99).method_26829(true));
    public static final class_1320 REGEN = register("generic.regen", new class_1329("attribute.name.thematic.regen", 0.008, 0.008, 0.03).method_26829(true));
    public static final class_1320 UTILITY = register("generic.utility", new class_1329("attribute.name.thematic.utility", 1.0, 1.0, 99.99).method_26829(true));
    public static final class_1320 ATTACK = register("generic.attack", new class_1329("attribute.name.thematic.attack",1.0,1.0,99.99).method_26829(true));
    public static final class_1320 COMBAT = register("generic.combat", new class_1329("attribute.name.thematic.combat",1.0,1.0,99.99).method_26829(true));


    /**
     * The body is empty, but a call still forces class initialization, which runs the static
     * register calls above once.
     */
    public static void init() {
        //Initialize the class.
    }

    public static class_1320 register(String id, class_1320 attribute) {
        // Returns what method_10230 returns, and that is the object the fields above store.
        return class_2378.method_10230(class_7923.field_41190, new class_2960("thematic",id), attribute);
    }

}
