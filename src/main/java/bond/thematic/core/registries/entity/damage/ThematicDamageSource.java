/*
 * Defines registry keys for three custom damage types in the thematic namespace. It also builds
 * damage instances from those keys for a given world.
 */
package bond.thematic.core.registries.entity.damage;

import javax.annotation.Nullable;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.minecraft.class_8110;

public class ThematicDamageSource {
    public static final class_5321<class_8110> BLEED = class_5321.method_29179(class_7924.field_42534, new class_2960("thematic", "bleed"));
    public static final class_5321<class_8110> KRYPTONITE = class_5321.method_29179(class_7924.field_42534, new class_2960("thematic", "kryptonite"));
    public static final class_5321<class_8110> MAGIC = class_5321.method_29179(class_7924.field_42534, new class_2960("thematic", "magic"));

    public static class_1282 of(class_1937 world, class_5321<class_8110> key, @Nullable class_1297 source, @Nullable class_1297 attacker) {
        // Resolves the key through the world's registry manager on every call instead of caching
        // an entry. It then wraps that entry with the direct source and the attacker, and either
        // of them may be null.
        return new class_1282(world.method_30349().method_30530(class_7924.field_42534).method_40290(key), source, attacker);
    }
}
