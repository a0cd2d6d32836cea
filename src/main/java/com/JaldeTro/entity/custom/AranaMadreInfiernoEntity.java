/*
 * Subclass of AranaMadreEntity that keeps the parent's spawning on hits and on damage, but creates
 * ModEntities.ARANA_PEQUENA_FUEGO through getTipoBebe, reports one texture and adds a second drop
 * roll at death.
 */
package com.JaldeTro.entity.custom;

import com.JaldeTro.entity.ModEntities;

import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class AranaMadreInfiernoEntity extends AranaMadreEntity {

    public AranaMadreInfiernoEntity(EntityType<? extends Monster> entityType, Level world) {
        super(entityType, world);
    }

    // --- DROPS CUSTOM ---
    @Override
    protected void m_7625_(DamageSource damageSource, boolean recentlyHit) {
        ServerLevel serverLevel = (ServerLevel) this.m_9236_();

        // Drops del padre
        super.m_7625_(damageSource, recentlyHit);

        // Chance de dejar un objeto extra
        if (this.f_19796_.m_188501_() < 0.5F) {
            // This roll comes after the parent's own 0.35F roll for PATA_ARANA. The two rolls are
            // independent, so both items can drop from one death.
            this.m_19983_(new ItemStack(Items.f_42593_));
        }
    }

    @Override
    protected EntityType<? extends Monster> getTipoBebe() {
        return ModEntities.ARANA_PEQUENA_FUEGO;
    }

    @Override
    public List<String> getTextures() {
        return List.of("arana_madre_infierno.png");
    }

    @Override
    public int getVariantCount() {
        return 1;
    }
}
