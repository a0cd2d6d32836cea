package com.JaldeTro.entity.custom.flor;

import com.JaldeTro.compat.ValueInput;
import com.JaldeTro.compat.ValueOutput;
import com.JaldeTro.entity.custom.Animales.AmigosGoals;
import com.JaldeTro.magic.Equipo;

import java.util.UUID;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

/** Base de las plantas invocadas: criaturas con dueño que vengan a su dueño,
 * atacan a los enemigos cercanos y pueden curarlo. */
public abstract class PlantaInvocadaEntity extends PathfinderMob
        implements AmigosGoals.Dueno {

    @Nullable
    private UUID duenoUUID;

    protected PlantaInvocadaEntity(EntityType<? extends PathfinderMob> type, Level level) {
        // Persistence keeps summoned plants from despawning.
        super(type, level);
        // No desaparece por despawn.
        this.m_21530_();
    }

    public void setDuenoUUID(@Nullable UUID uuid) {
        this.duenoUUID = uuid;
    }

    @Override
    @Nullable
    public Player trotuman$getOwnerPlayer() {
        // Only online players on the server resolve. An offline or unknown owner gives null, so
        // the plant acts as if it had none.
        if (duenoUUID == null || !(this.m_9236_() instanceof ServerLevel sl)) return null;
        return sl.m_7654_().m_6846_().m_11259_(duenoUUID);
    }

    /**
     * Registra los objetivos: vengar al dueño y atacar a los enemigos.
     */
    protected void objetivos(int prioridad) {
        // Primero: venga al dueño si lo golpean. Luego: enemigos.
        this.f_21346_.m_25352_(prioridad, new AmigosGoals.VengarDuenoGoal(this));
        // The 10 is the random check interval and true requires line of sight. The predicate skips
        // every Dueno, so summons never target each other.
        this.f_21346_.m_25352_(prioridad + 1, new NearestAttackableTargetGoal<>(
            this, LivingEntity.class, 10, true, false,
            // Enemigos = cualquier Enemy que NO sea un Dueno.
            e -> e instanceof Enemy && !(e instanceof AmigosGoals.Dueno)));
    }

    /** ¿Se queda fija en su lugar? Las fijas ni empujan ni se dejan empujar. */
    protected boolean fija() { return false; }

    /**
     * Añade el goal de seguir al dueño.
     */
    protected void seguirDueno(int prioridad, double velocidad) {
        this.f_21345_.m_25352_(prioridad, new AmigosGoals.SeguirDuenoGoal(this, velocidad, 6.0, 3.0));
    }

    // Las plantas fijas ni se dejan empujar ni empujan a otras entidades.
    @Override public boolean m_6094_() { return !fija() && super.m_6094_(); }
    /**
     * Fixed plants also ignore entities that collide with them.
     */
    @Override protected void m_7324_(Entity entity) { if (!fija()) super.m_7324_(entity); }

    /**
     * No se pueden atar con correa.
     */
    @Override
    public boolean m_6573_(Player jugadorCorrea) {
        return false;
    }

    /**
     * Cada 3 segundos cura medio corazón al dueño cercano y herido, si su
     * equipo hace que las plantas curen.
     */
    @Override
    public void m_8107_() {
        super.m_8107_();
        if (!(this.m_9236_() instanceof ServerLevel sl)) return;
        // Heals at most once every 60 ticks, which is 3 seconds.
        if (this.f_19797_ % 60 != 0) return;
        Player dueno = trotuman$getOwnerPlayer();
        // The same-level check comes first, because distance only means something within one
        // level. 256 is 16 blocks squared.
        if (dueno == null || dueno.m_9236_() != this.m_9236_()
                || dueno.m_20280_(this) >= 256.0) return;
        // An owner at full health gets nothing and no particles.
        if (dueno.m_21223_() >= dueno.m_21233_()) return;
        // Sólo si el equipo del dueño hace que las plantas curen.
        if (Equipo.de(dueno).plantasCuran()) {
            // One health point is half a heart.
            dueno.m_5634_(1.0F);
            sl.m_8767_(ParticleTypes.f_123748_,
                dueno.m_20185_(), dueno.m_20186_() + 1.0, dueno.m_20189_(),
                4, 0.3, 0.4, 0.3, 0.01);
        }
    }

    @Override
    protected SoundEvent m_7975_(DamageSource source) {
        return SoundEvents.f_144078_;
    }

    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_144068_;
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        ValueOutput out = ValueOutput.of(tag);
        super.m_7380_(out.tag());
        // No owner means no key is written, and loading then gives a null owner.
        if (duenoUUID != null) out.putString("TrotumanOwner", duenoUUID.toString());
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        ValueInput in = ValueInput.of(tag);
        super.m_7378_(in.tag());
        // A missing or malformed UUID string leaves the plant without an owner instead of failing
        // the load.
        String raw = in.getString("TrotumanOwner").orElse(null);
        try {
            duenoUUID = raw == null ? null : UUID.fromString(raw);
        } catch (IllegalArgumentException ignored) {
            duenoUUID = null;
        }
    }
}
