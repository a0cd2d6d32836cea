/*
 * Home-teleport item that works by holding use. use26 checks on the server that the player's
 * respawn position still resolves, then starts the 60-tick use. When 20 ticks remain, a sound and
 * a particle burst play. When the use completes, the player is moved to the spawn in its own
 * dimension, with effects there and a 100-tick cooldown. Both the start and the finish go through
 * the shared destino lookup, and the stack is returned unchanged.
 */
package com.JaldeTro.item.custom;

import com.JaldeTro.compat.ItemCompat;
import com.JaldeTro.sound.ModSounds;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Espejo de teletransporte al hogar: tras cargarlo, lleva al jugador a su punto
 * de reaparición en cualquier dimensión. No se consume; solo tiene enfriamiento.
 */
public class MagicMirrorItem extends Item {

    public MagicMirrorItem(Properties properties) {
        super(properties);
    }

    public int m_8105_(ItemStack stack) {
        // 60 ticks is three seconds of charge, so m_5929_ fires its effect 40 ticks in, when 20
        // remain.
        return 60; // The duration
    }

    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.BOW;
    }

    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player user, InteractionHand hand) {
        return ItemCompat.holder(use26(world, user, hand), user.m_21120_(hand));
    }

    public InteractionResult use26(Level world, Player user, InteractionHand hand) {
        // Sin punto de reaparición válido no empieza la carga: se rechaza en el servidor.
        if (!world.m_5776_() && user instanceof ServerPlayer serverPlayer) {
            // The null check and the destino lookup show the same message. destino also covers a
            // dimension that isn't found and a respawn search that returns nothing.
            if (serverPlayer.m_8961_() == null) {
                user.m_213846_(Component.m_237115_("item.trotumanmod.espejo_magico.no_spawn"));
                return InteractionResult.FAIL;
            }
            if (destino(serverPlayer).isEmpty()) {
                user.m_213846_(Component.m_237115_("item.trotumanmod.espejo_magico.no_spawn"));
                return InteractionResult.FAIL;
            }
        }
        // The client skips both checks and always starts using the item.
        user.m_6672_(hand);
        return InteractionResult.CONSUME;
    }

    /** Sonido y partículas cuando quedan 20 ticks de carga. */
    public void m_5929_(Level level, LivingEntity entity, ItemStack stack, int remainingUseDuration) {
        // Only the server plays this, once, when exactly 20 ticks remain, using the mod's own
        // mirror sound.
        if (!level.m_5776_() && remainingUseDuration == 20) {
            level.m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
                    ModSounds.MAGIC_MIRROR, SoundSource.PLAYERS, 1.0F, 1.0F);
            ((ServerLevel) level).m_8767_(ParticleTypes.f_123760_,
                    entity.m_20185_(), entity.m_20186_() + 1.0, entity.m_20189_(),
                    16, 0.5, 0.5, 0.5, 0.1);
        }
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level world, LivingEntity entity) {
        // The destination is looked up again at completion, so a spawn that stopped resolving
        // during the charge gives the no_spawn message instead of a teleport.
        if (!world.m_5776_() && entity instanceof ServerPlayer serverPlayer) {
            Optional<Destino> destino = destino(serverPlayer);
            if (destino.isPresent()) {
                // Keeps the player's current yaw and pitch while changing level and position.
                serverPlayer.m_8999_(destino.get().nivel(), destino.get().pos().f_82479_, destino.get().pos().f_82480_, destino.get().pos().f_82481_, serverPlayer.m_146908_(), serverPlayer.m_146909_());
                ServerPlayer jugadorTeletransportado = serverPlayer;
                if (jugadorTeletransportado != null) {
                    // The level is read from the player after the teleport, so the arrival sound
                    // and particles play at the destination, even in another dimension.
                    ServerLevel respawnWorld = (ServerLevel) jugadorTeletransportado.m_9236_();
                    respawnWorld.m_6263_(null, jugadorTeletransportado.m_20185_(), jugadorTeletransportado.m_20186_(), jugadorTeletransportado.m_20189_(),
                            SoundEvents.f_11852_, SoundSource.PLAYERS, 1.0F, 1.0F);
                    respawnWorld.m_8767_(ParticleTypes.f_123760_, jugadorTeletransportado.m_20185_(), jugadorTeletransportado.m_20186_() + 1.0, jugadorTeletransportado.m_20189_(), 32, 0.5, 0.5, 0.5, 0.1);
                    // Enfriamiento de 100 ticks.
                    serverPlayer.m_36335_().m_41524_(stack.m_41720_(), 100);
                }
            } else {
                serverPlayer.m_213846_(Component.m_237115_("item.trotumanmod.espejo_magico.no_spawn"));
            }
        }
        return stack; // The mirror is not consumed.
    }

    private record Destino(ServerLevel nivel, Vec3 pos) {}

    /** Mundo y punto de reaparición del jugador, si sigue siendo válido. */
    private static Optional<Destino> destino(ServerPlayer jugador) {
        BlockPos cama = jugador.m_8961_();
        ServerLevel nivel = jugador.f_8924_.m_129880_(jugador.m_8963_());
        // Empty when there is no spawn position or when the server returns no level for the spawn
        // dimension.
        if (cama == null || nivel == null) return Optional.empty();
        // An empty result from the vanilla respawn search becomes "no destination"; otherwise the
        // found position is paired with the looked-up level.
        return Player.m_36130_(nivel, cama, jugador.m_8962_(), jugador.m_8964_(), true)
                .map(v -> new Destino(nivel, v));
    }
}
