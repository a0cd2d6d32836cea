// Stand-in for Minecraft's MinecraftServer: its levels, players and commands, ticked on demand; no network.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import com.mojang.authlib.GameProfile;

import host.Hooks;

import net.minecraft.commands.Commands;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

public abstract class MinecraftServer {
    private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    private final PlayerList playerList = new PlayerList();
    private final Commands commands = new Commands();
    private final net.minecraft.world.item.crafting.RecipeManager recipes = new net.minecraft.world.item.crafting.RecipeManager();
    private final StructureTemplateManager structureManager = new StructureTemplateManager();
    private final net.minecraft.world.level.storage.loot.LootDataManager lootData = new net.minecraft.world.level.storage.loot.LootDataManager();
    private int tickCount;

    /** Creates the overworld, loads the data packs, hands the command dispatcher to the loader and marks the server started. */
    public void startServer() {
        levels.put(Level.f_46428_, new ServerLevel(this, Level.f_46428_));
        // The data packs: worldgen entries (and a level per dimension), tags, recipes, loot tables.
        ReloadableServerResources.load(this);
        Hooks.get().onRegisterCommands(commands.m_82094_());
        Hooks.get().onServerStarted(this);
    }

    /** A player joins the overworld. */
    public ServerPlayer connect(String name) {
        ServerPlayer player = new ServerPlayer(this, m_129783_(), new GameProfile(UUID.nameUUIDFromBytes(name.getBytes()), name));
        playerList.m_11314_().add(player);
        m_129783_().m_8834_(player);
        Hooks.get().onPlayerLoggedIn(player);
        return player;
    }

    /** A player leaves. */
    public void disconnect(ServerPlayer player) {
        Hooks.get().onPlayerLoggedOut(player);
        playerList.m_11314_().remove(player);
        ((ServerLevel) player.m_9236_()).m_143261_(player, net.minecraft.world.entity.Entity.RemovalReason.UNLOADED_WITH_PLAYER);
    }

    /** tickServer */
    public void m_5705_(BooleanSupplier hasTimeLeft) {
        tickCount++;
        Hooks.get().onServerTick(this, false);
        for (ServerLevel level : new ArrayList<>(levels.values())) {
            level.m_8793_(hasTimeLeft);
        }
        Hooks.get().onServerTick(this, true);
    }

    /** stopServer: the players leave and the loader is told. */
    public void m_7041_() {
        for (ServerPlayer p : new ArrayList<>(playerList.m_11314_())) disconnect(p);
        Hooks.get().onServerStopped(this);
    }

    /** execute (the server's task queue): this single-threaded server runs the task at once. */
    public void execute(Runnable task) {
        task.run();
    }

    /** getLevel */
    public ServerLevel m_129880_(ResourceKey<Level> key) { return levels.get(key); }

    /** overworld */
    public ServerLevel m_129783_() { return levels.get(Level.f_46428_); }

    /** getAllLevels */
    public Iterable<ServerLevel> m_129785_() { return levels.values(); }

    /** Adds a level of another dimension (the game creates one per dimension of the world). */
    public ServerLevel addLevel(ResourceKey<Level> key) {
        return levels.computeIfAbsent(key, k -> new ServerLevel(this, k));
    }

    /** getPlayerList */
    public PlayerList m_6846_() { return playerList; }

    /** getRecipeManager */
    public net.minecraft.world.item.crafting.RecipeManager m_129894_() { return recipes; }

    /** getLootData: the loot tables. */
    public net.minecraft.world.level.storage.loot.LootDataManager m_278653_() { return lootData; }

    /** getCommands */
    public Commands m_129892_() { return commands; }

    /** getTickCount */
    public int m_129921_() { return tickCount; }

    /** getStructureManager: the server's structure templates. */
    public StructureTemplateManager getStructureManager() { return structureManager; }
}
