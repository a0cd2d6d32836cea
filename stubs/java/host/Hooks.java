// Stand-in glue: the points where the game stand-in hands control to the loader that booted it.
// In the real game these are the loaders' patches and mixins into Minecraft; here the start installs
// one implementation per loader (Forge and NeoForge post their bus events, Fabric calls its callbacks).
package host;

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

public interface Hooks {
    /** A player is about to break a block; false keeps the block. */
    default boolean onBlockBreak(Level level, BlockPos pos, BlockState state, Player player) { return true; }

    /** An axe strips a block: the state it turns into, or null when the loader has none. */
    default BlockState onAxeStrip(Level level, BlockPos pos, BlockState state, Player player) { return null; }

    /** A living entity is about to take damage; the amount it takes (0 or less: none). */
    default float onLivingDamage(LivingEntity entity, DamageSource source, float amount) { return amount; }

    /** A living entity took damage. */
    default void afterLivingDamage(LivingEntity entity, DamageSource source, float taken) { }

    /** A living entity is about to die; false keeps it alive. */
    default boolean onLivingDeath(LivingEntity entity, DamageSource source) { return true; }

    /** A living entity died (on the server, after its loot dropped). */
    default void afterLivingDeath(LivingEntity entity, DamageSource source) { }

    /** A player attacks an entity; false cancels the attack. */
    default boolean onAttackEntity(Player player, Entity target) { return true; }

    /** An entity was added to a level. */
    default void onEntityJoin(Entity entity, Level level) { }

    default void onServerTick(MinecraftServer server, boolean end) { }

    default void onPlayerTick(Player player, boolean end) { }

    /** The mouse wheel turned on the client; true when the loader's listeners used the scroll. */
    default boolean onMouseScroll(double delta) { return false; }

    /** The start and the end of a client tick. */
    default void onClientTick(boolean end) { }

    default void onPlayerLoggedIn(ServerPlayer player) { }

    default void onPlayerLoggedOut(ServerPlayer player) { }

    /** A new player takes the original's place (wasDeath: it died; else it came back from the End); the loader carries its data over. */
    default void onPlayerClone(ServerPlayer player, ServerPlayer original, boolean wasDeath) { }

    /** A player respawned. */
    default void onPlayerRespawn(ServerPlayer player) { }

    default void onRegisterCommands(CommandDispatcher<CommandSourceStack> dispatcher) { }

    default void onServerStarted(MinecraftServer server) { }

    default void onServerStopped(MinecraftServer server) { }

    /** A loot table is loaded from data; listeners may add pools. */
    default void onLootTableLoad(ResourceLocation id, LootTable table) { }

    /** The hooks of the loader that booted the game (none before a loader boots). */
    static Hooks get() { return Holder.current; }

    static void install(Hooks hooks) { Holder.current = hooks; }

    final class Holder {
        private static Hooks current = new Hooks() { };

        private Holder() { }
    }
}
