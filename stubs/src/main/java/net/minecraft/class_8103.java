// Stand-in for Minecraft's DamageTypeTags (class_8103): distinct damage type tag keys (no tag contents are loaded).
package net.minecraft;

public interface class_8103 {
    class_6862<class_8110> field_42246 = class_6862.method_40092(class_7924.field_42534, new class_2960("is_fire"));
    class_6862<class_8110> field_42250 = class_6862.method_40092(class_7924.field_42534, new class_2960("is_fall"));
    class_6862<class_8110> field_42255 = class_6862.method_40092(class_7924.field_42534, new class_2960("is_lightning"));
}
