/*
 * Ghost subtype that adds an effect on successful hits and a chance drop on death, using one
 * texture. m_7327_ lets super decide whether the hit landed, applies the effect only then, and
 * returns super's result unchanged.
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

public class FantasmaDesiertoEntity extends FantasmaEntity {
    public FantasmaDesiertoEntity(EntityType<? extends Monster> entityType, Level world) {
        super(entityType, world);
    }

    @Override
    public boolean m_7327_(Entity target) {
        // The cast runs first, so a level that is not a ServerLevel throws before any attack
        // logic.
        ServerLevel serverLevel = (ServerLevel) this.m_9236_();
        boolean hurt = super.m_7327_(target);
        // The effect is added only when super reports a hit, the target is a LivingEntity and
        // m_5776_ is false. The effect is MobEffects.f_19610_ for 100 ticks at amplifier 0, with
        // this entity passed as its source.
        if (hurt && target instanceof LivingEntity living) {
            if (!this.m_9236_().m_5776_()) {
                living.m_147207_(new MobEffectInstance(MobEffects.f_19610_, 100, 0), this);
            }
        }
        return hurt;
    }

    @Override
    protected void m_7625_(DamageSource damageSource, boolean recentlyHit) {
        ServerLevel serverLevel = (ServerLevel) this.m_9236_();
        super.m_7625_(damageSource, recentlyHit);
        // Items.f_41830_ drops when the m_188501_ roll is below 0.4F, a lower threshold than the
        // desert beetle's 0.5F.
        if (this.f_19796_.m_188501_() < 0.4F) {
            this.m_19983_(new ItemStack(Items.f_41830_));
        }
    }

    @Override
    public List<String> getTextures() { return List.of("fantasma_desierto.png"); }

    @Override
    public int getVariantCount() { return 1; }
}
