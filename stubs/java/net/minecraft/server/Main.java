// Stand-in for the game's start: boots the chosen loader as that loader would, then runs a plain server
// with an overworld and one player, taking each line of standard input as a command of that player.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.dedicated.DedicatedServer;
import net.minecraft.server.level.ServerPlayer;

public class Main {
    /** Ticks run after each command line: one second of game time. */
    private static final int TICKS_PER_LINE = 20;
    /** The mod's mixin config, for the game's classes. */
    private static final String MIXINS = "trotumanmod.mixins.json@net.minecraft.";

    public static void main(String[] args) throws Exception {
        List<String> a = Arrays.asList(args);
        if (a.isEmpty()) {
            System.out.println("usage: fabric|forge|neoforge [--client]");
            return;
        }
        if (System.getProperty("trotuman.mixins") == null && !(Main.class.getClassLoader() instanceof host.MixinClassLoader)) {
            // As a loader's launcher: the game's classes load through a class loader that applies the mixins.
            host.Mixins.boot(MIXINS, a.contains("--client"));
            ClassLoader loader = new host.MixinClassLoader(Main.class.getClassLoader());
            Thread.currentThread().setContextClassLoader(loader);
            loader.loadClass(Main.class.getName()).getMethod("main", String[].class).invoke(null, (Object) args);
            return;
        }
        MinecraftServer server = boot(a.get(0), a.contains("--client"));
        ServerPlayer player = server.connect("Dev");
        System.out.println("Server started: overworld, player " + player.m_36316_().getName());

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) {
            if (line.isBlank()) continue;
            System.out.println("> " + line);
            server.m_129892_().m_230957_(player.m_20203_(), line.trim());
            for (int i = 0; i < TICKS_PER_LINE; i++) server.m_5705_(() -> true);
            tell(player);
        }
        server.m_7041_();
        System.out.println("Server stopped");
    }

    /** Prints what the player was told since the last line. */
    private static void tell(ServerPlayer player) {
        for (Component message : player.messages) System.out.println("[" + player.m_36316_().getName() + "] " + message.getString());
        player.messages.clear();
    }

    /** Boots the loader (mod construction, registries, setup), prints what it registered and starts a server. */
    public static MinecraftServer boot(String loader, boolean client) {
        Bootstrap.m_135870_();
        List<String> report = switch (loader) {
            case "forge" -> net.minecraftforge.fml.ModLoader.load(client);
            default -> throw new IllegalArgumentException("Unknown loader: " + loader);
        };
        report.forEach(System.out::println);
        for (String line : registered()) System.out.println(line);
        MinecraftServer server = new DedicatedServer();
        server.startServer();
        return server;
    }

    /** Per registry, how many entries the mods added (ids outside the minecraft namespace). */
    public static List<String> registered() {
        List<String> out = new ArrayList<>();
        for (Registry<?> registry : BuiltInRegistries.f_257047_) {
            long mod = registry.m_6566_().stream().filter(id -> !id.m_135827_().equals("minecraft")).count();
            if (mod > 0) {
                ResourceLocation name = registry.m_123023_().m_135782_();
                out.add("Registered in " + name + ": " + mod);
            }
        }
        return out;
    }
}
