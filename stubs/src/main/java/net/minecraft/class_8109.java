// Stand-in for Minecraft's DamageSources (class_8109): builds damage sources from the damage type registry entries.
package net.minecraft;

public class class_8109 {
    private final class_2378<class_8110> registry;

    public class_8109(class_5455 registryManager) {
        this.registry = registryManager.method_30530(class_7924.field_42534);
        for (String id : new String[] {"in_fire", "on_fire", "lava", "starve", "fall", "fly_into_wall", "generic", "magic", "wither",
                "player_attack", "trident", "mob_projectile", "indirect_magic", "thrown", "lightning_bolt"}) {
            // Vanilla reads damage types from data packs; this stub registers any of these ids
            // that are absent and uses the id itself as message id, where vanilla's data uses
            // camel case such as inFire.
            if (!registry.method_10250(new class_2960(id))) {
                class_2378.method_10230(registry, new class_2960(id), new class_8110(id));
            }
        }
    }

    public final class_1282 method_48797(class_5321<class_8110> key, class_1297 source, class_1297 attacker) {
        return new class_1282(registry.method_40290(key), source, attacker);
    }

    // like vanilla's final fields: one source per attacker-less kind, so `source == generic()` checks hold
    private final java.util.Map<String, class_1282> fixed = new java.util.HashMap<>();

    private class_1282 of(String id) {
        return fixed.computeIfAbsent(id, i -> method_48797(class_8111.of(i), null, null));
    }

    public class_1282 method_48794() {
        return of("in_fire");
    }

    public class_1282 method_48813() {
        return of("on_fire");
    }

    public class_1282 method_48817() {
        return of("lava");
    }

    public class_1282 method_48825() {
        return of("starve");
    }

    public class_1282 method_48827() {
        return of("fall");
    }

    public class_1282 method_48828() {
        return of("fly_into_wall");
    }

    public class_1282 method_48830() {
        return of("generic");
    }

    public class_1282 method_48831() {
        return of("magic");
    }

    public class_1282 method_48832() {
        return of("wither");
    }

    public class_1282 method_48802(class_1657 attacker) {
        return method_48797(class_8111.of("player_attack"), attacker, attacker);
    }

    public class_1282 method_48799(class_1297 source, class_1297 attacker) {
        return method_48797(class_8111.of("trident"), source, attacker);
    }

    public class_1282 method_48800(class_1297 source, class_1309 attacker) {
        return method_48797(class_8111.of("mob_projectile"), source, attacker);
    }

    public class_1282 method_48803(class_1297 source, class_1297 attacker) {
        return method_48797(class_8111.of("indirect_magic"), source, attacker);
    }

    public class_1282 method_48811(class_1297 source, class_1297 attacker) {
        return method_48797(class_8111.of("thrown"), source, attacker);
    }
}
