// Stand-in for Minecraft's Text (class_2561): string-backed text; translatable text keeps its key.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.List;

public interface class_2561 {
    String getString();

    class_2583 method_10866();

    List<class_2561> method_10855();

    class_5250 method_27661();

    default class_5481 method_30937() { return new class_5481() {}; }

    default boolean method_44745(class_2561 text) {
        if (equals(text)) return true;
        for (class_2561 t : method_10855()) if (t.method_44745(text)) return true;
        return false;
    }

    default List<class_2561> method_36136(class_2583 style) {
        return List.of(method_27661().method_10862(style));
    }

    static class_2561 method_30163(String string) { return method_43470(string); }

    static class_5250 method_43470(String string) { return new class_5250(string, false); }

    static class_5250 method_43471(String key) { return new class_5250(key, true); }

    /**
     * Drops the arguments, unlike Minecraft, whose translatable text keeps them.
     */
    static class_5250 method_43469(String key, Object... args) { return new class_5250(key, true); }

    static class_5250 method_43473() { return new class_5250("", false); }

    public static class class_2562 {
        public static class_5250 method_10877(String json) {
            return fromJson(JsonParser.parseString(json));
        }

        /**
         * Reads only the text, translate and extra keys, dropping style fields and translation
         * arguments, unlike Minecraft's serializer.
         */
        private static class_5250 fromJson(JsonElement e) {
            if (e.isJsonPrimitive()) return method_43470(e.getAsString());
            if (e.isJsonArray()) {
                class_5250 t = method_43473();
                e.getAsJsonArray().forEach(x -> t.method_10852(fromJson(x)));
                return t;
            }
            JsonObject o = e.getAsJsonObject();
            class_5250 t = o.has("translate") ? method_43471(o.get("translate").getAsString())
                : method_43470(o.has("text") ? o.get("text").getAsString() : "");
            if (o.has("extra")) o.getAsJsonArray("extra").forEach(x -> t.method_10852(fromJson(x)));
            return t;
        }
    }
}
