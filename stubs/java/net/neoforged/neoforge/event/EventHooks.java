// Stand-in for NeoForge's EventHooks: turns the game's hook points into events on NeoForge's game bus.
package net.neoforged.neoforge.event;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootTable;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.ItemAbilities;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.level.BlockEvent;
import net.neoforged.neoforge.event.server.ServerStoppedEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

/**
 * Passes most host.Hooks callbacks on as events on NeoForge.EVENT_BUS, and turns a cancelled event
 * or the listeners' final value into the answer where the host asks for one.
 */
public class EventHooks implements host.Hooks {
    private static final IEventBus BUS = NeoForge.EVENT_BUS;

    @Override
    public boolean onBlockBreak(Level level, BlockPos pos, BlockState state, Player player) {
        return !BUS.post(new BlockEvent.BreakEvent(level, pos, state, player)).isCanceled();
    }

    @Override
    public BlockState onAxeStrip(Level level, BlockPos pos, BlockState state, Player player) {
        BlockEvent.BlockToolModificationEvent e = BUS.post(
                new BlockEvent.BlockToolModificationEvent(level, pos, state, player, ItemAbilities.AXE_STRIP));
        return e.isCanceled() || e.getFinalState() == state ? null : e.getFinalState();
    }

    @Override
    public float onLivingDamage(LivingEntity entity, DamageSource source, float amount) {
        return BUS.post(new LivingDamageEvent.Pre(entity, source, amount)).getNewDamage();
    }

    @Override
    public void afterLivingDamage(LivingEntity entity, DamageSource source, float taken) {
        BUS.post(new LivingDamageEvent.Post(entity, source, taken));
    }

    @Override
    public boolean onLivingDeath(LivingEntity entity, DamageSource source) {
        return !BUS.post(new LivingDeathEvent(entity, source)).isCanceled();
    }

    @Override
    public void onEntityJoin(Entity entity, Level level) {
        BUS.post(new EntityJoinLevelEvent(entity, level));
    }

    @Override
    public void onServerTick(MinecraftServer server, boolean end) {
        BUS.post(end ? new ServerTickEvent.Post(server) : new ServerTickEvent.Pre(server));
    }

    @Override
    public void onPlayerTick(Player player, boolean end) {
        BUS.post(end ? new PlayerTickEvent.Post(player) : new PlayerTickEvent.Pre(player));
    }

    @Override
    public void onPlayerLoggedOut(ServerPlayer player) {
        BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
    }

    /** The attachments go over to the respawned player; after a death only those copied on death. */
    @Override
    public void onPlayerClone(ServerPlayer player, ServerPlayer original, boolean wasDeath) {
        // No PlayerEvent.Clone is posted in this stub, unlike NeoForge, which fires that event
        // when a player is cloned.
        player.copyAttachmentsFrom(original, wasDeath);
    }

    @Override
    public void onRegisterCommands(CommandDispatcher<CommandSourceStack> dispatcher) {
        BUS.post(new RegisterCommandsEvent(dispatcher));
    }

    /**
     * No ServerStartedEvent is posted in this stub, unlike NeoForge, which fires it once the
     * server has started.
     */
    @Override
    public void onServerStarted(MinecraftServer server) {
        host.BiomeModifiers.apply("neoforge", "NeoForge");
        ServerLifecycleHooks.setCurrentServer(server);
    }

    @Override
    public void onServerStopped(MinecraftServer server) {
        BUS.post(new ServerStoppedEvent(server));
        ServerLifecycleHooks.setCurrentServer(null);
    }

    @Override
    public void onLootTableLoad(ResourceLocation id, LootTable table) {
        BUS.post(new LootTableLoadEvent(id, table));
    }

    @Override
    public boolean onMouseScroll(double delta) {
        return BUS.post(new net.neoforged.neoforge.client.event.InputEvent.MouseScrollingEvent(delta)).isCanceled();
    }

    @Override
    public void onClientTick(boolean end) {
        BUS.post(end ? new net.neoforged.neoforge.client.event.ClientTickEvent.Post() : new net.neoforged.neoforge.client.event.ClientTickEvent.Pre());
    }
}
