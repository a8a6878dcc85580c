// Stand-in for Minecraft's DamageSource (class_1282): a damage type entry, the direct source and the attacker.
package net.minecraft;

public class class_1282 {
    private final class_6880<class_8110> type;
    private final class_1297 source;
    private final class_1297 field_42292;

    public class_1282(class_6880<class_8110> type, class_1297 source, class_1297 attacker) {
        this.type = type;
        this.source = source;
        this.field_42292 = attacker;
    }

    public class_1297 method_5529() {
        return field_42292;
    }

    public boolean method_48790() {
        return source != field_42292;
    }

    public class_8110 method_48792() {
        return type.comp_349();
    }

    public class_6880<class_8110> method_48793() {
        return type;
    }

    public boolean method_49708(class_5321<class_8110> key) {
        return type.method_40225(key);
    }

    // vanilla's damage type tag contents (data/minecraft/tags/damage_type) for the tags the mod asks about
    public boolean method_48789(class_6862<class_8110> tag) {
        String id = this.method_5525();
        return switch (tag.id().method_12832()) {
            case "is_fire" -> java.util.Set.of("in_fire", "on_fire", "lava", "hot_floor", "fireball", "unattributed_fireball").contains(id);
            case "is_fall" -> id.equals("fall") || id.equals("stalagmite");
            case "is_lightning" -> id.equals("lightning_bolt");
            default -> false;
        };
    }

    /**
     * Gives the key path, or "generic" when there is no key. Minecraft gives the type's message
     * id, which can differ from the path, such as inFire.
     */
    public String method_5525() {
        return type.method_40230().map(k -> k.method_29177().method_12832()).orElse("generic");
    }

    /**
     * There is no attacker variant; Minecraft also names the attacker when there is one.
     */
    public class_2561 method_5506(class_1309 killed) {
        return class_2561.method_43469("death.attack." + this.method_5525(), killed.method_5476());
    }
}
