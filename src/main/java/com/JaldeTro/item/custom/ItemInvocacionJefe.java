package com.JaldeTro.item.custom;

import com.JaldeTro.compat.ItemCompat;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Base compartida de los ítems que invocan a un jefe: comprueba la dimensión,
 * crea la entidad delante del jugador y por encima de él, reproduce el sonido
 * y consume el ítem. Cada subclase define la dimensión requerida, el tipo del
 * jefe, el mensaje de dimensión inválida y, si hace falta, la preparación del
 * entorno y el sonido.
 */
public abstract class ItemInvocacionJefe extends Item {

    /**
     * Offsets in blocks from the player's position: 5 along the horizontal facing and 4 upward.
     */
    private static final double DISTANCIA_ADELANTE = 5.0;
    private static final double ALTURA_EXTRA = 4.0;

    protected ItemInvocacionJefe(Properties properties) {
        super(properties);
    }

    /** La dimensión donde se puede invocar al jefe. */
    protected abstract ResourceKey<Level> getDimensionRequerida();

    /** El tipo de entidad del jefe a invocar. */
    protected abstract EntityType<? extends Monster> getTipoJefe();

    /** Mensaje en la barra de acción cuando la dimensión no es la correcta. */
    protected abstract Component getMensajeDimensionInvalida();

    /** Ajuste del entorno antes de invocar. Por defecto no hace nada. */
    protected void prepararDimension(ServerLevel level) { }

    /** Sonido de la invocación. */
    protected SoundEvent getSonidoInvocacion() {
        return SoundEvents.f_12563_;
    }

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        return ItemCompat.holder(use26(level, player, hand), player.m_21120_(hand));
    }

    public InteractionResult use26(Level level, Player player, InteractionHand hand) {
        // Fails on both sides. Only the server sends the message, so it shows once.
        if (level.m_46472_() != getDimensionRequerida()) {
            if (!level.m_5776_()) {
                player.m_5661_(getMensajeDimensionInvalida(), true);
            }
            return InteractionResult.FAIL;
        }

        // Server side.
        if (!level.m_5776_()) {
            // prepararDimension runs before the boss is created, so the environment changes even
            // if creation then yields null.
            ServerLevel serverLevel = (ServerLevel) level;
            prepararDimension(serverLevel);

            // A 5 bloques en horizontal hacia donde mira el jugador y 4 por encima.
            Vec3 adelante = direccionAdelante(player).m_82490_(DISTANCIA_ADELANTE);
            double x = player.m_20185_() + adelante.f_82479_;
            double y = player.m_20186_() + ALTURA_EXTRA;
            double z = player.m_20189_() + adelante.f_82481_;

            Monster jefe = getTipoJefe().m_20615_(serverLevel);
            // On a null entity there is no spawn, no sound and no consumption, yet SUCCESS is
            // still returned.
            if (jefe != null) {
                jefe.m_6021_(x, y, z);
                serverLevel.m_7967_(jefe);
                serverLevel.m_6263_(null, x, y, z, getSonidoInvocacion(), SoundSource.HOSTILE, 1.0F, 1.0F);
                // Consume el ítem solo si la invocación se realiza.
                player.m_21120_(hand).m_41774_(1);
            }
        }

        // The client returns SUCCESS after only the dimension check.
        return InteractionResult.SUCCESS;
    }

    /**
     * Dirección horizontal hacia donde mira la entidad. Si la mirada es casi
     * vertical, usa el yaw.
     */
    private static Vec3 direccionAdelante(LivingEntity entidad) {
        // Looking straight down gives a look vector near (0,-1,0) with horizontal length squared
        // under 1e-4. The yaw then gives the direction: yaw 90° gives (-1,0,0).
        Vec3 mirada = entidad.m_20154_();
        Vec3 horizontal = new Vec3(mirada.f_82479_, 0.0, mirada.f_82481_);
        if (horizontal.m_82556_() < 1.0E-4) {
            float rad = entidad.m_146908_() * 0.017453292F;
            horizontal = new Vec3(-Math.sin(rad), 0.0, Math.cos(rad));
        }
        // Normalizing keeps the spawn exactly 5 blocks away whatever the pitch.
        return horizontal.m_82541_();
    }
}
