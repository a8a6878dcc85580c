// Stand-in for Fabric Loader's game start (Knot + game provider) and the integrated server of single player: one JVM, one player.
package net.fabricmc.loader.impl.launch;

import com.google.gson.JsonElement;
import com.mojang.authlib.GameProfile;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import mod.azure.azurelib.cache.AzureLibCache;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientEntityEvents;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.minecraft.class_2960;
import net.minecraft.class_2975;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3264;
import net.minecraft.class_5321;
import net.minecraft.class_5455;
import net.minecraft.class_638;
import net.minecraft.class_6796;
import net.minecraft.class_6860;
import net.minecraft.class_746;
import net.minecraft.class_7924;
import net.minecraft.class_8110;
import net.minecraft.server.MinecraftServer;
import org.spongepowered.asm.mixin.transformer.Config;

public final class Launcher {
    public static MinecraftServer server;
    public static class_3218 world;
    public static class_310 client;
    public static class_638 clientWorld;
    public static class_3222 player;
    public static class_746 clientPlayer;
    // the main entrypoints of the other mods, the stand-in libraries: only Animated Guns has one
    private static final String[] LIBRARY_MAIN = {"net.elidhan.anim_guns.AnimatedGuns"};

    private Launcher() {
    }

    public static void main(String[] args) throws Exception {
        boot();
        // Runs a fixed number of ticks (the first argument, else 20) and then returns, unlike the
        // game, which keeps ticking until it is closed.
        tick(args.length > 0 ? Integer.parseInt(args[0]) : 20);
        log("stopped");
    }

    /** Starts the game once per JVM: entrypoints, data pack, integrated server, client, one joined player. */
    public static synchronized void boot() throws Exception {
        if (server != null) return;
        if (MixinAgent.modJson == null) throw new IllegalStateException("start the JVM with -javaagent:<the build's agent jar>");
        var entrypoints = MixinAgent.modJson.getAsJsonObject("entrypoints");
        ClassLoader loader = ClassLoader.getSystemClassLoader();
        // the first transformed class makes Mixin select its configs; then every target loads now, so that a
        // target the stand-ins lack fails the start (defaultRequire 1) instead of the first use
        Class.forName(entrypoints.getAsJsonArray("main").get(0).getAsString(), false, loader);
        for (Config config : MixinAgent.configs) {
            for (String target : config.getConfig().getTargets()) Class.forName(target, false, loader);
        }
        checkMixins();
        log("mixins applied");
        List<String> mains = new ArrayList<>(List.of(LIBRARY_MAIN));
        for (JsonElement name : entrypoints.getAsJsonArray("main")) mains.add(name.getAsString());
        for (String name : mains) {
            log("main entrypoint " + name);
            ((ModInitializer) Class.forName(name).getDeclaredConstructor().newInstance()).onInitialize();
        }
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            log("client entrypoint " + name.getAsString());
            ((ClientModInitializer) Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()).onInitializeClient();
        }
        log("client resources");
        AzureLibCache.reload(new class_6860(class_3264.field_14188));
        log("data reload");
        class_6860 resources = new class_6860(class_3264.field_14190);
        ResourceManagerHelper.reload(class_3264.field_14190, resources);
        log("integrated server and client");
        server = new MinecraftServer(resources);
        world = new class_3218(server);
        // the data pack's registries as the server loads them, then Fabric's biome modifications over them
        class_5455 registries = world.method_30349();
        registries.load(resources, class_7924.field_41239, json -> new class_2975());
        registries.load(resources, class_7924.field_41245, json -> new class_6796(registries.method_30530(class_7924.field_41239)
                .method_40290(class_5321.method_29179(class_7924.field_41239, new class_2960(json.get("feature").getAsString())))));
        registries.load(resources, class_7924.field_42534, json -> new class_8110(json.get("message_id").getAsString()));
        BiomeModifications.finalizeWorldGen(registries);
        client = new class_310();
        clientWorld = new class_638(client);
        client.field_1687 = clientWorld;
        client.field_1766 = server;
        log("player joins");
        GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes("OfflinePlayer:Player".getBytes(StandardCharsets.UTF_8)), "Player");
        player = new class_3222(server, world, profile);
        server.method_3760().method_14571().add(player);
        world.method_8649(player);
        clientPlayer = new class_746(client, clientWorld, profile);
        client.field_1724 = clientPlayer;
        clientWorld.method_2942(clientPlayer.method_5628(), clientPlayer);
        ClientEntityEvents.ENTITY_LOAD.invoker().onLoad(clientPlayer, clientWorld);
        ServerLifecycleEvents.SYNC_DATA_PACK_CONTENTS.invoker().onSyncDataPackContents(player, true);
        checkMixins();
    }

    /** Runs game ticks: the server world with its end-of-tick event, then the client with its own, then the client's frame. */
    public static void tick(int ticks) {
        // Server and client take turns on this one thread, unlike the game, whose integrated
        // server ticks on a thread of its own.
        for (int i = 0; i < ticks; i++) {
            world.method_18765(() -> true);
            ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(server);
            client.method_1574();
            ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
            // One frame is drawn per tick with a partial tick of 1.0, unlike the game, which draws
            // frames at its own rate with a partial tick between ticks.
            client.field_1773.method_3192(1.0F, System.nanoTime(), true);
        }
        log("ran " + ticks + " ticks");
        checkMixins();
    }

    private static void checkMixins() {
        if (MixinAgent.failure != null) throw new IllegalStateException("mixin transformation failed", MixinAgent.failure);
    }

    private static void log(String step) {
        System.out.println("[launch] " + step);
    }
}
