// Stand-in for Forge's ForgeEventFactory: turns the game's hook points into events on Forge's game bus.
package net.minecraftforge.event;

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
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.ToolActions;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.event.server.ServerStoppedEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.server.ServerLifecycleHooks;

public class ForgeEventFactory implements host.Hooks {
    private static final IEventBus BUS = MinecraftForge.EVENT_BUS;

    @Override
    public boolean onBlockBreak(Level level, BlockPos pos, BlockState state, Player player) {
        return !BUS.post(new BlockEvent.BreakEvent(level, pos, state, player));
    }

    @Override
    public BlockState onAxeStrip(Level level, BlockPos pos, BlockState state, Player player) {
        BlockEvent.BlockToolModificationEvent e = new BlockEvent.BlockToolModificationEvent(level, pos, state, ToolActions.AXE_STRIP);
        BUS.post(e);
        return e.isCanceled() || e.getFinalState() == state ? null : e.getFinalState();
    }

    @Override
    public float onLivingDamage(LivingEntity entity, DamageSource source, float amount) {
        LivingDamageEvent e = new LivingDamageEvent(entity, source, amount);
        return BUS.post(e) ? 0 : e.getAmount();
    }

    @Override
    public boolean onLivingDeath(LivingEntity entity, DamageSource source) {
        return !BUS.post(new LivingDeathEvent(entity, source));
    }

    @Override
    public boolean onAttackEntity(Player player, Entity target) {
        return !BUS.post(new AttackEntityEvent(player, target));
    }

    @Override
    public void onEntityJoin(Entity entity, Level level) {
        BUS.post(new EntityJoinLevelEvent(entity, level));
    }

    @Override
    public void onServerTick(MinecraftServer server, boolean end) {
        BUS.post(new TickEvent.ServerTickEvent(end ? TickEvent.Phase.END : TickEvent.Phase.START, server));
    }

    @Override
    public void onPlayerTick(Player player, boolean end) {
        BUS.post(new TickEvent.PlayerTickEvent(end ? TickEvent.Phase.END : TickEvent.Phase.START, player));
    }

    @Override
    public boolean onMouseScroll(double delta) {
        return BUS.post(new net.minecraftforge.client.event.InputEvent.MouseScrollingEvent(delta));
    }

    @Override
    public void onClientTick(boolean end) {
        BUS.post(new TickEvent.ClientTickEvent(end ? TickEvent.Phase.END : TickEvent.Phase.START));
    }

    @Override
    public void onPlayerLoggedIn(ServerPlayer player) {
        BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
    }

    @Override
    public void onPlayerLoggedOut(ServerPlayer player) {
        BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
    }

    @Override
    public void onPlayerClone(ServerPlayer player, ServerPlayer original, boolean wasDeath) {
        BUS.post(new PlayerEvent.Clone(player, original, wasDeath));
    }

    @Override
    public void onPlayerRespawn(ServerPlayer player) {
        BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
    }

    @Override
    public void onRegisterCommands(CommandDispatcher<CommandSourceStack> dispatcher) {
        BUS.post(new RegisterCommandsEvent(dispatcher));
    }

    /**
     * Unlike Forge, which fires a ServerStartedEvent on the game bus once the server has started,
     * this stub posts no event here.
     */
    @Override
    public void onServerStarted(MinecraftServer server) {
        // The trades are built once the server's data is loaded, as Forge does.
        net.minecraftforge.common.VillagerTradingManager.loadTrades();
        host.BiomeModifiers.apply("forge", "Forge");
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
}
