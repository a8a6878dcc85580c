// Stand-in for Animated Guns' AmmoBlueprint: an ammo item and the ammo data the mod shows (name, icon, magazine factor).
package net.elidhan.anim_guns.item;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;

public class AmmoBlueprint extends class_1792 {
    public AmmoBlueprint(class_1792.class_1793 settings) {
        super(settings);
    }

    public Ammo getAmmo() {
        return new Ammo(method_7848(), new class_1799(this), 1.0f);
    }

    public record Ammo(class_2561 name, class_1799 ammo_icon, float mag_multiplier) {
        public class_2561 getName() {
            return name;
        }
    }
}
