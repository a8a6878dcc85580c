/*
 * A class_1852 subclass whose matching check answers false for every inventory and whose
 * method_8110 reports a stack of the armor registered under the id "superman" in ArmorRegistry.
 */
package bond.thematic.core.registries.armors.armor;

import net.minecraft.class_1263;
import net.minecraft.class_1799;
import net.minecraft.class_1852;
import net.minecraft.class_1865;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_5455;
import net.minecraft.class_7710;
import net.minecraft.class_8566;

public class ArmorRecipe extends class_1852 {
    public ArmorRecipe(class_2960 id, class_7710 category) {
        super(id, category);
    }

    public boolean matches(class_8566 inventory, class_1937 world) {
        return false;
    }

    public class_1799 craft(class_8566 inventory, class_5455 registryManager) {
        return null;
    }

    @Override
    public boolean method_8113(int width, int height) {
        return false;
    }

    @Override
    public class_1865<?> method_8119() {
        return null;
    }

    @Override
    public class_1799 method_8110(class_5455 registryManager) {
        // The armor is looked up on each call, so "superman" must already have been added through
        // ArmorRegistry.registerArmor.
        return new class_1799(ArmorRegistry.getArmor("superman"));
    }

    /**
     * Both overrides below cast the class_1263 to class_8566 before delegating, so an inventory of
     * any other type throws ClassCastException.
     */
    @Override
    public class_1799 method_8116(class_1263 inventory, class_5455 registryManager) {
        return craft((class_8566) inventory, registryManager);
    }

    @Override
    public boolean method_8115(class_1263 inventory, class_1937 world) {
        return matches((class_8566) inventory, world);
    }
}
