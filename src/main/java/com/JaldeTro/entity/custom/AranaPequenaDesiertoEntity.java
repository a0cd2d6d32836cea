/*
 * Subclass of AranaPequenaEntity that applies a MobEffects.f_19612_ instance to living targets it
 * hits, adds an extra drop roll after the parent's drops and reports one texture with a variant
 * count of 1.
 */
package com.JaldeTro.entity.custom;

import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class AranaPequenaDesiertoEntity extends AranaPequenaEntity {

    public AranaPequenaDesiertoEntity(EntityType<? extends Monster> entityType, Level world) {
        super(entityType, world);
    }

    // --- Efecto al golpear ---
    @Override
    public boolean m_7327_(Entity target) {
        ServerLevel serverLevel = (ServerLevel) this.m_9236_();
        boolean hurt = super.m_7327_(target);
        // All three conditions must hold: the superclass attack must report success, the target
        // must be a LivingEntity, and m_5776_() must be false. The effect is applied with this
        // spider passed as its source.
        if (hurt && target instanceof LivingEntity living && !this.m_9236_().m_5776_()) {
            // Efecto de nivel 1 durante 10s (200 ticks)
            living.m_147207_(new MobEffectInstance(MobEffects.f_19612_, 200, 0), this);
        }
        return hurt;
    }

    // --- DROPS CUSTOM ---
    @Override
    protected void m_7625_(DamageSource damageSource, boolean recentlyHit) {
        ServerLevel serverLevel = (ServerLevel) this.m_9236_();

        // Drops del padre
        super.m_7625_(damageSource, recentlyHit);

        // Chance de dejar un objeto extra
        if (this.f_19796_.m_188501_() < 0.50F) {
            // A roll under 0.50F adds one Items.f_41830_ on top of whatever the parent dropped.
            this.m_19983_(new ItemStack(Items.f_41830_));
        }
    }

    @Override
    public List<String> getTextures() {
        return List.of("arana_pequena_desierto.png");
    }

    @Override
    public int getVariantCount() {
        return 1;
    }
}
