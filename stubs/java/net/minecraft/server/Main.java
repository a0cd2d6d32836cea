// Stand-in for the game's start: boots the chosen loader as that loader would, then runs a plain server
// with an overworld and one player, taking each line of standard input as a command of that player.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.dedicated.DedicatedServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.alchemy.PotionBrewing;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FireBlock;

import terrablender.api.Region;
import terrablender.api.RegionType;
import terrablender.api.Regions;
import terrablender.api.SurfaceRuleManager;

public class Main {
    /** Ticks run after each command line: one second of game time. */
    private static final int TICKS_PER_LINE = 20;
    /** The mod's mixin config, for the game's classes. */
    private static final String MIXINS = "trotumanmod.mixins.json@net.minecraft.";
    /** Whether a client joined the server (the start's --client). */
    private static boolean clientJoined;

    public static void main(String[] args) throws Exception {
        List<String> a = Arrays.asList(args);
        if (a.isEmpty()) {
            System.out.println("usage: fabric|forge|neoforge [--client]  |  fabric --datagen <output folder>");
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
        if (a.contains("--datagen")) {
            // Fabric's data generation: the loader boots, the "fabric-datagen" entrypoints run their providers; no server.
            if (!a.get(0).equals("fabric") || a.indexOf("--datagen") + 1 >= a.size()) throw new IllegalArgumentException("usage: fabric --datagen <output folder>");
            net.fabricmc.fabric.impl.datagen.FabricDataGenHelper.run(java.nio.file.Path.of(a.get(a.indexOf("--datagen") + 1))).forEach(System.out::println);
            return;
        }
        MinecraftServer server = boot(a.get(0), a.contains("--client"));
        ServerPlayer player = connect(server, a.contains("--client"));
        server.m_6846_().m_5749_(player.m_36316_()); // the world's owner, an operator (as in single player with cheats)
        // No terrain is generated: the player stands on a stone floor around the spawn point.
        for (int x = -8; x <= 8; x++) {
            for (int z = -8; z <= 8; z++) server.m_129783_().m_7731_(new BlockPos(x, 63, z), Blocks.f_50069_.m_49966_(), 3);
        }
        player.m_6027_(0.5D, 64.0D, 0.5D);
        System.out.println("Server started: overworld, player " + player.m_36316_().getName());

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) {
            if (line.isBlank()) continue;
            System.out.println("> " + line);
            server.m_129892_().m_230957_(player.m_20203_(), line.trim());
            for (int i = 0; i < TICKS_PER_LINE; i++) tick(server);
            tell(player);
            if (player.m_21224_()) {
                // The death screen's respawn button.
                player = server.m_6846_().m_11236_(player, false);
                System.out.println("Respawned: " + player.m_36316_().getName());
            }
        }
        server.m_7041_();
        System.out.println("Server stopped");
    }

    /** The player joins; with a client, the client joins the server as that player. */
    public static ServerPlayer connect(MinecraftServer server, boolean client) {
        ServerPlayer player = server.connect("Dev");
        if (client) {
            net.minecraft.client.Minecraft.m_91087_().joinServer(server, player);
            clientJoined = true;
        }
        return player;
    }

    /** One game tick: the server's, then the joined client's. */
    public static void tick(MinecraftServer server) {
        server.m_5705_(() -> true);
        if (clientJoined) net.minecraft.client.Minecraft.m_91087_().m_91398_();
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
            case "fabric" -> net.fabricmc.loader.impl.FabricLoaderImpl.load(client);
            case "neoforge" -> net.neoforged.fml.ModLoader.load(client);
            default -> throw new IllegalArgumentException("Unknown loader: " + loader);
        };
        report.forEach(System.out::println);
        for (String line : registered()) System.out.println(line);
        MinecraftServer server = new DedicatedServer();
        server.startServer();
        return server;
    }

    /** What the mods added: per registry the count of their entries, then what their setup did. */
    public static List<String> registered() {
        List<String> out = new ArrayList<>();
        for (Registry<?> registry : BuiltInRegistries.f_257047_) {
            long mod = registry.m_6566_().stream().filter(Main::isMod).count();
            if (mod > 0) out.add("Registered in " + registry.m_123023_().m_135782_() + ": " + mod);
        }
        long living = BuiltInRegistries.f_256780_.m_6566_().stream().filter(Main::isMod)
                .filter(id -> DefaultAttributes.m_22301_(BuiltInRegistries.f_256780_.m_7745_(id))).count();
        out.add("Entity types with attributes: " + living);
        for (ResourceLocation id : BuiltInRegistries.f_279662_.m_6566_()) {
            if (!isMod(id)) continue;
            CreativeModeTab tab = BuiltInRegistries.f_279662_.m_7745_(id);
            tab.m_269498_(new CreativeModeTab.ItemDisplayParameters(FeatureFlags.f_244377_, false, null));
            out.add("Creative tab " + id + " (" + tab.m_40786_().getString() + "): " + tab.m_260957_().size() + " entries");
        }
        for (Region region : Regions.get(RegionType.OVERWORLD)) out.add("TerraBlender region: " + region.getName());
        out.add("Overworld surface rules from: " + SurfaceRuleManager.getNamespaces(SurfaceRuleManager.RuleCategory.OVERWORLD));
        long mixes = PotionBrewing.brewedPotions().stream().map(BuiltInRegistries.f_256980_::m_7981_).filter(Main::isMod).count();
        out.add("Brewing mixes that brew the mods' potions: " + mixes);
        FireBlock fire = (FireBlock) Blocks.f_50083_;
        long flammable = BuiltInRegistries.f_256975_.m_6566_().stream().filter(Main::isMod)
                .filter(id -> fire.m_221164_(BuiltInRegistries.f_256975_.m_7745_(id).m_49966_()) > 0).count();
        out.add("Flammable blocks of the mods: " + flammable);
        return out;
    }

    private static boolean isMod(ResourceLocation id) {
        return id != null && !id.m_135827_().equals("minecraft");
    }
}
