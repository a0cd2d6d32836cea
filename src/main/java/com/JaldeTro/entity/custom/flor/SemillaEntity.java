/*
 * A thrown seed that damages the first non-friendly entity it hits, then bursts into item
 * particles and removes itself. canHitEntity consults amigo, so friendly entities are passed
 * through rather than hit.
 */
package com.JaldeTro.entity.custom.flor;

import com.JaldeTro.entity.custom.Animales.AmigosGoals;

import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

/** Semilla lanzable: si alcanza a una entidad que no sea amiga, le hace
 * daño. */
public class SemillaEntity extends ThrowableItemProjectile {

    /**
     * Damage per hit, 3 unless setDanio changes it before impact.
     */
    private float danio = 3.0F;

    public SemillaEntity(EntityType<? extends SemillaEntity> type, Level level) {
        super(type, level);
    }

    public SemillaEntity(EntityType<? extends SemillaEntity> type, LivingEntity tirador, Level level) {
        super(type, tirador, level);
    }

    /** Fija el daño del impacto. */
    public void setDanio(float danio) {
        this.danio = danio;
    }

    @Override
    protected Item m_7881_() {
        return Items.f_42404_;
    }

    /**
     * ¿Es «amigo» de la semilla? El tirador, su dueño y las demás
     * invocaciones del mismo dueño.
     */
    private boolean amigo(Entity entidad) {
        // Friends are the thrower itself and, when the thrower is a Dueno with an owner, that
        // owner and any other Dueno owned by the same player. Without an owner, only the thrower
        // counts.
        Entity tirador = this.m_19749_();
        if (entidad == tirador) return true;
        Player dueno =
            tirador instanceof AmigosGoals.Dueno d ? d.trotuman$getOwnerPlayer() : null;
        if (dueno == null) return false;
        return entidad == dueno
            || (entidad instanceof AmigosGoals.Dueno d && d.trotuman$getOwnerPlayer() == dueno);
    }

    @Override
    protected boolean m_5603_(Entity entidad) {
        return super.m_5603_(entidad) && !amigo(entidad);
    }

    @Override
    protected void m_5790_(EntityHitResult hit) {
        super.m_5790_(hit);
        if (!(this.m_9236_() instanceof ServerLevel sl)) return;
        if (m_19749_() instanceof LivingEntity tirador) {
            // Damage applies only on the server and only when the thrower is a living entity. The
            // source names both the seed and its thrower.
            hit.m_82443_().m_6469_(sl.m_269111_().m_269299_(this, tirador), danio);
        }
    }

    @Override
    protected void m_6532_(HitResult hit) {
        // The superclass dispatches the entity or block hit first, so damage lands before the seed
        // is discarded. Block hits also produce the particles and removal.
        super.m_6532_(hit);
        if (this.m_9236_() instanceof ServerLevel sl) {
            sl.m_8767_(new ItemParticleOption(
                    ParticleTypes.f_123752_,
                    new ItemStack(Items.f_42404_)),
                this.m_20185_(), this.m_20186_(), this.m_20189_(), 6, 0.1, 0.1, 0.1, 0.05);
            this.m_146870_();
        }
    }
}
