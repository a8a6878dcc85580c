// Stand-in for Fabric Loader's mixin bootstrap and transforming class loader: a -javaagent that applies the mod's mixins as classes load.
package net.fabricmc.loader.impl.launch;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.Set;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.Config;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public class MixinAgent implements ClassFileTransformer {
    /**
     * Only classes under these prefixes reach Mixin, unlike Fabric's class loader, which passes
     * every game and mod class it loads through Mixin.
     */
    private static final String[] TRANSFORMED = {"net/minecraft/", "bond/thematic/", "mod/azure/", "net/elidhan/"};
    static JsonObject modJson;
    static Set<Config> configs;
    static Throwable failure;
    private static IMixinTransformer transformer;

    public static void premain(String args, Instrumentation instrumentation) throws Exception {
        try (Reader reader = new InputStreamReader(ClassLoader.getSystemResourceAsStream("fabric.mod.json"), StandardCharsets.UTF_8)) {
            modJson = JsonParser.parseReader(reader).getAsJsonObject();
        }
        MixinBootstrap.init();
        modJson.getAsJsonArray("mixins").forEach(config -> Mixins.addConfiguration(config.getAsString()));
        configs = Set.copyOf(Mixins.getConfigs()); // the queue empties once the configs are selected
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        transformer = MixinServiceStandIn.factory.createTransformer();
        instrumentation.addTransformer(new MixinAgent());
    }

    @Override
    public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
        if (name == null || redefined != null || name.startsWith("bond/thematic/mixin/")) return null;
        for (String prefix : TRANSFORMED) {
            if (name.startsWith(prefix)) {
                try {
                    String className = name.replace('/', '.');
                    return transformer.transformClassBytes(className, className, bytes);
                } catch (Throwable t) {
                    // Mixin has logged it; the JVM would load the class unchanged: keep it for Launcher to fail the start
                    if (failure == null) failure = t;
                    return null;
                }
            }
        }
        return null;
    }
}
