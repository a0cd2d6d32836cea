// Stand-in for Fabric API's mixins into the game: at each of the game's hook points, the Fabric callbacks run.
package net.fabricmc.fabric.impl;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableSource;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.registry.StrippableBlockRegistry;
import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootTable;

public class FabricApiHooks implements host.Hooks {
    private static MinecraftServer currentServer;

    /** The running server, or null (Fabric's client networking sends to it). */
    public static MinecraftServer currentServer() {
        return currentServer;
    }

    /** PlayerBlockBreakEvents.BEFORE: any false keeps the block. */
    @Override
    public boolean onBlockBreak(Level level, BlockPos pos, BlockState state, Player player) {
        return PlayerBlockBreakEvents.BEFORE.invoker().beforeBlockBreak(level, player, pos, state, level.m_7702_(pos));
    }

    /** The block StrippableBlockRegistry gives, with the state's properties (its axis) kept. */
    @Override
    public BlockState onAxeStrip(Level level, BlockPos pos, BlockState state, Player player) {
        Block stripped = StrippableBlockRegistry.getStripped(state.m_60734_());
        return stripped == null ? null : stripped.m_152465_(state);
    }

    /** ServerLivingEntityEvents.AFTER_DAMAGE (the stand-in has no shields, so nothing is blocked). */
    @Override
    public void afterLivingDamage(LivingEntity entity, DamageSource source, float taken) {
        if (entity.m_9236_() instanceof ServerLevel) {
            ServerLivingEntityEvents.AFTER_DAMAGE.invoker().afterDamage(entity, source, taken, taken, false);
        }
    }

    /** ServerLivingEntityEvents.AFTER_DEATH. */
    @Override
    public void afterLivingDeath(LivingEntity entity, DamageSource source) {
        if (entity.m_9236_() instanceof ServerLevel) {
            ServerLivingEntityEvents.AFTER_DEATH.invoker().afterDeath(entity, source);
        }
    }

    /** AttackEntityCallback: a result other than PASS ends the attack. */
    @Override
    public boolean onAttackEntity(Player player, Entity target) {
        return AttackEntityCallback.EVENT.invoker().interact(player, player.m_9236_(), InteractionHand.MAIN_HAND, target, null)
                == InteractionResult.PASS;
    }

    /** ServerEntityEvents.ENTITY_LOAD, for server levels. */
    @Override
    public void onEntityJoin(Entity entity, Level level) {
        if (level instanceof ServerLevel serverLevel) {
            ServerEntityEvents.ENTITY_LOAD.invoker().onLoad(entity, serverLevel);
        }
    }

    /** ServerTickEvents.END_SERVER_TICK. */
    @Override
    public void onServerTick(MinecraftServer server, boolean end) {
        if (end) ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(server);
    }

    /** ServerPlayConnectionEvents.DISCONNECT. */
    @Override
    public void onPlayerLoggedOut(ServerPlayer player) {
        ServerPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(player.f_8906_, player.f_8924_);
    }

    /** The attachments go over to the respawned player; after a death only those copied on death. */
    @Override
    public void onPlayerClone(ServerPlayer player, ServerPlayer original, boolean wasDeath) {
        net.fabricmc.fabric.impl.attachment.AttachmentTargetImpl.copyOnRespawn(original, player, wasDeath);
    }

    /** The server loads its biomes: the biome modifications are applied to them. */
    @Override
    public void onServerStarted(MinecraftServer server) {
        currentServer = server;
        BiomeModifications.Counts c = BiomeModifications.apply(BuiltInRegistries.BIOME);
        System.out.println("Fabric: biome modifications added " + c.spawns + " spawn entries and " + c.features
                + " features to " + c.biomes + " biomes");
    }

    /** ServerLifecycleEvents.SERVER_STOPPED. */
    @Override
    public void onServerStopped(MinecraftServer server) {
        ServerLifecycleEvents.SERVER_STOPPED.invoker().onServerStopped(server);
        currentServer = null;
    }

    /** LootTableEvents.MODIFY: the pools the listeners add to the table's builder join the table. */
    @Override
    public void onLootTableLoad(ResourceLocation id, LootTable table) {
        LootTable.Builder builder = new LootTable.Builder();
        LootTableSource source = id.m_135827_().equals("minecraft") ? LootTableSource.VANILLA : LootTableSource.MOD;
        LootTableEvents.MODIFY.invoker().modifyLootTable(ResourceKey.m_135785_(Registries.LOOT_TABLE, id), builder, source,
                new HolderLookup.Provider() { });
        builder.m_79167_().pools().forEach(table::addPool);
    }

    /** CommandRegistrationCallback: the mods register their commands (on this dedicated server). */
    @Override
    public void onRegisterCommands(com.mojang.brigadier.CommandDispatcher<net.minecraft.commands.CommandSourceStack> dispatcher) {
        net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback.EVENT.invoker().register(dispatcher,
                new net.minecraft.commands.CommandBuildContext() { }, net.minecraft.commands.Commands.CommandSelection.DEDICATED);
    }

    @Override
    public void onClientTick(boolean end) {
        if (end) net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(net.minecraft.client.Minecraft.m_91087_());
    }
}
