// Stand-in for Animated Guns' mod initializer: registers the library's guns (one here) in the item registry.
package net.elidhan.anim_guns;

import net.elidhan.anim_guns.item.GunItem;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class AnimatedGuns implements ModInitializer {
    @Override
    public void onInitialize() {
        class_2378.method_10230(class_7923.field_41178, new class_2960("anim_guns", "pistol"), new GunItem(new class_1792.class_1793().method_7895(12), 4, 12));
    }
}
